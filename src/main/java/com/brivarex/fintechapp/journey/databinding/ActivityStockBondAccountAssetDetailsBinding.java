/*
 * Binds the stock and bond asset details layout: two buttons, their container, a swipeable list,
 * and an included toolbar block that gets its own IncludeToolbarSubtitleBinding. inflate always
 * creates the tree detached, optionally adds it to the parent, then calls bind. bind looks the
 * five views up in a fixed order and throws a NullPointerException naming the first missing one.
 * Only a complete set of views reaches the private constructor, so no field is ever null.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;

public final class ActivityStockBondAccountAssetDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirmUpdate;

  @NonNull
  public final Button btnExchange;

  @NonNull
  public final ConstraintLayout clBtn;

  /**
   * Wraps the view found under R.id.include_top. The field name and the ID differ, so search the
   * layout for include_top when changing it.
   */
  @NonNull
  public final IncludeToolbarSubtitleBinding toolbarSubtitle;

  /**
   * SwipeRecyclerView is a project widget; this binding only stores the reference, and a view of
   * another class under rv_asset_flow fails with a ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView rvAssetFlow;

  private ActivityStockBondAccountAssetDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirmUpdate, @NonNull Button btnExchange,
      @NonNull ConstraintLayout clBtn, @NonNull IncludeToolbarSubtitleBinding toolbarSubtitle,
      @NonNull SwipeRecyclerView rvAssetFlow) {
    this.rootView = rootView;
    this.btnConfirmUpdate = btnConfirmUpdate;
    this.btnExchange = btnExchange;
    this.clBtn = clBtn;
    this.toolbarSubtitle = toolbarSubtitle;
    this.rvAssetFlow = rvAssetFlow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockBondAccountAssetDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockBondAccountAssetDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root; parent, if given, supplies its
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_stock_bond_account_asset_details, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockBondAccountAssetDetailsBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so that its ID can be reported.
    int id;
    // id is reassigned before each lookup, so a break leaves it pointing at the absent view.
    missingId: {
      id = R.id.btn_confirm_update;
      Button btnConfirmUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmUpdate == null) {
        break missingId;
      }

      id = R.id.btn_exchange;
      Button btnExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.cl_btn;
      ConstraintLayout clBtn = ViewBindings.findChildViewById(rootView, id);
      if (clBtn == null) {
        break missingId;
      }

      id = R.id.include_top;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // This nested binding is created before rv_asset_flow is checked; if that view is then
      // missing, it is dropped along with the throw.
      IncludeToolbarSubtitleBinding toolbarSubtitle = IncludeToolbarSubtitleBinding.bind(includeTop);

      id = R.id.rv_asset_flow;
      SwipeRecyclerView rvAssetFlow = ViewBindings.findChildViewById(rootView, id);
      if (rvAssetFlow == null) {
        break missingId;
      }

      return new ActivityStockBondAccountAssetDetailsBinding((ConstraintLayout) rootView,
          btnConfirmUpdate, btnExchange, clBtn, toolbarSubtitle, rvAssetFlow);
    }
    // Example: a layout lacking cl_btn passes the two button lookups, breaks on the third with id
    // = R.id.cl_btn, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
