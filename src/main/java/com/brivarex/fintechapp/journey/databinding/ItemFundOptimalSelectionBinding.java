/*
 * Binds the item_fund_optimal_selection layout to fields for five TextViews, a LineChart from the
 * MPAndroidChart library, and two plain View children named chartPlaceholder and divider. Callers
 * usually go through inflate, which creates the tree and forwards its root to bind. bind resolves
 * all eight children by id and only then constructs the binding, so a returned object never holds
 * a null field. getRoot hands back the root LinearLayout to be used as an item or content view.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.github.mikephil.charting.charts.LineChart;

/**
 * View binding for item_fund_optimal_selection: the views of that layout that the code reaches, by id.
 */
public final class ItemFundOptimalSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any widget class with this id is accepted; callers get no more than
   * View methods without a cast.
   */
  @NonNull
  public final View chartPlaceholder;

  @NonNull
  public final View divider;

  /**
   * Only located here: this class sets no data, styling or listeners on the chart.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView tvProdName;

  @NonNull
  public final TextView tvProdSummary;

  @NonNull
  public final TextView tvReturnType;

  @NonNull
  public final TextView tvReturnValue;

  @NonNull
  public final TextView tvSalesType;

  private ItemFundOptimalSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull View chartPlaceholder,
      @NonNull View divider,
      @NonNull LineChart lineChart,
      @NonNull TextView tvProdName,
      @NonNull TextView tvProdSummary,
      @NonNull TextView tvReturnType,
      @NonNull TextView tvReturnValue,
      @NonNull TextView tvSalesType) {
    this.rootView = rootView;
    this.chartPlaceholder = chartPlaceholder;
    this.divider = divider;
    this.lineChart = lineChart;
    this.tvProdName = tvProdName;
    this.tvProdSummary = tvProdSummary;
    this.tvReturnType = tvReturnType;
    this.tvReturnValue = tvReturnValue;
    this.tvSalesType = tvSalesType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundOptimalSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundOptimalSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root view, which bind requires;
    // parent, if given, only supplies layout params until addView below. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_fund_optimal_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundOptimalSelectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.chart_placeholder;
      View chartPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (chartPlaceholder == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.line_chart;
      // The generic lookup result is assigned to LineChart, so a view of another class under
      // line_chart throws ClassCastException rather than taking the missing-id path.
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.tv_prod_name;
      TextView tvProdName = ViewBindings.findChildViewById(rootView, id);
      if (tvProdName == null) {
        break missingId;
      }

      id = R.id.tv_prod_summary;
      TextView tvProdSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvProdSummary == null) {
        break missingId;
      }

      id = R.id.tv_return_type;
      TextView tvReturnType = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnType == null) {
        break missingId;
      }

      id = R.id.tv_return_value;
      TextView tvReturnValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnValue == null) {
        break missingId;
      }

      id = R.id.tv_sales_type;
      TextView tvSalesType = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesType == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; because all eight children were found, the
      // constructor never receives a null argument.
      return new ItemFundOptimalSelectionBinding((LinearLayout) rootView, chartPlaceholder, divider, lineChart, tvProdName, tvProdSummary, tvReturnType, tvReturnValue, tvSalesType);
    }
    // Reached only through a break, where id is the first id that had no match: for example
    // tv_prod_name, if the chart, placeholder and divider were found but that text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
