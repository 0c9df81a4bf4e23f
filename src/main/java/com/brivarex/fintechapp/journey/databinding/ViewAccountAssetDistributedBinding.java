/*
 * Binds a layout whose LinearLayout root holds an empty-state View, an IncomeExpendPieView and a
 * RecyclerView, under empty_state, pie_view and rv_pie. bind resolves them in that order and stops
 * at the first absent id with a NullPointerException naming it; only a full set reaches the
 * private constructor. inflate creates the tree from the layout resource and passes it on to bind.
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
import com.brivarex.fintechapp.journey.common.widget.IncomeExpendPieView;

/**
 * View binding for view_account_asset_distributed: the views of that layout that the code reaches, by id.
 */
public final class ViewAccountAssetDistributedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View typed, so the layout can use any view class under empty_state.
   */
  @NonNull
  public final View emptyState;

  /**
   * Declared as IncomeExpendPieView, so the child under pie_view must be that class or a subclass,
   * else the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final IncomeExpendPieView pieView;

  @NonNull
  public final RecyclerView rvPie;

  private ViewAccountAssetDistributedBinding(@NonNull LinearLayout rootView,
      @NonNull View emptyState,
      @NonNull IncomeExpendPieView pieView,
      @NonNull RecyclerView rvPie) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.pieView = pieView;
    this.rvPie = rvPie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountAssetDistributedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountAssetDistributedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_account_asset_distributed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountAssetDistributedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.empty_state;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.pie_view;
      // Example: with empty_state present and pie_view absent, the break leaves id at
      // R.id.pie_view and rv_pie is not searched.
      IncomeExpendPieView pieView = ViewBindings.findChildViewById(rootView, id);
      if (pieView == null) {
        break missingId;
      }

      id = R.id.rv_pie;
      RecyclerView rvPie = ViewBindings.findChildViewById(rootView, id);
      if (rvPie == null) {
        break missingId;
      }

      // The three children are fixed here for the binding's life, since the fields are final.
      return new ViewAccountAssetDistributedBinding((LinearLayout) rootView, emptyState, pieView, rvPie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
