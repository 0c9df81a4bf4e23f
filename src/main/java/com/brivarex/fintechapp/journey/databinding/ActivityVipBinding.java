/*
 * Binds the views of the main VIP layout to typed, non-null fields, including six included
 * sections whose fields hold their own nested binding objects rather than plain views. inflate
 * builds the layout and passes its root to bind, and bind can also be called on a root the caller
 * already holds. bind looks up twenty-six ids under the root in a fixed order, and for each
 * included section it calls that section's own bind as soon as the section's root view is found.
 * The first missing id ends the lookups with an exception naming it; otherwise the binding is
 * built and holds only these fixed references.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.tools.IndicatorSquashView;
import com.brivarex.fintechapp.journey.vip.widget.VipBenefitListView;
import com.brivarex.fintechapp.journey.vip.widget.VipPanelAutoScrollTextView;

/**
 * The constructor is private, so instances come only from bind, and every field refers to a view
 * or nested binding that was found under the root.
 */
public final class ActivityVipBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view passed to bind, narrowed to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgImg;

  /**
   * Holds the object returned by IncludeVipNewRecommendBinding.bind for the view found under
   * include_active_layout, not that view itself; the five include fields below work the same way
   * with their own binding types.
   */
  @NonNull
  public final IncludeVipNewRecommendBinding includeActiveLayout;

  @NonNull
  public final IncludeVipBannerBinding includeBannerLayout;

  @NonNull
  public final IncludeVipBenefitLayoutBinding includeBenefit;

  /**
   * Its type is IncludeVipBenefitBinding while includeBenefit uses IncludeVipBenefitLayoutBinding,
   * so the two fields are not interchangeable.
   */
  @NonNull
  public final IncludeVipBenefitBinding includeLimitBenefit;

  @NonNull
  public final IncludeVipServicePackageLayoutBinding includeServicePackage;

  @NonNull
  public final IncludeVipTaskLayoutBinding includeTask;

  @NonNull
  public final TextView integralHeaderTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivNormalPanel;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final LinearLayout llUnLogin;

  @NonNull
  public final ConstraintLayout mBenefitIntegral;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final Toolbar toolbarRoot;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvGoLogin;

  @NonNull
  public final TextView tvGoVerify;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VipBenefitListView vipBenefitList;

  @NonNull
  public final VipPanelAutoScrollTextView vipNotificationView;

  @NonNull
  public final ViewPager2 vipPanelVp;

  /**
   * Shares its field name with the intro screen's vpIndicator but is an IndicatorSquashView, so
   * code written against one binding cannot use the other's indicator unchanged.
   */
  @NonNull
  public final IndicatorSquashView vpIndicator;

  /**
   * Takes the nested include bindings already built by bind, so by the time this runs every
   * included section has been bound as well.
   */
  private ActivityVipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgImg,
      @NonNull IncludeVipNewRecommendBinding includeActiveLayout,
      @NonNull IncludeVipBannerBinding includeBannerLayout,
      @NonNull IncludeVipBenefitLayoutBinding includeBenefit,
      @NonNull IncludeVipBenefitBinding includeLimitBenefit,
      @NonNull IncludeVipServicePackageLayoutBinding includeServicePackage,
      @NonNull IncludeVipTaskLayoutBinding includeTask, @NonNull TextView integralHeaderTitle,
      @NonNull ImageView ivBack, @NonNull ImageView ivHelp, @NonNull ImageView ivNormalPanel,
      @NonNull LinearLayout llHelp, @NonNull LinearLayout llTip,
      @NonNull LinearLayout llUnLogin, @NonNull ConstraintLayout mBenefitIntegral,
      @NonNull NestedScrollView scrollView, @NonNull ImageView shareImg,
      @NonNull Toolbar toolbarRoot, @NonNull LinearLayout topLayout, @NonNull TextView tvGoLogin,
      @NonNull TextView tvGoVerify, @NonNull TextView tvTitle,
      @NonNull VipBenefitListView vipBenefitList,
      @NonNull VipPanelAutoScrollTextView vipNotificationView, @NonNull ViewPager2 vipPanelVp,
      @NonNull IndicatorSquashView vpIndicator) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.includeActiveLayout = includeActiveLayout;
    this.includeBannerLayout = includeBannerLayout;
    this.includeBenefit = includeBenefit;
    this.includeLimitBenefit = includeLimitBenefit;
    this.includeServicePackage = includeServicePackage;
    this.includeTask = includeTask;
    this.integralHeaderTitle = integralHeaderTitle;
    this.ivBack = ivBack;
    this.ivHelp = ivHelp;
    this.ivNormalPanel = ivNormalPanel;
    this.llHelp = llHelp;
    this.llTip = llTip;
    this.llUnLogin = llUnLogin;
    this.mBenefitIntegral = mBenefitIntegral;
    this.scrollView = scrollView;
    this.shareImg = shareImg;
    this.toolbarRoot = toolbarRoot;
    this.topLayout = topLayout;
    this.tvGoLogin = tvGoLogin;
    this.tvGoVerify = tvGoVerify;
    this.tvTitle = tvTitle;
    this.vipBenefitList = vipBenefitList;
    this.vipNotificationView = vipNotificationView;
    this.vipPanelVp = vipPanelVp;
    this.vpIndicator = vpIndicator;
  }

  /**
   * Returns the same object that was given to bind, not a new view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a parent and is not attached anywhere.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even with a parent, so the parent still supplies
    // LayoutParams while attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    // Adding happens before bind, so a failure in bind leaves the root already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides the NullPointerException thrown here for a missing id, any exception from a nested
   * include bind propagates unchanged, and a root that is not a RelativeLayout causes
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // Lookups run in this fixed order, so when several ids are absent only the first in the
    // sequence is reported; with both ll_tip and tv_title missing, the message names ll_tip.
    missingId: {
      id = R.id.bg_img;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.include_active_layout;
      // Included sections are looked up as plain View because only their presence is checked here;
      // the typed lookups of their contents happen inside the nested bind.
      View includeActiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeActiveLayout == null) {
        break missingId;
      }
      // Runs immediately, before any later id is checked, so a failure inside this nested bind
      // surfaces here, ahead of any id missing further down, and does not go through this method's
      // missing-id report.
      IncludeVipNewRecommendBinding binding_includeActiveLayout = IncludeVipNewRecommendBinding.bind(includeActiveLayout);

      id = R.id.include_banner_layout;
      View includeBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeBannerLayout == null) {
        break missingId;
      }
      IncludeVipBannerBinding binding_includeBannerLayout = IncludeVipBannerBinding.bind(includeBannerLayout);

      id = R.id.include_benefit;
      View includeBenefit = ViewBindings.findChildViewById(rootView, id);
      if (includeBenefit == null) {
        break missingId;
      }
      IncludeVipBenefitLayoutBinding binding_includeBenefit = IncludeVipBenefitLayoutBinding.bind(includeBenefit);

      id = R.id.include_limit_benefit;
      View includeLimitBenefit = ViewBindings.findChildViewById(rootView, id);
      if (includeLimitBenefit == null) {
        break missingId;
      }
      IncludeVipBenefitBinding binding_includeLimitBenefit = IncludeVipBenefitBinding.bind(includeLimitBenefit);

      id = R.id.include_service_package;
      View includeServicePackage = ViewBindings.findChildViewById(rootView, id);
      if (includeServicePackage == null) {
        break missingId;
      }
      IncludeVipServicePackageLayoutBinding binding_includeServicePackage = IncludeVipServicePackageLayoutBinding.bind(includeServicePackage);

      id = R.id.include_task;
      View includeTask = ViewBindings.findChildViewById(rootView, id);
      if (includeTask == null) {
        break missingId;
      }
      // After this last nested bind, every remaining lookup fetches a view directly from this
      // layout.
      IncludeVipTaskLayoutBinding binding_includeTask = IncludeVipTaskLayoutBinding.bind(includeTask);

      id = R.id.integralHeaderTitle;
      TextView integralHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (integralHeaderTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_normal_panel;
      ImageView ivNormalPanel = ViewBindings.findChildViewById(rootView, id);
      if (ivNormalPanel == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.llUnLogin;
      LinearLayout llUnLogin = ViewBindings.findChildViewById(rootView, id);
      if (llUnLogin == null) {
        break missingId;
      }

      id = R.id.mBenefitIntegral;
      // Found by id like any other view; findChildViewById searches the root's descendants, so an
      // id on rootView itself would not match.
      ConstraintLayout mBenefitIntegral = ViewBindings.findChildViewById(rootView, id);
      if (mBenefitIntegral == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share_img;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.toolbar_root;
      Toolbar toolbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRoot == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvGoLogin;
      TextView tvGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLogin == null) {
        break missingId;
      }

      id = R.id.tv_go_verify;
      TextView tvGoVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvGoVerify == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vipBenefitList;
      VipBenefitListView vipBenefitList = ViewBindings.findChildViewById(rootView, id);
      if (vipBenefitList == null) {
        break missingId;
      }

      id = R.id.vip_notification_view;
      VipPanelAutoScrollTextView vipNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (vipNotificationView == null) {
        break missingId;
      }

      id = R.id.vip_panel_vp;
      ViewPager2 vipPanelVp = ViewBindings.findChildViewById(rootView, id);
      if (vipPanelVp == null) {
        break missingId;
      }

      id = R.id.vp_indicator;
      // A view of another class under this id fails with ClassCastException at the assignment
      // rather than leaving the block.
      IndicatorSquashView vpIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vpIndicator == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups and six nested binds succeeded; the cast of
      // rootView to RelativeLayout happens here, after them.
      return new ActivityVipBinding((RelativeLayout) rootView, bgImg, binding_includeActiveLayout,
          binding_includeBannerLayout, binding_includeBenefit, binding_includeLimitBenefit,
          binding_includeServicePackage, binding_includeTask, integralHeaderTitle, ivBack, ivHelp,
          ivNormalPanel, llHelp, llTip, llUnLogin, mBenefitIntegral, scrollView, shareImg,
          toolbarRoot, topLayout, tvGoLogin, tvGoVerify, tvTitle, vipBenefitList,
          vipNotificationView, vipPanelVp, vpIndicator);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
