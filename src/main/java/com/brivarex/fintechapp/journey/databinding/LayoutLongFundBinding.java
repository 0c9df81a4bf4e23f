package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView;

/**
 * Binds layout_long_fund, whose root is a CustomHorizontalScrollView. Every field points into that
 * one inflated tree, so the binding stays valid only as long as that tree does.
 */
public final class LayoutLongFundBinding implements ViewBinding {
  @NonNull
  private final CustomHorizontalScrollView rootView;

  @NonNull
  public final LinearLayout itemContentLayout;

  @NonNull
  public final TextView itemDelete;

  @NonNull
  public final TextView itemRefresh;

  /**
   * This is the same object as the root returned by getRoot(). No child lookup is made for it; it
   * comes from casting the root in bind.
   */
  @NonNull
  public final CustomHorizontalScrollView scrollView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView tvFundCode;

  @NonNull
  public final TextView tvHoldAmount;

  @NonNull
  public final TextView tvHoldingCost;

  @NonNull
  public final TextView tvHoldingIncome;

  @NonNull
  public final TextView tvHoldingIncomeUnit;

  @NonNull
  public final TextView tvInvestName;

  @NonNull
  public final TextView tvLedgerName;

  @NonNull
  public final TextView tvPlatformName;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvYesterdayIncome;

  @NonNull
  public final TextView tvYesterdayIncomeUnit;

  private LayoutLongFundBinding(@NonNull CustomHorizontalScrollView rootView,
      @NonNull LinearLayout itemContentLayout, @NonNull TextView itemDelete,
      @NonNull TextView itemRefresh, @NonNull CustomHorizontalScrollView scrollView,
      @NonNull ImageView iv, @NonNull TextView productName, @NonNull TextView tvFundCode,
      @NonNull TextView tvHoldAmount, @NonNull TextView tvHoldingCost,
      @NonNull TextView tvHoldingIncome, @NonNull TextView tvHoldingIncomeUnit,
      @NonNull TextView tvInvestName, @NonNull TextView tvLedgerName,
      @NonNull TextView tvPlatformName, @NonNull TextView tvUpdate,
      @NonNull TextView tvYesterdayIncome, @NonNull TextView tvYesterdayIncomeUnit) {
    this.rootView = rootView;
    this.itemContentLayout = itemContentLayout;
    this.itemDelete = itemDelete;
    this.itemRefresh = itemRefresh;
    this.scrollView = scrollView;
    this.iv = iv;
    this.productName = productName;
    this.tvFundCode = tvFundCode;
    this.tvHoldAmount = tvHoldAmount;
    this.tvHoldingCost = tvHoldingCost;
    this.tvHoldingIncome = tvHoldingIncome;
    this.tvHoldingIncomeUnit = tvHoldingIncomeUnit;
    this.tvInvestName = tvInvestName;
    this.tvLedgerName = tvLedgerName;
    this.tvPlatformName = tvPlatformName;
    this.tvUpdate = tvUpdate;
    this.tvYesterdayIncome = tvYesterdayIncome;
    this.tvYesterdayIncomeUnit = tvYesterdayIncomeUnit;
  }

  @Override
  @NonNull
  public CustomHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLongFundBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed here, so the root gets no layout params from a container until some
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLongFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added afterwards, so bind sees the same tree either
    // way. The parent is still passed so the root gets layout params that fit it. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_long_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children under rootView in a fixed order. The first one not found ends
   * the block and is reported by its resource name in a NullPointerException.
   */
  @NonNull
  public static LayoutLongFundBinding bind(@NonNull View rootView) {
    // Always holds the id of the latest lookup, which is the missing view's id when the block is
    // left early.
    int id;
    missingId: {
      // This cast runs before any lookup. A root of another type fails with ClassCastException,
      // not with the missing-view error.
      CustomHorizontalScrollView scrollView = (CustomHorizontalScrollView) rootView;

      id = R.id.item_content_layout;
      LinearLayout itemContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemContentLayout == null) {
        break missingId;
      }

      id = R.id.item_delete;
      TextView itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_refresh;
      TextView itemRefresh = ViewBindings.findChildViewById(rootView, id);
      if (itemRefresh == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.tv_fund_code;
      TextView tvFundCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFundCode == null) {
        break missingId;
      }

      id = R.id.tv_hold_amount;
      TextView tvHoldAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldAmount == null) {
        break missingId;
      }

      id = R.id.tv_holding_cost;
      TextView tvHoldingCost = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldingCost == null) {
        break missingId;
      }

      id = R.id.tv_holding_income;
      TextView tvHoldingIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldingIncome == null) {
        break missingId;
      }

      id = R.id.tv_holding_income_unit;
      TextView tvHoldingIncomeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldingIncomeUnit == null) {
        break missingId;
      }

      id = R.id.tv_invest_name;
      TextView tvInvestName = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestName == null) {
        break missingId;
      }

      id = R.id.tv_ledger_name;
      TextView tvLedgerName = ViewBindings.findChildViewById(rootView, id);
      if (tvLedgerName == null) {
        break missingId;
      }

      id = R.id.tv_platform_name;
      TextView tvPlatformName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformName == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_income;
      TextView tvYesterdayIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayIncome == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_income_unit;
      TextView tvYesterdayIncomeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayIncomeUnit == null) {
        break missingId;
      }

      return new LayoutLongFundBinding((CustomHorizontalScrollView) rootView, itemContentLayout,
          itemDelete, itemRefresh, scrollView, iv, productName, tvFundCode, tvHoldAmount,
          tvHoldingCost, tvHoldingIncome, tvHoldingIncomeUnit, tvInvestName, tvLedgerName,
          tvPlatformName, tvUpdate, tvYesterdayIncome, tvYesterdayIncomeUnit);
    }
    // Reached only through break missingId. It turns the numeric id into its resource name so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
