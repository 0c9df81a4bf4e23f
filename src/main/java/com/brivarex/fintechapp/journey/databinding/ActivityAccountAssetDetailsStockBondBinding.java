/*
 * Holds the thirteen views of activity_account_asset_details_stock_bond that are reached by id,
 * plus the LinearLayout root. inflate inflates the layout unattached, adds it to the parent when
 * asked and passes it to bind. bind finds each required child in a fixed order, from btn_transfer
 * to tv_update_tip. It then either builds the binding or throws, naming the first child it could
 * not find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.NumberClearEditText;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;

/**
 * View binding for activity_account_asset_details_stock_bond: the views of that layout that the code reaches, by id.
 */
public final class ActivityAccountAssetDetailsStockBondBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the root view to this type, so a root of
   * another type throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTransfer;

  @NonNull
  public final Button btnUpdateBalance;

  /**
   * Typed as plain View, so a view of any type with the layout_header id is accepted.
   */
  @NonNull
  public final View layoutHeader;

  /**
   * The bound view must be a SwipeRecyclerView, not just a RecyclerView, or bind fails on the
   * cast.
   */
  @NonNull
  public final SwipeRecyclerView rvAssetFlow;

  @NonNull
  public final TextView tvAccumulateIncomeValue;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvInvestGoalName;

  @NonNull
  public final TextView tvInvestGoalValue;

  @NonNull
  public final TextView tvNotUpdatedDays;

  @NonNull
  public final TextView tvPlatformName;

  @NonNull
  public final TextView tvPlatformValue;

  /**
   * Bound as a NumberClearEditText; a view of another type under this id fails the cast in bind.
   */
  @NonNull
  public final NumberClearEditText tvTotalAmountValue;

  @NonNull
  public final TextView tvUpdateTip;

  /**
   * Private: the only instances come from bind, once all thirteen views have been found.
   */
  private ActivityAccountAssetDetailsStockBondBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnTransfer,
      @NonNull Button btnUpdateBalance,
      @NonNull View layoutHeader,
      @NonNull SwipeRecyclerView rvAssetFlow,
      @NonNull TextView tvAccumulateIncomeValue,
      @NonNull TextView tvEdit,
      @NonNull TextView tvInvestGoalName,
      @NonNull TextView tvInvestGoalValue,
      @NonNull TextView tvNotUpdatedDays,
      @NonNull TextView tvPlatformName,
      @NonNull TextView tvPlatformValue,
      @NonNull NumberClearEditText tvTotalAmountValue,
      @NonNull TextView tvUpdateTip) {
    this.rootView = rootView;
    this.btnTransfer = btnTransfer;
    this.btnUpdateBalance = btnUpdateBalance;
    this.layoutHeader = layoutHeader;
    this.rvAssetFlow = rvAssetFlow;
    this.tvAccumulateIncomeValue = tvAccumulateIncomeValue;
    this.tvEdit = tvEdit;
    this.tvInvestGoalName = tvInvestGoalName;
    this.tvInvestGoalValue = tvInvestGoalValue;
    this.tvNotUpdatedDays = tvNotUpdatedDays;
    this.tvPlatformName = tvPlatformName;
    this.tvPlatformValue = tvPlatformValue;
    this.tvTotalAmountValue = tvTotalAmountValue;
    this.tvUpdateTip = tvUpdateTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountAssetDetailsStockBondBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater makes no layout params for the root from its layout_
    // attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountAssetDetailsStockBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back; addView does the attaching,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_asset_details_stock_bond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountAssetDetailsStockBondBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out here with id set to the missing view's id, so the error names
    // the first missing view in this order.
    missingId: {
      id = R.id.btn_transfer;
      Button btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.btn_update_balance;
      Button btnUpdateBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateBalance == null) {
        break missingId;
      }

      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.rv_asset_flow;
      SwipeRecyclerView rvAssetFlow = ViewBindings.findChildViewById(rootView, id);
      if (rvAssetFlow == null) {
        break missingId;
      }

      id = R.id.tv_accumulate_income_value;
      TextView tvAccumulateIncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulateIncomeValue == null) {
        break missingId;
      }

      // tv_edit is searched for only among the descendants of this root.
      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_invest_goal_name;
      TextView tvInvestGoalName = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestGoalName == null) {
        break missingId;
      }

      id = R.id.tv_invest_goal_value;
      TextView tvInvestGoalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestGoalValue == null) {
        break missingId;
      }

      id = R.id.tv_not_updated_days;
      TextView tvNotUpdatedDays = ViewBindings.findChildViewById(rootView, id);
      if (tvNotUpdatedDays == null) {
        break missingId;
      }

      id = R.id.tv_platform_name;
      TextView tvPlatformName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformName == null) {
        break missingId;
      }

      id = R.id.tv_platform_value;
      TextView tvPlatformValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformValue == null) {
        break missingId;
      }

      id = R.id.tv_total_amount_value;
      NumberClearEditText tvTotalAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_update_tip;
      TextView tvUpdateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTip == null) {
        break missingId;
      }

      // Every lookup above has succeeded; the arguments follow the constructor's parameter order.
      return new ActivityAccountAssetDetailsStockBondBinding((LinearLayout) rootView, btnTransfer, btnUpdateBalance, layoutHeader, rvAssetFlow, tvAccumulateIncomeValue, tvEdit, tvInvestGoalName, tvInvestGoalValue, tvNotUpdatedDays, tvPlatformName, tvPlatformValue, tvTotalAmountValue, tvUpdateTip);
    }
    // The message carries the full resource name of the missing id in package:type/name form, e.g.
    // ending in id/tv_update_tip when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
