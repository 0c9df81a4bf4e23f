/*
 * Holds typed references to the views of the fragment_find_new layout, so callers can reach them
 * without repeated id lookups. The inflate overloads create the layout and pass its root to bind.
 * bind looks up sixteen child views by id in a fixed order and passes them, with the root, to the
 * private constructor. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException naming the missing id. A successful bind therefore leaves every public
 * field non-null, and the root must be a RelativeLayout because bind casts it.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.brivarex.fintechapp.journey.R;

public final class FragmentFindNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is returned by getRoot and is not exposed as a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TabLayout findTab;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivPentagram;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTitleBg;

  /**
   * Filled from the view with id ll, not from an id that matches the field name.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final ViewFlipper stvView;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLlBg;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView iKnowIcon;

  private FragmentFindNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TabLayout findTab, @NonNull ImageView imgBack, @NonNull ImageView ivPentagram,
      @NonNull ImageView ivSearch, @NonNull ImageView ivTitleBg, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlSearch, @NonNull ViewFlipper stvView,
      @NonNull TextView tvTab, @NonNull View viewBg, @NonNull View viewLlBg,
      @NonNull ViewPager2 viewPager,
      @NonNull ImageView iKnowIcon) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.findTab = findTab;
    this.imgBack = imgBack;
    this.ivPentagram = ivPentagram;
    this.ivSearch = ivSearch;
    this.ivTitleBg = ivTitleBg;
    this.llContainer = llContainer;
    this.llTop = llTop;
    this.rlSearch = rlSearch;
    this.stvView = stvView;
    this.tvTab = tvTab;
    this.viewBg = viewBg;
    this.viewLlBg = viewLlBg;
    this.viewPager = viewPager;
    this.iKnowIcon = iKnowIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the XML root are not resolved against a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done
    // separately through addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_find_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so the binding wraps the same root view that was added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFindNewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id it was
    // searching for. Control reaches the code after the block only on failure, because success
    // returns from inside it.
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if app_bar_layout is
      // found but coordinator is not, id equals R.id.coordinator when the block is left, the error
      // names that id, and the later ids are never checked.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.find_tab;
      TabLayout findTab = ViewBindings.findChildViewById(rootView, id);
      if (findTab == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_pentagram;
      ImageView ivPentagram = ViewBindings.findChildViewById(rootView, id);
      if (ivPentagram == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.stv_view;
      ViewFlipper stvView = ViewBindings.findChildViewById(rootView, id);
      if (stvView == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_ll_bg;
      View viewLlBg = ViewBindings.findChildViewById(rootView, id);
      if (viewLlBg == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.i_know_icon;
      ImageView iKnowIcon = ViewBindings.findChildViewById(rootView, id);
      if (iKnowIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout, even when
      // all sixteen children were found.
      return new FragmentFindNewBinding((RelativeLayout) rootView, appBarLayout, coordinatorLayout,
          findTab, imgBack, ivPentagram, ivSearch, ivTitleBg, llContainer, llTop, rlSearch, stvView,
          tvTab, viewBg, viewLlBg, viewPager, iKnowIcon);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
