/*
 * Binds item_fund_details_head, exposing its root and thirty-four children as typed fields, one of
 * which is itself a nested binding. inflate creates the tree and calls bind; bind looks the ids up
 * in a fixed order, and for include_yellow_bar it immediately hands the found view to
 * IncludeYellowItemTitleBinding.bind and keeps that result instead of the view. The first id not
 * found stops the sequence and is reported by name, so a returned binding has every field set.
 * Other children carry project widget types such as IndicatorView and MoneyTextView, or platform
 * ones such as ViewPager and RelativeLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.tools.IndicatorView;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;
import com.brivarex.fintechapp.journey.databinding.IncludeYellowItemTitleBinding;

/**
 * View binding for item_fund_details_head: the views of that layout that the code reaches, by id.
 */
public final class ItemFundDetailsHeadBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the passed root to LinearLayout when
   * constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The project's IndicatorView type is enforced by the cast in bind for banner_indicator.
   */
  @NonNull
  public final IndicatorView bannerIndicator;

  @NonNull
  public final RelativeLayout bannerLayout;

  /**
   * An androidx ViewPager; bind requires the view with id banner_view_pager to be one.
   */
  @NonNull
  public final ViewPager bannerViewPager;

  @NonNull
  public final TextView editAssetView;

  /**
   * Holds a binding object, not a View: bind wraps the view with id include_yellow_bar in
   * IncludeYellowItemTitleBinding before construction.
   */
  @NonNull
  public final IncludeYellowItemTitleBinding includeYellowBar;

  @NonNull
  public final ImageView infoView;

  /**
   * Plain View, so any widget class with id layout_invest_plan is accepted; the same holds for
   * layoutPlanInfo and viewPlanDivider.
   */
  @NonNull
  public final View layoutInvestPlan;

  /**
   * Bound as a TextView, so the view with id layout_plan_amount must be one.
   */
  @NonNull
  public final TextView layoutPlanAmount;

  @NonNull
  public final View layoutPlanInfo;

  @NonNull
  public final TextView layoutPlanTime;

  @NonNull
  public final TextView middleText;

  @NonNull
  public final TextView middleValueText;

  /**
   * Typed with the project's MoneyTextView, so a plain TextView with id retirement_pension_text
   * would fail bind's cast.
   */
  @NonNull
  public final MoneyTextView retirementPensionText;

  @NonNull
  public final TextView stopButton;

  @NonNull
  public final TextView todayIncomeTag;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvAccumulateIncome;

  @NonNull
  public final TextView tvEarnLabel;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeLabel;

  @NonNull
  public final TextView tvInvestCycle;

  @NonNull
  public final TextView tvInvestState;

  @NonNull
  public final TextView tvPlatformName;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalFixedAmount;

  @NonNull
  public final TextView tvTotalFixedCount;

  @NonNull
  public final TextView tvUnitBalance;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvWaitConfirm;

  @NonNull
  public final TextView tvYesterdayEarn;

  @NonNull
  public final TextView viewAllRecordsView;

  @NonNull
  public final View viewPlanDivider;

  /**
   * Last field in the constructor's order, and the last id bind checks.
   */
  @NonNull
  public final LinearLayout yellowBarLayout;

  /**
   * Private and reached only from bind, which passes the root and thirty-four child values in the
   * order they were looked up.
   */
  private ItemFundDetailsHeadBinding(@NonNull LinearLayout rootView,
      @NonNull IndicatorView bannerIndicator,
      @NonNull RelativeLayout bannerLayout,
      @NonNull ViewPager bannerViewPager,
      @NonNull TextView editAssetView,
      @NonNull IncludeYellowItemTitleBinding includeYellowBar,
      @NonNull ImageView infoView,
      @NonNull View layoutInvestPlan,
      @NonNull TextView layoutPlanAmount,
      @NonNull View layoutPlanInfo,
      @NonNull TextView layoutPlanTime,
      @NonNull TextView middleText,
      @NonNull TextView middleValueText,
      @NonNull MoneyTextView retirementPensionText,
      @NonNull TextView stopButton,
      @NonNull TextView todayIncomeTag,
      @NonNull TextView tvAccountType,
      @NonNull TextView tvAccumulateIncome,
      @NonNull TextView tvEarnLabel,
      @NonNull TextView tvEndTime,
      @NonNull TextView tvEndTimeLabel,
      @NonNull TextView tvInvestCycle,
      @NonNull TextView tvInvestState,
      @NonNull TextView tvPlatformName,
      @NonNull TextView tvStartTime,
      @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalFixedAmount,
      @NonNull TextView tvTotalFixedCount,
      @NonNull TextView tvUnitBalance,
      @NonNull TextView tvUpdateTime,
      @NonNull TextView tvWaitConfirm,
      @NonNull TextView tvYesterdayEarn,
      @NonNull TextView viewAllRecordsView,
      @NonNull View viewPlanDivider,
      @NonNull LinearLayout yellowBarLayout) {
    // Assignments only; the constructor does no checking of its own and relies on bind's null
    // checks.
    this.rootView = rootView;
    this.bannerIndicator = bannerIndicator;
    this.bannerLayout = bannerLayout;
    this.bannerViewPager = bannerViewPager;
    this.editAssetView = editAssetView;
    this.includeYellowBar = includeYellowBar;
    this.infoView = infoView;
    this.layoutInvestPlan = layoutInvestPlan;
    this.layoutPlanAmount = layoutPlanAmount;
    this.layoutPlanInfo = layoutPlanInfo;
    this.layoutPlanTime = layoutPlanTime;
    this.middleText = middleText;
    this.middleValueText = middleValueText;
    this.retirementPensionText = retirementPensionText;
    this.stopButton = stopButton;
    this.todayIncomeTag = todayIncomeTag;
    this.tvAccountType = tvAccountType;
    this.tvAccumulateIncome = tvAccumulateIncome;
    this.tvEarnLabel = tvEarnLabel;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeLabel = tvEndTimeLabel;
    this.tvInvestCycle = tvInvestCycle;
    this.tvInvestState = tvInvestState;
    this.tvPlatformName = tvPlatformName;
    this.tvStartTime = tvStartTime;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalFixedAmount = tvTotalFixedAmount;
    this.tvTotalFixedCount = tvTotalFixedCount;
    this.tvUnitBalance = tvUnitBalance;
    this.tvUpdateTime = tvUpdateTime;
    this.tvWaitConfirm = tvWaitConfirm;
    this.tvYesterdayEarn = tvYesterdayEarn;
    this.viewAllRecordsView = viewAllRecordsView;
    this.viewPlanDivider = viewPlanDivider;
    this.yellowBarLayout = yellowBarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; the caller places the root.
   */
  @NonNull
  public static ItemFundDetailsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so that attaching happens only once, through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fund_details_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemFundDetailsHeadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order written, which is alphabetical by id; only the first absent id is
    // reported even if several are missing.
    missingId: {
      // First of thirty-four checks; if banner_indicator is absent, no other id is examined and
      // the message names it.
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
      // The declared type of each local sets the cast applied to the generic lookup result, so a
      // wrong widget class throws ClassCastException here rather than taking the missingId path.
      ViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.edit_asset_view;
      TextView editAssetView = ViewBindings.findChildViewById(rootView, id);
      if (editAssetView == null) {
        break missingId;
      }

      id = R.id.include_yellow_bar;
      // Looked up as a plain View, because its only use is as input to the nested bind on the next
      // step.
      View includeYellowBar = ViewBindings.findChildViewById(rootView, id);
      // A null here takes the missingId path like any other id, so the nested bind is never called
      // with null.
      if (includeYellowBar == null) {
        break missingId;
      }
      // The nested bind runs right here, before info_view is looked up; anything it throws leaves
      // this method directly, since only null lookups route to the missingId path.
      IncludeYellowItemTitleBinding binding_includeYellowBar = IncludeYellowItemTitleBinding.bind(includeYellowBar);

      id = R.id.info_view;
      ImageView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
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

      id = R.id.middle_text;
      TextView middleText = ViewBindings.findChildViewById(rootView, id);
      if (middleText == null) {
        break missingId;
      }

      id = R.id.middle_value_text;
      TextView middleValueText = ViewBindings.findChildViewById(rootView, id);
      if (middleValueText == null) {
        break missingId;
      }

      // Thirteenth lookup; by this point the nested include binding has already been built, and it
      // is discarded if this or any later id is missing.
      id = R.id.retirement_pension_text;
      MoneyTextView retirementPensionText = ViewBindings.findChildViewById(rootView, id);
      if (retirementPensionText == null) {
        break missingId;
      }

      id = R.id.stop_button;
      TextView stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      id = R.id.today_income_tag;
      TextView todayIncomeTag = ViewBindings.findChildViewById(rootView, id);
      if (todayIncomeTag == null) {
        break missingId;
      }

      // tv_account_type begins the run of tv_ ids, which are looked up in alphabetical order
      // through tv_yesterday_earn.
      id = R.id.tv_account_type;
      TextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tv_accumulate_income;
      TextView tvAccumulateIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulateIncome == null) {
        break missingId;
      }

      id = R.id.tv_earn_label;
      TextView tvEarnLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnLabel == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time_label;
      TextView tvEndTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_invest_cycle;
      TextView tvInvestCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestCycle == null) {
        break missingId;
      }

      id = R.id.tv_invest_state;
      TextView tvInvestState = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestState == null) {
        break missingId;
      }

      // The same R.id.tv_platform_name is used by the platform item bindings, but each bind
      // searches only under the root it is given.
      id = R.id.tv_platform_name;
      TextView tvPlatformName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformName == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_fixed_amount;
      TextView tvTotalFixedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFixedAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_fixed_count;
      TextView tvTotalFixedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFixedCount == null) {
        break missingId;
      }

      id = R.id.tv_unit_balance;
      TextView tvUnitBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitBalance == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_wait_confirm;
      TextView tvWaitConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitConfirm == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_earn;
      TextView tvYesterdayEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayEarn == null) {
        break missingId;
      }

      // view_all_records_view, view_plan_divider and yellow_bar_layout close the sequence; all
      // three must be present for construction.
      id = R.id.view_all_records_view;
      TextView viewAllRecordsView = ViewBindings.findChildViewById(rootView, id);
      if (viewAllRecordsView == null) {
        break missingId;
      }

      id = R.id.view_plan_divider;
      View viewPlanDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewPlanDivider == null) {
        break missingId;
      }

      // Last check; passing it means all thirty-four lookups succeeded.
      id = R.id.yellow_bar_layout;
      LinearLayout yellowBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (yellowBarLayout == null) {
        break missingId;
      }

      // The nested binding, not the raw include view, is passed in the includeYellowBar position,
      // and the root cast to LinearLayout happens here.
      return new ItemFundDetailsHeadBinding((LinearLayout) rootView, bannerIndicator, bannerLayout, bannerViewPager, editAssetView, binding_includeYellowBar, infoView, layoutInvestPlan, layoutPlanAmount, layoutPlanInfo, layoutPlanTime, middleText, middleValueText, retirementPensionText, stopButton, todayIncomeTag, tvAccountType, tvAccumulateIncome, tvEarnLabel, tvEndTime, tvEndTimeLabel, tvInvestCycle, tvInvestState, tvPlatformName, tvStartTime, tvTotalAmount, tvTotalFixedAmount, tvTotalFixedCount, tvUnitBalance, tvUpdateTime, tvWaitConfirm, tvYesterdayEarn, viewAllRecordsView, viewPlanDivider, yellowBarLayout);
    }
    // Only reached via break; id holds the failed lookup's value, which getResourceName maps to a
    // readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is created and thrown explicitly here with a message, rather than arising from
    // a null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
