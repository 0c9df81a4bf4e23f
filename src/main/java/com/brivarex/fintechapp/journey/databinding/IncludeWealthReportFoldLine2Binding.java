/*
 * Wraps include_wealth_report_fold_line2: a LinearLayout root plus twenty-two children. These
 * include a WealthReportView chart, containers, text views for titles, dates, rates and legend
 * labels, tab and period controls, and plain View legend rows. Callers get an instance from
 * inflate or bind, which resolves every child by id before building it, and then use the public
 * final fields directly. Each binding stays tied to the one view tree it was built from.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.linechart.WealthReportView;

/**
 * View binding for include_wealth_report_fold_line2: the views of that layout that the code reaches, by id.
 */
public final class IncludeWealthReportFoldLine2Binding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WealthReportView chart;

  @NonNull
  public final LinearLayout chartContainer;

  @NonNull
  public final LinearLayout chartLayout;

  @NonNull
  public final TextView dateText;

  /**
   * Typed only as View, as are legendRowB, legendRowC and yieldLegend, so callers must cast them
   * to use anything beyond View methods.
   */
  @NonNull
  public final View legendRowA;

  @NonNull
  public final View legendRowB;

  @NonNull
  public final View legendRowC;

  @NonNull
  public final Button periodButton;

  @NonNull
  public final TextView periodSelector;

  @NonNull
  public final TextView periodTab;

  @NonNull
  public final TextView standardRateText;

  @NonNull
  public final TextView tvChartNote;

  @NonNull
  public final TextView tvChartTitle;

  @NonNull
  public final TextView tvIndexName;

  @NonNull
  public final TextView tvLegendLeft;

  @NonNull
  public final TextView tvLegendRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrendTitle;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final View yieldLegend;

  @NonNull
  public final TextView yieldRateText;

  @NonNull
  public final TextView yieldTab;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private IncludeWealthReportFoldLine2Binding(@NonNull LinearLayout rootView,
      @NonNull WealthReportView chart,
      @NonNull LinearLayout chartContainer,
      @NonNull LinearLayout chartLayout,
      @NonNull TextView dateText,
      @NonNull View legendRowA,
      @NonNull View legendRowB,
      @NonNull View legendRowC,
      @NonNull Button periodButton,
      @NonNull TextView periodSelector,
      @NonNull TextView periodTab,
      @NonNull TextView standardRateText,
      @NonNull TextView tvChartNote,
      @NonNull TextView tvChartTitle,
      @NonNull TextView tvIndexName,
      @NonNull TextView tvLegendLeft,
      @NonNull TextView tvLegendRight,
      @NonNull TextView tvTitle,
      @NonNull TextView tvTrendTitle,
      @NonNull TextView valueText,
      @NonNull View yieldLegend,
      @NonNull TextView yieldRateText,
      @NonNull TextView yieldTab) {
    this.rootView = rootView;
    this.chart = chart;
    this.chartContainer = chartContainer;
    this.chartLayout = chartLayout;
    this.dateText = dateText;
    this.legendRowA = legendRowA;
    this.legendRowB = legendRowB;
    this.legendRowC = legendRowC;
    this.periodButton = periodButton;
    this.periodSelector = periodSelector;
    this.periodTab = periodTab;
    this.standardRateText = standardRateText;
    this.tvChartNote = tvChartNote;
    this.tvChartTitle = tvChartTitle;
    this.tvIndexName = tvIndexName;
    this.tvLegendLeft = tvLegendLeft;
    this.tvLegendRight = tvLegendRight;
    this.tvTitle = tvTitle;
    this.tvTrendTitle = tvTrendTitle;
    this.valueText = valueText;
    this.yieldLegend = yieldLegend;
    this.yieldRateText = yieldRateText;
    this.yieldTab = yieldTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static IncludeWealthReportFoldLine2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWealthReportFoldLine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive the root's layout params; attaching is
    // manual so that bind receives the layout root rather than the parent. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.include_wealth_report_fold_line2, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a child is missing the exception comes after the
      // root is already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWealthReportFoldLine2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup leaves this labeled block with id still holding the id that failed;
    // reaching the return means all twenty-two lookups succeeded. For example, if chart and
    // chart_container are found but chart_layout is not, id is R.id.chart_layout on exit and the
    // message names that resource.
    missingId: {
      id = R.id.chart;
      // findChildViewById returns null when no descendant has the id. Its result is assigned to
      // the declared type unchecked, so a view of another class under that id throws
      // ClassCastException instead of taking the missing-view path.
      WealthReportView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.chart_container;
      LinearLayout chartContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      id = R.id.chart_layout;
      LinearLayout chartLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartLayout == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.legend_row_a;
      View legendRowA = ViewBindings.findChildViewById(rootView, id);
      if (legendRowA == null) {
        break missingId;
      }

      id = R.id.legend_row_b;
      View legendRowB = ViewBindings.findChildViewById(rootView, id);
      if (legendRowB == null) {
        break missingId;
      }

      id = R.id.legend_row_c;
      View legendRowC = ViewBindings.findChildViewById(rootView, id);
      if (legendRowC == null) {
        break missingId;
      }

      id = R.id.period_button;
      Button periodButton = ViewBindings.findChildViewById(rootView, id);
      if (periodButton == null) {
        break missingId;
      }

      id = R.id.period_selector;
      TextView periodSelector = ViewBindings.findChildViewById(rootView, id);
      if (periodSelector == null) {
        break missingId;
      }

      id = R.id.period_tab;
      TextView periodTab = ViewBindings.findChildViewById(rootView, id);
      if (periodTab == null) {
        break missingId;
      }

      id = R.id.standard_rate_text;
      TextView standardRateText = ViewBindings.findChildViewById(rootView, id);
      if (standardRateText == null) {
        break missingId;
      }

      id = R.id.tv_chart_note;
      TextView tvChartNote = ViewBindings.findChildViewById(rootView, id);
      if (tvChartNote == null) {
        break missingId;
      }

      id = R.id.tv_chart_title;
      TextView tvChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChartTitle == null) {
        break missingId;
      }

      id = R.id.tv_index_name;
      TextView tvIndexName = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexName == null) {
        break missingId;
      }

      id = R.id.tv_legend_left;
      TextView tvLegendLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLegendLeft == null) {
        break missingId;
      }

      id = R.id.tv_legend_right;
      TextView tvLegendRight = ViewBindings.findChildViewById(rootView, id);
      if (tvLegendRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trend_title;
      TextView tvTrendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendTitle == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.yield_legend;
      View yieldLegend = ViewBindings.findChildViewById(rootView, id);
      if (yieldLegend == null) {
        break missingId;
      }

      id = R.id.yield_rate_text;
      TextView yieldRateText = ViewBindings.findChildViewById(rootView, id);
      if (yieldRateText == null) {
        break missingId;
      }

      id = R.id.yield_tab;
      TextView yieldTab = ViewBindings.findChildViewById(rootView, id);
      if (yieldTab == null) {
        break missingId;
      }

      // Arguments match the constructor's parameters by position, and those follow the fields'
      // alphabetical order. A view added to one list must go at the same place in the other.
      return new IncludeWealthReportFoldLine2Binding((LinearLayout) rootView, chart, chartContainer, chartLayout, dateText, legendRowA, legendRowB, legendRowC, periodButton, periodSelector, periodTab, standardRateText, tvChartNote, tvChartTitle, tvIndexName, tvLegendLeft, tvLegendRight, tvTitle, tvTrendTitle, valueText, yieldLegend, yieldRateText, yieldTab);
    }
    // getResourceName turns the numeric id into its full package:id/name form for the message. For
    // an id that is not a known resource it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so its callers never need a null check on the
    // result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
