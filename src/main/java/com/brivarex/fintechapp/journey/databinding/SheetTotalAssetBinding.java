/*
 * Wraps a sheet_total_asset tree whose root is a LinearLayout and exposes six descendants. These
 * are two plain Views, a RecyclerView and three custom view classes from the app's loading and
 * money view packages. bind is the single construction path. It checks the six ids in field order
 * and either returns a binding with all of them set or throws, naming the first one not found.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.loading.SmallLoadingView;
import com.brivarex.fintechapp.journey.wealth.money.view.AssetChartView;
import com.brivarex.fintechapp.journey.wealth.money.view.AssetDistributedView;

/**
 * View binding for sheet_total_asset: the views of that layout that the code reaches, by id.
 */
public final class SheetTotalAssetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cancelView and shareView are typed as plain View, so only the presence of cancel_view and
   * share_view is checked.
   */
  @NonNull
  public final View cancelView;

  /**
   * A view with chart_view that is not an AssetChartView makes bind throw ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final AssetChartView chartView;

  @NonNull
  public final SmallLoadingView loadingView;

  @NonNull
  public final AssetDistributedView ratioChart;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final View shareView;

  private SheetTotalAssetBinding(@NonNull LinearLayout rootView,
      @NonNull View cancelView,
      @NonNull AssetChartView chartView,
      @NonNull SmallLoadingView loadingView,
      @NonNull AssetDistributedView ratioChart,
      @NonNull RecyclerView rvTab,
      @NonNull View shareView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.chartView = chartView;
    this.loadingView = loadingView;
    this.ratioChart = ratioChart;
    this.rvTab = rvTab;
    this.shareView = shareView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetTotalAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetTotalAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent, if given, only provides layout params, and it must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sheet_total_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetTotalAssetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Worked case: with loading_view absent, cancel_view and chart_view are found and id becomes
      // R.id.loading_view. The lookup returns null, and the break skips the remaining three
      // checks.
      id = R.id.cancel_view;
      View cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.chart_view;
      AssetChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      SmallLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.ratio_chart;
      AssetDistributedView ratioChart = ViewBindings.findChildViewById(rootView, id);
      if (ratioChart == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.share_view;
      View shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children are found.
      return new SheetTotalAssetBinding((LinearLayout) rootView, cancelView, chartView, loadingView, ratioChart, rvTab, shareView);
    }
    // Reached only by a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
