/*
 * Holds final typed references to the children of the activity_service_package layout, with a
 * RelativeLayout root, plus a nested binding for an included section. Both inflate overloads build
 * the view tree and hand it to bind. bind makes twenty-five lookups by id in a fixed order, and
 * for the view at stick_layout it delegates to IncludeServicePackageStickTabBinding.bind to get
 * the nested binding. The instance is built only when every lookup succeeds; otherwise the first
 * missing id is named in the thrown exception. Every field except the root is public, and getRoot
 * exposes the root.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ActivityServicePackageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clMinePackageTab;

  @NonNull
  public final ConstraintLayout clOtherPackageTab;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEye;

  /**
   * Typed LinearLayout, so the view at iv_long_empty must be a LinearLayout or a subclass, or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout ivLongEmpty;

  /**
   * Typed LinearLayout, like ivLongEmpty, so the view at iv_marketing_empty must be a LinearLayout
   * or a subclass.
   */
  @NonNull
  public final LinearLayout ivMarketingEmpty;

  @NonNull
  public final LinearLayout llLong;

  @NonNull
  public final LinearLayout llMarketing;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final RecyclerView rvLongService;

  @NonNull
  public final RecyclerView rvMarketingService;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A nested binding rather than a view. It wraps the view found at stick_layout, and that view is
   * reachable only through it, because no separate field stores it.
   */
  @NonNull
  public final IncludeServicePackageStickTabBinding stickTab;

  @NonNull
  public final TextView tvMinePackage;

  @NonNull
  public final TextView tvOtherPackage;

  @NonNull
  public final TextView tvServicePackageRecord;

  @NonNull
  public final TextView tvServicePackageTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Bound as a plain View, so any widget class at view_indicator_left is accepted; the same holds
   * for viewIndicatorRight.
   */
  @NonNull
  public final View viewIndicatorLeft;

  @NonNull
  public final View viewIndicatorRight;

  /**
   * Looked up last in bind, after the indicators, and bound from cl_mine_package; the separate
   * cl_mine_package_tab id goes to clMinePackageTab.
   */
  @NonNull
  public final ConstraintLayout clMinePackage;

  @NonNull
  public final ConstraintLayout clOtherPackage;

  /**
   * Private; only bind calls it. With five ConstraintLayout, five LinearLayout and six TextView
   * parameters, a swapped argument still compiles but silently binds the wrong view.
   */
  private ActivityServicePackageBinding(@NonNull RelativeLayout root,
      @NonNull ConstraintLayout clHead, @NonNull ConstraintLayout clMinePackageTab,
      @NonNull ConstraintLayout clOtherPackageTab, @NonNull ImageView ivBack,
      @NonNull ImageView ivEye, @NonNull LinearLayout ivLongEmpty,
      @NonNull LinearLayout ivMarketingEmpty, @NonNull LinearLayout llLong,
      @NonNull LinearLayout llMarketing, @NonNull LinearLayout llTab,
      @NonNull RelativeLayout rlTopBar, @NonNull RecyclerView rvLongService,
      @NonNull RecyclerView rvMarketingService, @NonNull NestedScrollView scrollView,
      @NonNull IncludeServicePackageStickTabBinding stickTab, @NonNull TextView tvMinePackage,
      @NonNull TextView tvOtherPackage, @NonNull TextView tvServicePackageRecord,
      @NonNull TextView tvServicePackageTip, @NonNull TextView tvTitle,
      @NonNull TextView tvToolbarTitle, @NonNull View viewIndicatorLeft,
      @NonNull View viewIndicatorRight,
      @NonNull ConstraintLayout clMinePackage,
      @NonNull ConstraintLayout clOtherPackage) {
    // The order of these assignments does not matter, because each final field is set exactly once
    // before the constructor returns.
    this.clMinePackage = clMinePackage;
    this.clOtherPackage = clOtherPackage;
    this.root = root;
    this.clHead = clHead;
    this.clMinePackageTab = clMinePackageTab;
    this.clOtherPackageTab = clOtherPackageTab;
    this.ivBack = ivBack;
    this.ivEye = ivEye;
    this.ivLongEmpty = ivLongEmpty;
    this.ivMarketingEmpty = ivMarketingEmpty;
    this.llLong = llLong;
    this.llMarketing = llMarketing;
    this.llTab = llTab;
    this.rlTopBar = rlTopBar;
    this.rvLongService = rvLongService;
    this.rvMarketingService = rvMarketingService;
    this.scrollView = scrollView;
    this.stickTab = stickTab;
    this.tvMinePackage = tvMinePackage;
    this.tvOtherPackage = tvOtherPackage;
    this.tvServicePackageRecord = tvServicePackageRecord;
    this.tvServicePackageTip = tvServicePackageTip;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewIndicatorLeft = viewIndicatorLeft;
    this.viewIndicatorRight = viewIndicatorRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returned as RelativeLayout, matching the cast bind applies to rootView.
    return root;
  }

  @NonNull
  public static ActivityServicePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand when attachToParent is true,
    // which needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_service_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServicePackageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // id is set before each lookup, so a null result leaves id naming that view. For example, if
    // cl_head through iv_back are found but iv_eye is not, id is R.id.iv_eye at the throw, and no
    // later lookup runs.
    missingId: {
      id = R.id.cl_head;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.cl_mine_package_tab;
      ConstraintLayout clMinePackageTab = ViewBindings.findChildViewById(rootView, id);
      if (clMinePackageTab == null) {
        break missingId;
      }

      id = R.id.cl_other_package_tab;
      ConstraintLayout clOtherPackageTab = ViewBindings.findChildViewById(rootView, id);
      if (clOtherPackageTab == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_long_empty;
      LinearLayout ivLongEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivLongEmpty == null) {
        break missingId;
      }

      id = R.id.iv_marketing_empty;
      LinearLayout ivMarketingEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketingEmpty == null) {
        break missingId;
      }

      id = R.id.ll_long;
      LinearLayout llLong = ViewBindings.findChildViewById(rootView, id);
      if (llLong == null) {
        break missingId;
      }

      id = R.id.ll_marketing;
      LinearLayout llMarketing = ViewBindings.findChildViewById(rootView, id);
      if (llMarketing == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.rl_top_bar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.rv_long_service;
      RecyclerView rvLongService = ViewBindings.findChildViewById(rootView, id);
      if (rvLongService == null) {
        break missingId;
      }

      id = R.id.rv_marketing_service;
      RecyclerView rvMarketingService = ViewBindings.findChildViewById(rootView, id);
      if (rvMarketingService == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stick_layout;
      // Looked up as a plain View, because it is only handed to the nested bind and not stored
      // itself.
      View stickLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickLayout == null) {
        break missingId;
      }
      // Delegates to the included layout's own bind. Any exception from that call propagates
      // straight out of this method, so it bypasses the missingId break and the message below.
      IncludeServicePackageStickTabBinding stickTab = IncludeServicePackageStickTabBinding.bind(stickLayout);

      id = R.id.tv_mine_package;
      TextView tvMinePackage = ViewBindings.findChildViewById(rootView, id);
      if (tvMinePackage == null) {
        break missingId;
      }

      id = R.id.tv_other_package;
      TextView tvOtherPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPackage == null) {
        break missingId;
      }

      id = R.id.tv_service_package_record;
      TextView tvServicePackageRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePackageRecord == null) {
        break missingId;
      }

      id = R.id.tv_service_package_tip;
      TextView tvServicePackageTip = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePackageTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_indicator_left;
      View viewIndicatorLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorLeft == null) {
        break missingId;
      }

      id = R.id.view_indicator_right;
      View viewIndicatorRight = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorRight == null) {
        break missingId;
      }

      id = R.id.cl_mine_package;
      ConstraintLayout clMinePackage = ViewBindings.findChildViewById(rootView, id);
      if (clMinePackage == null) {
        break missingId;
      }

      id = R.id.cl_other_package;
      ConstraintLayout clOtherPackage = ViewBindings.findChildViewById(rootView, id);
      if (clOtherPackage == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds; a root that is not a RelativeLayout fails the
      // cast. clMinePackage and clOtherPackage go last to match the constructor's final two
      // parameters.
      return new ActivityServicePackageBinding((RelativeLayout) rootView, clHead, clMinePackageTab,
          clOtherPackageTab, ivBack, ivEye, ivLongEmpty, ivMarketingEmpty, llLong, llMarketing,
          llTab, rlTopBar, rvLongService, rvMarketingService, scrollView, stickTab, tvMinePackage,
          tvOtherPackage, tvServicePackageRecord, tvServicePackageTip, tvTitle, tvToolbarTitle,
          viewIndicatorLeft, viewIndicatorRight, clMinePackage, clOtherPackage);
    }
    // The resource name of the first missing id goes into the message; getResourceName throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
