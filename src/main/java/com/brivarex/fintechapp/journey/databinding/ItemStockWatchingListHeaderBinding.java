/*
 * Binds the item_stock_watching_list_header layout, whose FrameLayout root holds an included trend
 * chart and a LaneView. inflate creates the tree and passes it to bind. bind wraps the include in
 * a ViewTrendChartBinding, looks up the LaneView, and then builds the instance.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.live.widget.LaneView;

public final class ItemStockWatchingListHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewTrendChartBinding includeLeekTrendChart;

  @NonNull
  public final LaneView laneView;

  /**
   * The same object as rootView, which getRoot also returns.
   */
  @NonNull
  public final FrameLayout containerLayout;

  private ItemStockWatchingListHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ViewTrendChartBinding includeLeekTrendChart, @NonNull LaneView laneView,
      @NonNull FrameLayout containerLayout) {
    this.rootView = rootView;
    this.includeLeekTrendChart = includeLeekTrendChart;
    this.laneView = laneView;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockWatchingListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockWatchingListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. With attachToParent true, the parent must be non-null for the addView
    // call.
    View root = inflater.inflate(R.layout.item_stock_watching_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockWatchingListHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.include_leek_trend_chart;
      View includeLeekTrendChart = ViewBindings.findChildViewById(rootView, id);
      if (includeLeekTrendChart == null) {
        break missingId;
      }
      // Any exception from this nested bind leaves bind before laneView is looked up.
      ViewTrendChartBinding binding_trendChart = ViewTrendChartBinding.bind(includeLeekTrendChart);

      id = R.id.laneView;
      LaneView laneView = ViewBindings.findChildViewById(rootView, id);
      if (laneView == null) {
        break missingId;
      }

      // Not looked up by ID: the root itself is reused, so this field can never be missing. Only
      // the cast can fail, if the root is not a FrameLayout.
      FrameLayout containerLayout = (FrameLayout) rootView;

      return new ItemStockWatchingListHeaderBinding((FrameLayout) rootView, binding_trendChart,
          laneView, containerLayout);
    }
    // id holds R.id.include_leek_trend_chart or R.id.laneView, whichever lookup returned null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
