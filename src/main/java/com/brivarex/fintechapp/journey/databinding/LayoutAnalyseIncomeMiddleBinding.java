/*
 * Wraps the views of the layout_analyse_income_middle layout in typed public fields so callers
 * reach them without repeated id lookups. Both inflate methods build the view tree and hand it to
 * bind. bind looks up each required child by id, stops at the first one absent and throws with
 * that id's resource name; otherwise it passes every view to the private constructor. The view
 * found under custom_analyse_income_trend is not stored directly but wrapped in an
 * IncludeAnalyseIncomeAllBinding, so callers reach that included layout's views through
 * includeIncomeAll.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.wealth.analyse.view.CustomAnalyseBarChartRootView;
import com.brivarex.fintechapp.journey.wealth.analyse.view.CustomAnalyseDateView;

/**
 * Every field is final and assigned once in the constructor, so a binding keeps the same view
 * references for its whole life and holds no other state.
 */
public final class LayoutAnalyseIncomeMiddleBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to FrameLayout, so a root of any other type fails there
   * with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView analyseOtherDateView;

  @NonNull
  public final CustomAnalyseBarChartRootView customAnalyseBarChart;

  @NonNull
  public final CustomAnalyseDateView customAnalyseDateView;

  /**
   * Not a view but the binding of an included layout, built in bind from the view with id
   * custom_analyse_income_trend, an id that differs from this field's name.
   */
  @NonNull
  public final IncludeAnalyseIncomeAllBinding includeIncomeAll;

  @NonNull
  public final LinearLayoutCompat llAllIncome;

  @NonNull
  public final LinearLayoutCompat llChangeType;

  @NonNull
  public final LinearLayoutCompat llDayIncome;

  @NonNull
  public final LinearLayoutCompat llMonthIncome;

  @NonNull
  public final LinearLayoutCompat llYearIncome;

  @NonNull
  public final TextView tvAllIncome;

  /**
   * Typed as plain View, unlike its TextView neighbours, so only View methods are available
   * without a cast; the same holds for the other Indic fields.
   */
  @NonNull
  public final View tvAllIncomeIndic;

  @NonNull
  public final TextView tvBarChart;

  @NonNull
  public final TextView tvDateView;

  @NonNull
  public final TextView tvDayIncome;

  @NonNull
  public final View tvDayIncomeIndic;

  @NonNull
  public final TextView tvMonthIncome;

  @NonNull
  public final View tvMonthIncomeIndic;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvYearIncome;

  @NonNull
  public final View tvYearIncomeIndic;

  /**
   * Private, so bind is the only caller, and it passes a view here only after that view's lookup
   * returned non-null.
   */
  private LayoutAnalyseIncomeMiddleBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView analyseOtherDateView,
      @NonNull CustomAnalyseBarChartRootView customAnalyseBarChart,
      @NonNull CustomAnalyseDateView customAnalyseDateView,
      @NonNull IncludeAnalyseIncomeAllBinding includeIncomeAll,
      @NonNull LinearLayoutCompat llAllIncome, @NonNull LinearLayoutCompat llChangeType,
      @NonNull LinearLayoutCompat llDayIncome, @NonNull LinearLayoutCompat llMonthIncome,
      @NonNull LinearLayoutCompat llYearIncome, @NonNull TextView tvAllIncome,
      @NonNull View tvAllIncomeIndic, @NonNull TextView tvBarChart, @NonNull TextView tvDateView,
      @NonNull TextView tvDayIncome, @NonNull View tvDayIncomeIndic,
      @NonNull TextView tvMonthIncome, @NonNull View tvMonthIncomeIndic, @NonNull TextView tvRange,
      @NonNull TextView tvYearIncome, @NonNull View tvYearIncomeIndic) {
    this.rootView = rootView;
    this.analyseOtherDateView = analyseOtherDateView;
    this.customAnalyseBarChart = customAnalyseBarChart;
    this.customAnalyseDateView = customAnalyseDateView;
    this.includeIncomeAll = includeIncomeAll;
    this.llAllIncome = llAllIncome;
    this.llChangeType = llChangeType;
    this.llDayIncome = llDayIncome;
    this.llMonthIncome = llMonthIncome;
    this.llYearIncome = llYearIncome;
    this.tvAllIncome = tvAllIncome;
    this.tvAllIncomeIndic = tvAllIncomeIndic;
    this.tvBarChart = tvBarChart;
    this.tvDateView = tvDateView;
    this.tvDayIncome = tvDayIncome;
    this.tvDayIncomeIndic = tvDayIncomeIndic;
    this.tvMonthIncome = tvMonthIncome;
    this.tvMonthIncomeIndic = tvMonthIncomeIndic;
    this.tvRange = tvRange;
    this.tvYearIncome = tvYearIncome;
    this.tvYearIncomeIndic = tvYearIncomeIndic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnalyseIncomeMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnalyseIncomeMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving the view detached; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.layout_analyse_income_middle, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws; root is attached
    // before bind runs, so a lookup failure still leaves it added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnalyseIncomeMiddleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup sets id first and breaks out of this block on null, skipping the return and
    // falling through to the throw; if every view before tv_range exists but tv_range does not, id
    // equals R.id.tv_range at the break and the message names it.
    missingId: {
      id = R.id.analyse_other_date_view;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and its
      // generic return type supplies the cast to RecyclerView at this assignment.
      RecyclerView analyseOtherDateView = ViewBindings.findChildViewById(rootView, id);
      if (analyseOtherDateView == null) {
        break missingId;
      }

      id = R.id.custom_analyse_bar_chart;
      CustomAnalyseBarChartRootView customAnalyseBarChart = ViewBindings.findChildViewById(rootView, id);
      if (customAnalyseBarChart == null) {
        break missingId;
      }

      id = R.id.custom_analyse_date_view;
      CustomAnalyseDateView customAnalyseDateView = ViewBindings.findChildViewById(rootView, id);
      if (customAnalyseDateView == null) {
        break missingId;
      }

      // The included layout is found by its include id and must exist before it is wrapped;
      // IncludeAnalyseIncomeAllBinding.bind then receives that view as its own root.
      id = R.id.custom_analyse_income_trend;
      View includeIncomeAll = ViewBindings.findChildViewById(rootView, id);
      if (includeIncomeAll == null) {
        break missingId;
      }
      IncludeAnalyseIncomeAllBinding binding_includeIncomeAll = IncludeAnalyseIncomeAllBinding.bind(includeIncomeAll);

      id = R.id.ll_all_income;
      LinearLayoutCompat llAllIncome = ViewBindings.findChildViewById(rootView, id);
      if (llAllIncome == null) {
        break missingId;
      }

      id = R.id.ll_change_type;
      LinearLayoutCompat llChangeType = ViewBindings.findChildViewById(rootView, id);
      if (llChangeType == null) {
        break missingId;
      }

      id = R.id.ll_day_income;
      LinearLayoutCompat llDayIncome = ViewBindings.findChildViewById(rootView, id);
      if (llDayIncome == null) {
        break missingId;
      }

      id = R.id.ll_month_income;
      LinearLayoutCompat llMonthIncome = ViewBindings.findChildViewById(rootView, id);
      if (llMonthIncome == null) {
        break missingId;
      }

      id = R.id.ll_year_income;
      LinearLayoutCompat llYearIncome = ViewBindings.findChildViewById(rootView, id);
      if (llYearIncome == null) {
        break missingId;
      }

      id = R.id.tv_all_income;
      TextView tvAllIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvAllIncome == null) {
        break missingId;
      }

      id = R.id.tv_all_income_indic;
      View tvAllIncomeIndic = ViewBindings.findChildViewById(rootView, id);
      if (tvAllIncomeIndic == null) {
        break missingId;
      }

      id = R.id.tv_bar_chart;
      TextView tvBarChart = ViewBindings.findChildViewById(rootView, id);
      if (tvBarChart == null) {
        break missingId;
      }

      id = R.id.tv_date_view;
      TextView tvDateView = ViewBindings.findChildViewById(rootView, id);
      if (tvDateView == null) {
        break missingId;
      }

      id = R.id.tv_day_income;
      TextView tvDayIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvDayIncome == null) {
        break missingId;
      }

      id = R.id.tv_day_income_indic;
      View tvDayIncomeIndic = ViewBindings.findChildViewById(rootView, id);
      if (tvDayIncomeIndic == null) {
        break missingId;
      }

      id = R.id.tv_month_income;
      TextView tvMonthIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthIncome == null) {
        break missingId;
      }

      id = R.id.tv_month_income_indic;
      View tvMonthIncomeIndic = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthIncomeIndic == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_year_income;
      TextView tvYearIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvYearIncome == null) {
        break missingId;
      }

      id = R.id.tv_year_income_indic;
      View tvYearIncomeIndic = ViewBindings.findChildViewById(rootView, id);
      if (tvYearIncomeIndic == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; arguments must follow the constructor's
      // parameter order, since many share a type and a swap would still compile.
      return new LayoutAnalyseIncomeMiddleBinding((FrameLayout) rootView, analyseOtherDateView,
          customAnalyseBarChart, customAnalyseDateView, binding_includeIncomeAll, llAllIncome,
          llChangeType, llDayIncome, llMonthIncome, llYearIncome, tvAllIncome, tvAllIncomeIndic,
          tvBarChart, tvDateView, tvDayIncome, tvDayIncomeIndic, tvMonthIncome, tvMonthIncomeIndic,
          tvRange, tvYearIncome, tvYearIncomeIndic);
    }
    // getResourceName turns the numeric id into its resource name, so the NullPointerException
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
