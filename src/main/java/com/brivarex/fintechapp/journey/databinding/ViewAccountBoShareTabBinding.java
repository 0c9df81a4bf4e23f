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
 * View binding for view_account_bo_share_tab: the views of that layout that the code reaches, by id.
 */
public final class ViewAccountBoShareTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AssetChartView assetChartView;

  /**
   * Despite the field and id naming a rank tab, the element at rank_tab_view must be an
   * AccountBoIncomeView or subclass, or the cast in bind fails.
   */
  @NonNull
  public final AccountBoIncomeView rankTabView;

  @NonNull
  public final RecyclerView rvTab;

  /**
   * The element with id tab_asset_current must be an AccountBoCashFlowView.
   */
  @NonNull
  public final AccountBoCashFlowView tabAssetCurrent;

  /**
   * Private; bind passes it four non-null children in id order.
   */
  private ViewAccountBoShareTabBinding(@NonNull LinearLayout rootView,
      @NonNull AssetChartView assetChartView,
      @NonNull AccountBoIncomeView rankTabView,
      @NonNull RecyclerView rvTab,
      @NonNull AccountBoCashFlowView tabAssetCurrent) {
    this.rootView = rootView;
    this.assetChartView = assetChartView;
    this.rankTabView = rankTabView;
    this.rvTab = rvTab;
    this.tabAssetCurrent = tabAssetCurrent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountBoShareTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountBoShareTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives fitting layout params. The false means the addView below is
    // the only attachment, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_account_bo_share_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; the cast in the return is checked last.
   */
  @NonNull
  public static ViewAccountBoShareTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The first check. With both asset_chart_view and rv_tab missing, only asset_chart_view is
      // reported.
      id = R.id.asset_chart_view;
      AssetChartView assetChartView = ViewBindings.findChildViewById(rootView, id);
      if (assetChartView == null) {
        break missingId;
      }

      id = R.id.rank_tab_view;
      AccountBoIncomeView rankTabView = ViewBindings.findChildViewById(rootView, id);
      if (rankTabView == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.tab_asset_current;
      AccountBoCashFlowView tabAssetCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tabAssetCurrent == null) {
        break missingId;
      }

      // Runs only after all four lookups returned non-null.
      return new ViewAccountBoShareTabBinding((LinearLayout) rootView, assetChartView, rankTabView, rvTab, tabAssetCurrent);
    }
    // After a break, id holds the failed lookup's id, turned into its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
