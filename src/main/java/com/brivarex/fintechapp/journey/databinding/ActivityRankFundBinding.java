/*
 * View binding for the activity_rank_fund layout, whose root is a CoordinatorLayout. inflate
 * inflates the layout without attaching it, optionally adds it to the parent afterwards, and then
 * calls bind. bind looks up fifteen required children by id in a fixed order and stops at the
 * first one that is missing. A missing view ends in a NullPointerException carrying its resource
 * name. On success, the private constructor builds the binding with the root cast to
 * CoordinatorLayout.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brivarex.fintechapp.journey.R;

public final class ActivityRankFundBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. The public fields are all views found beneath it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout behaviorLayout;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoToFund;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llFundSelect;

  @NonNull
  public final LinearLayout llMoreTools;

  @NonNull
  public final LinearLayout llSelectFund;

  @NonNull
  public final LinearLayout llStokeSelect;

  @NonNull
  public final LinearLayout llThemeSelect;

  @NonNull
  public final LinearLayout llTools;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView arrowImage;

  /**
   * Private: bind is the only caller, and it passes views it has already checked for null.
   */
  private ActivityRankFundBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout behaviorLayout, @NonNull ImageView imgArrow, @NonNull ImageView ivBack,
      @NonNull ImageView ivGoToFund, @NonNull ImageView ivTop, @NonNull LinearLayout llFundSelect,
      @NonNull LinearLayout llMoreTools, @NonNull LinearLayout llSelectFund,
      @NonNull LinearLayout llStokeSelect, @NonNull LinearLayout llThemeSelect,
      @NonNull LinearLayout llTools, @NonNull RelativeLayout rlHistory, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager,
      @NonNull ImageView arrowImage) {
    // Assignment order has no effect on the result; arrowImage is just stored first. Every field
    // is final, so the set of views is fixed once construction ends.
    this.arrowImage = arrowImage;
    this.rootView = rootView;
    this.behaviorLayout = behaviorLayout;
    this.imgArrow = imgArrow;
    this.ivBack = ivBack;
    this.ivGoToFund = ivGoToFund;
    this.ivTop = ivTop;
    this.llFundSelect = llFundSelect;
    this.llMoreTools = llMoreTools;
    this.llSelectFund = llSelectFund;
    this.llStokeSelect = llStokeSelect;
    this.llThemeSelect = llThemeSelect;
    this.llTools = llTools;
    this.rlHistory = rlHistory;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static ActivityRankFundBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is inflated detached and gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout parameters from parent
    // without adding it. The addView below is the only attachment.
    View root = inflater.inflate(R.layout.activity_rank_fund, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing activity_rank_fund view tree by looking up each required id under rootView.
   * The view passed in must be a CoordinatorLayout for the cast at the end to succeed.
   */
  @NonNull
  public static ActivityRankFundBinding bind(@NonNull View rootView) {
    // Every lookup that finds nothing leaves its id behind for the error message.
    int id;
    // The labeled block gives one shared exit. A break lands after it with id still holding the
    // lookup that failed, while the success path returns from inside and never reaches the throw.
    missingId: {
      id = R.id.behavior_layout;
      LinearLayout behaviorLayout = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found under rootView. The same check follows
      // each of the fifteen lookups.
      if (behaviorLayout == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_go_to_fund;
      ImageView ivGoToFund = ViewBindings.findChildViewById(rootView, id);
      if (ivGoToFund == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_fund_select;
      LinearLayout llFundSelect = ViewBindings.findChildViewById(rootView, id);
      if (llFundSelect == null) {
        break missingId;
      }

      id = R.id.ll_more_tools;
      LinearLayout llMoreTools = ViewBindings.findChildViewById(rootView, id);
      if (llMoreTools == null) {
        break missingId;
      }

      id = R.id.ll_select_fund;
      LinearLayout llSelectFund = ViewBindings.findChildViewById(rootView, id);
      if (llSelectFund == null) {
        break missingId;
      }

      id = R.id.ll_stoke_select;
      LinearLayout llStokeSelect = ViewBindings.findChildViewById(rootView, id);
      if (llStokeSelect == null) {
        break missingId;
      }

      id = R.id.ll_theme_select;
      LinearLayout llThemeSelect = ViewBindings.findChildViewById(rootView, id);
      if (llThemeSelect == null) {
        break missingId;
      }

      id = R.id.ll_tools;
      LinearLayout llTools = ViewBindings.findChildViewById(rootView, id);
      if (llTools == null) {
        break missingId;
      }

      id = R.id.rl_history;
      RelativeLayout rlHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.arrow_image;
      // This id is reported only when every earlier view was found and this one alone is absent.
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      // At this point every argument is non-null, as the constructor's annotations require.
      return new ActivityRankFundBinding((CoordinatorLayout) rootView, behaviorLayout, imgArrow,
          ivBack, ivGoToFund, ivTop, llFundSelect, llMoreTools, llSelectFund, llStokeSelect,
          llThemeSelect, llTools, rlHistory, tabLayout, viewPager, arrowImage);
    }
    // For example, if tab_layout is absent, id holds R.id.tab_layout here, and the message ends
    // with that id's full package:id/tab_layout resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
