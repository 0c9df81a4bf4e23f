/*
 * Wraps the views of the activity_bank_account_asset_details layout in typed final fields, so
 * callers reach them without their own lookups. Both inflate overloads end in bind. bind looks up
 * each required child by id in a fixed order and wraps the toolbar include in
 * IncludeToolbarSubtitleBinding. It builds the instance only after every lookup has succeeded.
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

public final class ActivityBankAccountAssetDetailsBinding implements ViewBinding {
  /**
   * Reached only through getRoot. bind casts the view it receives to ConstraintLayout, so a root
   * of any other class fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirmUpdate;

  @NonNull
  public final Button btnExchange;

  @NonNull
  public final ConstraintLayout clBtn;

  /**
   * A nested binding, not a View: bind passes the include's root view to
   * IncludeToolbarSubtitleBinding.bind and stores the result here.
   */
  @NonNull
  public final IncludeToolbarSubtitleBinding includeTop;

  @NonNull
  public final SwipeRecyclerView rvAssetFlow;

  private ActivityBankAccountAssetDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirmUpdate, @NonNull Button btnExchange,
      @NonNull ConstraintLayout clBtn, @NonNull IncludeToolbarSubtitleBinding includeTop,
      @NonNull SwipeRecyclerView rvAssetFlow) {
    this.rootView = rootView;
    this.btnConfirmUpdate = btnConfirmUpdate;
    this.btnExchange = btnExchange;
    this.clBtn = clBtn;
    this.includeTop = includeTop;
    this.rvAssetFlow = rvAssetFlow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankAccountAssetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankAccountAssetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the attach is done by hand. When LayoutInflater
    // attaches, it returns the parent instead of the inflated view, and bind must receive the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_bank_account_asset_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankAccountAssetDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before the lookup, so after any break the variable holds the
    // id that failed. The label lets all five checks share the single throw at the end.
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
      IncludeToolbarSubtitleBinding binding_includeTop = IncludeToolbarSubtitleBinding.bind(includeTop);

      id = R.id.rv_asset_flow;
      SwipeRecyclerView rvAssetFlow = ViewBindings.findChildViewById(rootView, id);
      if (rvAssetFlow == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view.
      return new ActivityBankAccountAssetDetailsBinding((ConstraintLayout) rootView,
          btnConfirmUpdate, btnExchange, clBtn, binding_includeTop, rvAssetFlow);
    }
    // getResourceName gives "package:type/entry", e.g.
    // "com.brivarex.fintechapp.journey:id/btn_exchange".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
