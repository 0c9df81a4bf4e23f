/*
 * Binds the views of the long product type header layout: a LinearLayout root holding one
 * ImageView and seven TextViews. inflate creates the view tree and hands it to bind, and bind can
 * also wrap a tree inflated elsewhere. bind checks each child id in turn and builds the binding
 * only when all eight are present; otherwise it throws and names the first missing id.
 */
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

public final class LayoutLongProductTypeHeadBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the other fields it is not looked up by id but is the view passed
   * to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Paired with tvHoldCbUnit, as tvHoldIncome and tvHoldMoney are paired with their Unit views;
   * each value and its unit are separate views with their own ids.
   */
  @NonNull
  public final TextView tvHoldCb;

  @NonNull
  public final TextView tvHoldCbUnit;

  @NonNull
  public final TextView tvHoldIncome;

  @NonNull
  public final TextView tvHoldIncomeUnit;

  @NonNull
  public final TextView tvHoldMoney;

  @NonNull
  public final TextView tvHoldMoneyUnit;

  @NonNull
  public final TextView tvRate;

  private LayoutLongProductTypeHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvHoldCb, @NonNull TextView tvHoldCbUnit, @NonNull TextView tvHoldIncome,
      @NonNull TextView tvHoldIncomeUnit, @NonNull TextView tvHoldMoney,
      @NonNull TextView tvHoldMoneyUnit, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvHoldCb = tvHoldCb;
    this.tvHoldCbUnit = tvHoldCbUnit;
    this.tvHoldIncome = tvHoldIncome;
    this.tvHoldIncomeUnit = tvHoldIncomeUnit;
    this.tvHoldMoney = tvHoldMoney;
    this.tvHoldMoneyUnit = tvHoldMoneyUnit;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLongProductTypeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLongProductTypeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the view is attached by the addView call below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_long_product_type_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLongProductTypeHeadBinding bind(@NonNull View rootView) {
    // Records the id being searched, so that a break leaves the first missing one here for the
    // error message.
    int id;
    missingId: {
      // The root is not cast at the start; the cast comes only in the return statement, after all
      // lookups succeed.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_hold_cb;
      TextView tvHoldCb = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldCb == null) {
        break missingId;
      }

      id = R.id.tv_hold_cb_unit;
      TextView tvHoldCbUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldCbUnit == null) {
        break missingId;
      }

      id = R.id.tv_hold_income;
      TextView tvHoldIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldIncome == null) {
        break missingId;
      }

      id = R.id.tv_hold_income_unit;
      TextView tvHoldIncomeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldIncomeUnit == null) {
        break missingId;
      }

      id = R.id.tv_hold_money;
      TextView tvHoldMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldMoney == null) {
        break missingId;
      }

      id = R.id.tv_hold_money_unit;
      TextView tvHoldMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes every lookup and then fails on this cast with
      // ClassCastException.
      return new LayoutLongProductTypeHeadBinding((LinearLayout) rootView, iv, tvHoldCb,
          tvHoldCbUnit, tvHoldIncome, tvHoldIncomeUnit, tvHoldMoney, tvHoldMoneyUnit, tvRate);
    }
    // Reached only through a break from the block above, with id set to the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
