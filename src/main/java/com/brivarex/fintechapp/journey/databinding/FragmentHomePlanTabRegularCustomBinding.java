/*
 * Binds the fragment_home_plan_tab_regular_custom layout, a FrameLayout root that holds a refresh
 * layout, a nested scroll view, a banner with two image buttons, top-bar and background views, a
 * name label, a list and several custom planning panels. inflate builds the tree from the resource
 * and passes its root to bind. bind looks up twenty-five children by ID in a fixed order and
 * throws at the first one absent. One field, frameLayout, is not looked up at all but is the root
 * itself, so the root is exposed both through getRoot and through that field.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.home.view.CommonRefreshHeader;
import com.brivarex.fintechapp.journey.planning.view.HeadIndicator;
import com.brivarex.fintechapp.journey.planning.view.InsuranceMenuView;
import com.brivarex.fintechapp.journey.planning.view.PlanPwpStatusView;
import com.brivarex.fintechapp.journey.planning.view.RecEventView;
import com.brivarex.fintechapp.journey.planning.view.TabPlanMoneyDocView;
import com.brivarex.fintechapp.journey.planning.view.TabPlanReportView;
import com.brivarex.fintechapp.journey.planning.view.TabPlanWealthDocView;
import com.brivarex.fintechapp.journey.planning.view.VajraPositionMenuView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentHomePlanTabRegularCustomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The Banner type comes from the com.youth.banner library. ivBannerPre and ivBannerNext are
   * separate image views with their own IDs, not part of this view.
   */
  @NonNull
  public final Banner bannerSaleInfo;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final CommonRefreshHeader commonRefresh;

  /**
   * This is the same object as rootView, because bind assigns it from the root instead of
   * searching for it.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final HeadIndicator headIndicator;

  @NonNull
  public final InsuranceMenuView insurancemenuview;

  @NonNull
  public final ImageView ivBannerNext;

  @NonNull
  public final ImageView ivBannerPre;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final PlanPwpStatusView pwpStatusView;

  @NonNull
  public final RecEventView receventview;

  @NonNull
  public final TabPlanReportView reportview;

  @NonNull
  public final RecyclerView rvActivityYibaoming;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final LinearLayout tabPlanActivityInfo;

  @NonNull
  public final TabPlanMoneyDocView tabPlanMoneyDoc;

  @NonNull
  public final TabPlanWealthDocView tabWealthDoc;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final VajraPositionMenuView vajrapositionmenuview;

  @NonNull
  public final View viewBgWhite;

  /**
   * The field is declared as ImageView, so the element with ID view_top_bg must be an ImageView in
   * the layout, or the assignment in bind throws ClassCastException. The same type rule applies to
   * every lookup.
   */
  @NonNull
  public final ImageView viewTopBg;

  @NonNull
  public final ImageView bgTopBg;

  @NonNull
  public final ConstraintLayout clTopBg;

  /**
   * The parameter order must match the argument order in bind, which passes viewTopBg, bgTopBg and
   * clTopBg last. The assignments below run in a different order, which does not matter because
   * they only store references.
   */
  private FragmentHomePlanTabRegularCustomBinding(@NonNull FrameLayout rootView,
      @NonNull Banner bannerSaleInfo, @NonNull ConstraintLayout clParent,
      @NonNull ConstraintLayout clTopBar, @NonNull CommonRefreshHeader commonRefresh,
      @NonNull FrameLayout frameLayout, @NonNull HeadIndicator headIndicator,
      @NonNull InsuranceMenuView insurancemenuview, @NonNull ImageView ivBannerNext,
      @NonNull ImageView ivBannerPre, @NonNull ImageView ivShare, @NonNull LinearLayout llGroup,
      @NonNull NestedScrollView nestScroll, @NonNull PlanPwpStatusView pwpStatusView,
      @NonNull RecEventView receventview, @NonNull TabPlanReportView reportview,
      @NonNull RecyclerView rvActivityYibaoming, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull LinearLayout tabPlanActivityInfo, @NonNull TabPlanMoneyDocView tabPlanMoneyDoc,
      @NonNull TabPlanWealthDocView tabWealthDoc, @NonNull TextView tvCustomerName,
      @NonNull VajraPositionMenuView vajrapositionmenuview, @NonNull View viewBgWhite,
      @NonNull ImageView viewTopBg,
      @NonNull ImageView bgTopBg,
      @NonNull ConstraintLayout clTopBg) {
    this.bgTopBg = bgTopBg;
    this.clTopBg = clTopBg;
    this.rootView = rootView;
    this.bannerSaleInfo = bannerSaleInfo;
    this.clParent = clParent;
    this.clTopBar = clTopBar;
    this.commonRefresh = commonRefresh;
    this.frameLayout = frameLayout;
    this.headIndicator = headIndicator;
    this.insurancemenuview = insurancemenuview;
    this.ivBannerNext = ivBannerNext;
    this.ivBannerPre = ivBannerPre;
    this.ivShare = ivShare;
    this.llGroup = llGroup;
    this.nestScroll = nestScroll;
    this.pwpStatusView = pwpStatusView;
    this.receventview = receventview;
    this.reportview = reportview;
    this.rvActivityYibaoming = rvActivityYibaoming;
    this.smartRefresh = smartRefresh;
    this.tabPlanActivityInfo = tabPlanActivityInfo;
    this.tabPlanMoneyDoc = tabPlanMoneyDoc;
    this.tabWealthDoc = tabWealthDoc;
    this.tvCustomerName = tvCustomerName;
    this.vajrapositionmenuview = vajrapositionmenuview;
    this.viewBgWhite = viewBgWhite;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePlanTabRegularCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePlanTabRegularCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_plan_tab_regular_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePlanTabRegularCustomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, and only the first missing ID is reported. For example, if both
      // iv_share and tv_customer_name are absent, the message names iv_share.
      id = R.id.banner_sale_info;
      Banner bannerSaleInfo = ViewBindings.findChildViewById(rootView, id);
      if (bannerSaleInfo == null) {
        break missingId;
      }

      id = R.id.cl_parent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.cl_top_bar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      // This ID is camel case, unlike the snake_case IDs around it. The R.id name must match the
      // layout's android:id exactly.
      id = R.id.commonRefresh;
      CommonRefreshHeader commonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (commonRefresh == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, never the root itself, so this
      // reference is taken straight from rootView. The cast needs the root to be a FrameLayout.
      FrameLayout frameLayout = (FrameLayout) rootView;

      // The resource ID is headindicator, all lower case, while the field is headIndicator. Only
      // the ID takes part in the lookup.
      id = R.id.headindicator;
      HeadIndicator headIndicator = ViewBindings.findChildViewById(rootView, id);
      if (headIndicator == null) {
        break missingId;
      }

      id = R.id.insurancemenuview;
      InsuranceMenuView insurancemenuview = ViewBindings.findChildViewById(rootView, id);
      if (insurancemenuview == null) {
        break missingId;
      }

      id = R.id.iv_banner_next;
      ImageView ivBannerNext = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerNext == null) {
        break missingId;
      }

      id = R.id.iv_banner_pre;
      ImageView ivBannerPre = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerPre == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.nest_scroll;
      NestedScrollView nestScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestScroll == null) {
        break missingId;
      }

      id = R.id.pwp_status_view;
      PlanPwpStatusView pwpStatusView = ViewBindings.findChildViewById(rootView, id);
      if (pwpStatusView == null) {
        break missingId;
      }

      id = R.id.receventview;
      RecEventView receventview = ViewBindings.findChildViewById(rootView, id);
      if (receventview == null) {
        break missingId;
      }

      id = R.id.reportview;
      TabPlanReportView reportview = ViewBindings.findChildViewById(rootView, id);
      if (reportview == null) {
        break missingId;
      }

      // Only the first non-null RecyclerView with ID rv_activity_yibaoming under the root is
      // returned. If a nested include reuses that ID, whichever comes first in child order wins.
      id = R.id.rv_activity_yibaoming;
      RecyclerView rvActivityYibaoming = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityYibaoming == null) {
        break missingId;
      }

      // The refresh layout here uses ID smart_refresh, not the refresh_layout ID of the other tab
      // bindings.
      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tab_plan_activity_info;
      LinearLayout tabPlanActivityInfo = ViewBindings.findChildViewById(rootView, id);
      if (tabPlanActivityInfo == null) {
        break missingId;
      }

      id = R.id.tab_plan_money_doc;
      TabPlanMoneyDocView tabPlanMoneyDoc = ViewBindings.findChildViewById(rootView, id);
      if (tabPlanMoneyDoc == null) {
        break missingId;
      }

      id = R.id.tab_wealth_doc;
      TabPlanWealthDocView tabWealthDoc = ViewBindings.findChildViewById(rootView, id);
      if (tabWealthDoc == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.vajrapositionmenuview;
      VajraPositionMenuView vajrapositionmenuview = ViewBindings.findChildViewById(rootView, id);
      if (vajrapositionmenuview == null) {
        break missingId;
      }

      id = R.id.view_bg_white;
      View viewBgWhite = ViewBindings.findChildViewById(rootView, id);
      if (viewBgWhite == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      ImageView viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // bg_top_bg and cl_top_bg are checked last. A layout missing them fails only after all
      // twenty-three earlier lookups have succeeded.
      id = R.id.bg_top_bg;
      ImageView bgTopBg = ViewBindings.findChildViewById(rootView, id);
      if (bgTopBg == null) {
        break missingId;
      }

      id = R.id.cl_top_bg;
      ConstraintLayout clTopBg = ViewBindings.findChildViewById(rootView, id);
      if (clTopBg == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter list, not the field declaration order.
      // The first argument and frameLayout are the same root view, cast twice.
      return new FragmentHomePlanTabRegularCustomBinding((FrameLayout) rootView, bannerSaleInfo,
          clParent, clTopBar, commonRefresh, frameLayout, headIndicator, insurancemenuview,
          ivBannerNext, ivBannerPre, ivShare, llGroup, nestScroll, pwpStatusView, receventview,
          reportview, rvActivityYibaoming, smartRefresh, tabPlanActivityInfo, tabPlanMoneyDoc,
          tabWealthDoc, tvCustomerName, vajrapositionmenuview, viewBgWhite, viewTopBg, bgTopBg, clTopBg);
    }
    // The numeric ID left by the failed step is resolved to its package:id/entry name. A missing
    // share icon, for example, yields a message ending in id/iv_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
