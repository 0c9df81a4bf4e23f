package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.tools.IndicatorView;

/**
 * View binding for item_fund_details_head: the views of that layout that the code reaches, by id.
 */
public final class ItemFundDetailsHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndicatorView bannerIndicator;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final RecyclerView bannerViewPager;

  @NonNull
  public final View includeYellowBar;

  @NonNull
  public final View layoutInvestPlan;

  @NonNull
  public final TextView layoutPlanAmount;

  @NonNull
  public final View layoutPlanInfo;

  @NonNull
  public final TextView layoutPlanTime;

  @NonNull
  public final TextView tvWaitConfirm;

  @NonNull
  public final View viewPlanDivider;

  @NonNull
  public final LinearLayout yellowBarLayout;

  private ItemFundDetailsHeadBinding(@NonNull LinearLayout rootView,
      @NonNull IndicatorView bannerIndicator,
      @NonNull RelativeLayout bannerLayout,
      @NonNull RecyclerView bannerViewPager,
      @NonNull View includeYellowBar,
      @NonNull View layoutInvestPlan,
      @NonNull TextView layoutPlanAmount,
      @NonNull View layoutPlanInfo,
      @NonNull TextView layoutPlanTime,
      @NonNull TextView tvWaitConfirm,
      @NonNull View viewPlanDivider,
      @NonNull LinearLayout yellowBarLayout) {
    this.rootView = rootView;
    this.bannerIndicator = bannerIndicator;
    this.bannerLayout = bannerLayout;
    this.bannerViewPager = bannerViewPager;
    this.includeYellowBar = includeYellowBar;
    this.layoutInvestPlan = layoutInvestPlan;
    this.layoutPlanAmount = layoutPlanAmount;
    this.layoutPlanInfo = layoutPlanInfo;
    this.layoutPlanTime = layoutPlanTime;
    this.tvWaitConfirm = tvWaitConfirm;
    this.viewPlanDivider = viewPlanDivider;
    this.yellowBarLayout = yellowBarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundDetailsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fund_details_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundDetailsHeadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.banner_indicator;
      IndicatorView bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.banner_view_pager;
      RecyclerView bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.include_yellow_bar;
      View includeYellowBar = ViewBindings.findChildViewById(rootView, id);
      if (includeYellowBar == null) {
        break missingId;
      }

      id = R.id.layout_invest_plan;
      View layoutInvestPlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvestPlan == null) {
        break missingId;
      }

      id = R.id.layout_plan_amount;
      TextView layoutPlanAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlanAmount == null) {
        break missingId;
      }

      id = R.id.layout_plan_info;
      View layoutPlanInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlanInfo == null) {
        break missingId;
      }

      id = R.id.layout_plan_time;
      TextView layoutPlanTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlanTime == null) {
        break missingId;
      }

      id = R.id.tv_wait_confirm;
      TextView tvWaitConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitConfirm == null) {
        break missingId;
      }

      id = R.id.view_plan_divider;
      View viewPlanDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewPlanDivider == null) {
        break missingId;
      }

      id = R.id.yellow_bar_layout;
      LinearLayout yellowBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (yellowBarLayout == null) {
        break missingId;
      }

      return new ItemFundDetailsHeadBinding((LinearLayout) rootView, bannerIndicator, bannerLayout, bannerViewPager, includeYellowBar, layoutInvestPlan, layoutPlanAmount, layoutPlanInfo, layoutPlanTime, tvWaitConfirm, viewPlanDivider, yellowBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
