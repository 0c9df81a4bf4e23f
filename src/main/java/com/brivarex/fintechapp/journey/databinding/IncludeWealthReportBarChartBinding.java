/*
 * Binds the include_wealth_report_bar_chart layout, whose root is a FrameLayout, and exposes
 * nineteen views as public final fields. inflate builds the tree and calls bind. bind finds the
 * first seven views with findViewById and the remaining twelve with
 * ViewBindings.findChildViewById, then passes them all to the private constructor. The first id
 * that cannot be found aborts binding with a NullPointerException naming it, so every field of a
 * returned binding is non-null. Unlike bindings that alias the root, no field here refers to the
 * root; only getRoot() returns it.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.CustomBarChartView;

public final class IncludeWealthReportBarChartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView barChartDate;

  @NonNull
  public final TextView barChartFullScreen;

  @NonNull
  public final TextView barChartInvestProportion;

  @NonNull
  public final TextView barChartLiveProportion;

  @NonNull
  public final TextView barChartNearDay;

  /**
   * Typed as the app's own CustomBarChartView. The layout element under custom_bar_chart_view must
   * be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomBarChartView customBarChartView;

  @NonNull
  public final TextView tvBarChartNoMsg;

  /**
   * barChart, detailEntry and detailView are plain View, so any widget type under those ids is
   * accepted without a cast failure.
   */
  @NonNull
  public final View barChart;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final View detailEntry;

  @NonNull
  public final View detailView;

  /**
   * Declared with its full name because LinearLayoutCompat is not imported; the view under
   * emptyView must be of this type.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat emptyView;

  @NonNull
  public final TextView investMoneyPercentTv;

  @NonNull
  public final TextView investMoneyText;

  @NonNull
  public final TextView liveMoneyPercentTv;

  @NonNull
  public final TextView liveMoneyText;

  @NonNull
  public final TextView timeRangeText;

  @NonNull
  public final TextView timeRangeTv;

  /**
   * Private, so only bind calls it. Fields are assigned in a different order from the parameter
   * list, which is harmless because each assignment is an independent store.
   */
  private IncludeWealthReportBarChartBinding(@NonNull FrameLayout rootView,
      @NonNull TextView barChartDate, @NonNull TextView barChartFullScreen,
      @NonNull TextView barChartInvestProportion, @NonNull TextView barChartLiveProportion,
      @NonNull TextView barChartNearDay, @NonNull CustomBarChartView customBarChartView,
      @NonNull TextView tvBarChartNoMsg,
      @NonNull View barChart,
      @NonNull TextView dateText,
      @NonNull TextView dateTv,
      @NonNull View detailEntry,
      @NonNull View detailView,
      @NonNull androidx.appcompat.widget.LinearLayoutCompat emptyView,
      @NonNull TextView investMoneyPercentTv,
      @NonNull TextView investMoneyText,
      @NonNull TextView liveMoneyPercentTv,
      @NonNull TextView liveMoneyText,
      @NonNull TextView timeRangeText,
      @NonNull TextView timeRangeTv) {
    this.barChart = barChart;
    this.dateText = dateText;
    this.dateTv = dateTv;
    this.detailEntry = detailEntry;
    this.detailView = detailView;
    this.emptyView = emptyView;
    this.investMoneyPercentTv = investMoneyPercentTv;
    this.investMoneyText = investMoneyText;
    this.liveMoneyPercentTv = liveMoneyPercentTv;
    this.liveMoneyText = liveMoneyText;
    this.timeRangeText = timeRangeText;
    this.timeRangeTv = timeRangeTv;
    this.rootView = rootView;
    this.barChartDate = barChartDate;
    this.barChartFullScreen = barChartFullScreen;
    this.barChartInvestProportion = barChartInvestProportion;
    this.barChartLiveProportion = barChartLiveProportion;
    this.barChartNearDay = barChartNearDay;
    this.customBarChartView = customBarChartView;
    this.tvBarChartNoMsg = tvBarChartNoMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWealthReportBarChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWealthReportBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. The view is attached afterwards and only when
    // attachToParent is true, so that case requires a non-null parent.
    View root = inflater.inflate(R.layout.include_wealth_report_bar_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWealthReportBarChartBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its id for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order and the first miss ends the block. For example, with both
      // bar_chart_date and time_range_tv absent, only bar_chart_date is reported.
      id = R.id.bar_chart_date;
      TextView barChartDate = rootView.findViewById(id);
      if (barChartDate == null) {
        break missingId;
      }

      id = R.id.bar_chart_full_screen;
      TextView barChartFullScreen = rootView.findViewById(id);
      if (barChartFullScreen == null) {
        break missingId;
      }

      id = R.id.bar_chart_invest_proportion;
      TextView barChartInvestProportion = rootView.findViewById(id);
      if (barChartInvestProportion == null) {
        break missingId;
      }

      id = R.id.bar_chart_live_proportion;
      TextView barChartLiveProportion = rootView.findViewById(id);
      if (barChartLiveProportion == null) {
        break missingId;
      }

      id = R.id.bar_chart_near_day;
      TextView barChartNearDay = rootView.findViewById(id);
      if (barChartNearDay == null) {
        break missingId;
      }

      id = R.id.custom_bar_chart_view;
      // findViewById infers its return type from this variable, so a different widget under this
      // id fails here with ClassCastException rather than with the missing-view message.
      CustomBarChartView customBarChartView = rootView.findViewById(id);
      if (customBarChartView == null) {
        break missingId;
      }

      id = R.id.tv_bar_chart_no_msg;
      TextView tvBarChartNoMsg = rootView.findViewById(id);
      if (tvBarChartNoMsg == null) {
        break missingId;
      }

      id = R.id.bar_chart;
      // From here on, findChildViewById searches only inside the root's direct children and never
      // matches the root itself; it also returns null if rootView is not a ViewGroup.
      View barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.detail_entry;
      View detailEntry = ViewBindings.findChildViewById(rootView, id);
      if (detailEntry == null) {
        break missingId;
      }

      id = R.id.detail_view;
      View detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // The result is inferred as LinearLayoutCompat, so a view of another type with this id
      // throws ClassCastException at this assignment.
      androidx.appcompat.widget.LinearLayoutCompat emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.invest_money_percent_tv;
      TextView investMoneyPercentTv = ViewBindings.findChildViewById(rootView, id);
      if (investMoneyPercentTv == null) {
        break missingId;
      }

      id = R.id.invest_money_text;
      TextView investMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (investMoneyText == null) {
        break missingId;
      }

      id = R.id.live_money_percent_tv;
      TextView liveMoneyPercentTv = ViewBindings.findChildViewById(rootView, id);
      if (liveMoneyPercentTv == null) {
        break missingId;
      }

      id = R.id.live_money_text;
      TextView liveMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (liveMoneyText == null) {
        break missingId;
      }

      id = R.id.time_range_text;
      TextView timeRangeText = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeText == null) {
        break missingId;
      }

      id = R.id.time_range_tv;
      TextView timeRangeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Most are TextView, so a swap would
      // compile and silently bind the wrong views, and the FrameLayout cast throws
      // ClassCastException for any other root type.
      return new IncludeWealthReportBarChartBinding((FrameLayout) rootView, barChartDate,
          barChartFullScreen, barChartInvestProportion, barChartLiveProportion, barChartNearDay,
          customBarChartView, tvBarChartNoMsg, barChart, dateText, dateTv, detailEntry, detailView, emptyView, investMoneyPercentTv, investMoneyText, liveMoneyPercentTv, liveMoneyText, timeRangeText, timeRangeTv);
    }
    // Reached only through a break. getResourceName renders the failing id as package:id/name,
    // which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
