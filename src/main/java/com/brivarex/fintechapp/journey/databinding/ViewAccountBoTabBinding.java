/*
 * Turns the view_account_bo_tab layout into a typed holder of its root LinearLayout and four
 * required children: a chart view, a cash-flow view, an income view and a RecyclerView. Both
 * inflate overloads end in bind. bind looks up every child by id and either builds the holder
 * through the private constructor or throws, naming the first id it could not find. Any instance
 * obtained therefore has no null field.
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
import com.brivarex.fintechapp.journey.wealth.view.AccountBoCashFlowView;
import com.brivarex.fintechapp.journey.wealth.view.AccountBoIncomeView;

/**
 * View binding for view_account_bo_tab: the views of that layout that the code reaches, by id.
 */
public final class ViewAccountBoTabBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; typed LinearLayout because bind casts the received
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AssetChartView assetChart;

  @NonNull
  public final AccountBoCashFlowView flowList;

  @NonNull
  public final AccountBoIncomeView rankView;

  @NonNull
  public final RecyclerView rvTab;

  private ViewAccountBoTabBinding(@NonNull LinearLayout rootView,
      @NonNull AssetChartView assetChart,
      @NonNull AccountBoCashFlowView flowList,
      @NonNull AccountBoIncomeView rankView,
      @NonNull RecyclerView rvTab) {
    this.rootView = rootView;
    this.assetChart = assetChart;
    this.flowList = flowList;
    this.rankView = rankView;
    this.rvTab = rvTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountBoTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountBoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches and returns the inflated
    // root itself; the parent only supplies layout parameters, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.view_account_bo_tab, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountBoTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Leaving this block is the failure path: the return inside it runs only when all four lookups
    // succeed, and a break leaves id holding the id that failed. For example, with asset_chart
    // present and flow_list absent, the block stops at the second step and the message ends with a
    // name of the form package:id/flow_list.
    missingId: {
      id = R.id.asset_chart;
      AssetChartView assetChart = ViewBindings.findChildViewById(rootView, id);
      if (assetChart == null) {
        break missingId;
      }

      id = R.id.flow_list;
      AccountBoCashFlowView flowList = ViewBindings.findChildViewById(rootView, id);
      if (flowList == null) {
        break missingId;
      }

      id = R.id.rank_view;
      AccountBoIncomeView rankView = ViewBindings.findChildViewById(rootView, id);
      if (rankView == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException instead of the
      // missing-view message.
      return new ViewAccountBoTabBinding((LinearLayout) rootView, assetChart, flowList, rankView, rvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
