/*
 * Binds the single-stock line layout of the plan invest screen, a LinearLayout root, to a line
 * chart view, a RecyclerView and two labels. Both inflate overloads end in bind, which checks each
 * child by ID in order and throws, naming the first one that is missing. The root is reachable
 * both through getRoot and as the public chartContainer field.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.planning.view.PlanWantWinLineChartView;

public final class FragmentPlanInvestSingleStockLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final PlanWantWinLineChartView lineChart;

  /**
   * This is the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout chartContainer;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label3;

  /**
   * The constructor is private, so instances come only from bind after its checks.
   */
  private FragmentPlanInvestSingleStockLineBinding(@NonNull LinearLayout rootLayout,
      @NonNull PlanWantWinLineChartView lineChart, @NonNull LinearLayout chartContainer,
      @NonNull RecyclerView recycleView, @NonNull TextView label1, @NonNull TextView label3) {
    this.rootLayout = rootLayout;
    this.lineChart = lineChart;
    this.chartContainer = chartContainer;
    this.recycleView = recycleView;
    this.label1 = label1;
    this.label3 = label3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentPlanInvestSingleStockLineBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanInvestSingleStockLineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout root; an attaching inflate would return the
    // parent.
    View root = inflater.inflate(R.layout.fragment_plan_invest_single_stock_line, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanInvestSingleStockLineBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the current lookup, so the code after the block can name the view
    // that was missing.
    missingId: {
      id = R.id.chart_view;
      PlanWantWinLineChartView lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      // The root is cast before the later lookups run, so a root of another type throws
      // ClassCastException once chart_view has been found.
      LinearLayout chartContainer = (LinearLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_1;
      // label1 and label3 come from the views with IDs tv_1 and tv_3.
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      return new FragmentPlanInvestSingleStockLineBinding((LinearLayout) rootView, lineChart,
          chartContainer, recycleView, label1, label3);
    }
    // The exception message carries the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
