/*
 * Binds a layout whose LinearLayout root contains an AssetChartView, an AssetDistributedView and a
 * RecyclerView, under chart_view, distributed_view and rv_tab. bind looks up the three in that
 * order and throws on the first one absent; otherwise it constructs the binding, whose public
 * fields then point at those views for its whole life. The inflate overloads differ only in
 * whether a parent supplies layout params and receives the root.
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
import com.brivarex.fintechapp.journey.wealth.money.view.AssetChartView;
import com.brivarex.fintechapp.journey.wealth.money.view.AssetDistributedView;

/**
 * View binding for view_account_asset_share_tab: the views of that layout that the code reaches, by id.
 */
public final class ViewAccountAssetShareTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be an AssetChartView or subclass; a child of another class under chart_view fails the
   * lookup with ClassCastException, not with the absent-view error.
   */
  @NonNull
  public final AssetChartView chartView;

  @NonNull
  public final AssetDistributedView distributedView;

  @NonNull
  public final RecyclerView rvTab;

  private ViewAccountAssetShareTabBinding(@NonNull LinearLayout rootView,
      @NonNull AssetChartView chartView,
      @NonNull AssetDistributedView distributedView,
      @NonNull RecyclerView rvTab) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.distributedView = distributedView;
    this.rvTab = rvTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountAssetShareTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountAssetShareTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps one path for both cases; a true
    // attachToParent with a null parent ends in NullPointerException.
    View root = inflater.inflate(R.layout.view_account_asset_share_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountAssetShareTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.chart_view;
      AssetChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.distributed_view;
      AssetDistributedView distributedView = ViewBindings.findChildViewById(rootView, id);
      if (distributedView == null) {
        break missingId;
      }

      // If chart_view and distributed_view are found but rv_tab is not, id is R.id.rv_tab at the
      // break and the message names it.
      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      return new ViewAccountAssetShareTabBinding((LinearLayout) rootView, chartView, distributedView, rvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
