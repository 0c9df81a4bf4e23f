/*
 * Holds typed references to the views of the long-fund row layout, whose root is a
 * CustomHorizontalScrollView. Callers either inflate the layout with one of the two inflate
 * overloads or wrap an already inflated tree with bind. Both paths end in bind, which looks up
 * every required child by id and passes them all to the private constructor. The object keeps no
 * state beyond these final references, so it stays valid for as long as the view tree it was built
 * from.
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
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView;

public final class LayoutLongFundBinding implements ViewBinding {
  /**
   * Same object as scrollView, because bind passes the root view for both; getRoot returns it.
   */
  @NonNull
  private final CustomHorizontalScrollView rootView;

  @NonNull
  public final LinearLayout itemContentLayout;

  @NonNull
  public final TextView itemDelete;

  @NonNull
  public final TextView itemRefresh;

  @NonNull
  public final CustomHorizontalScrollView scrollView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView productName;

  /**
   * The field name drops the tv_ prefix of its id, tv_fund_code, as do holdAmount, holdingCost,
   * holdingIncomeUnit, investName, ledgerName, platformName and yesterdayIncomeUnit, so search by
   * id rather than by field name when editing the layout.
   */
  @NonNull
  public final TextView fundCode;

  @NonNull
  public final TextView holdAmount;

  @NonNull
  public final TextView holdingCost;

  /**
   * Bound to tv_holding_income, a different view from holdingIncome below, which is bound to
   * holding_income; the two must not be mixed up when filling the row.
   */
  @NonNull
  public final TextView tvHoldingIncome;

  @NonNull
  public final TextView holdingIncomeUnit;

  @NonNull
  public final TextView investName;

  @NonNull
  public final TextView ledgerName;

  @NonNull
  public final TextView platformName;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Bound to tv_yesterday_income, while yesterdayIncome is a separate view bound to
   * yesterday_income.
   */
  @NonNull
  public final TextView tvYesterdayIncome;

  @NonNull
  public final TextView yesterdayIncomeUnit;

  @NonNull
  public final TextView holdingIncome;

  @NonNull
  public final ImageView image;

  /**
   * Typed only as View, so callers need a cast before using any widget-specific method on it.
   */
  @NonNull
  public final View investTag;

  @NonNull
  public final TextView yesterdayIncome;

  /**
   * Reached only through bind, which checks every argument for null first. The parameter order
   * must match the argument order in bind's return statement, because many neighbouring parameters
   * share the TextView type and a swap would still compile.
   */
  private LayoutLongFundBinding(@NonNull CustomHorizontalScrollView rootView,
      @NonNull LinearLayout itemContentLayout, @NonNull TextView itemDelete,
      @NonNull TextView itemRefresh, @NonNull CustomHorizontalScrollView scrollView,
      @NonNull ImageView iv, @NonNull TextView productName, @NonNull TextView fundCode,
      @NonNull TextView holdAmount, @NonNull TextView holdingCost,
      @NonNull TextView tvHoldingIncome, @NonNull TextView holdingIncomeUnit,
      @NonNull TextView investName, @NonNull TextView ledgerName,
      @NonNull TextView platformName, @NonNull TextView tvUpdate,
      @NonNull TextView tvYesterdayIncome, @NonNull TextView yesterdayIncomeUnit,
      @NonNull TextView holdingIncome,
      @NonNull ImageView image,
      @NonNull View investTag,
      @NonNull TextView yesterdayIncome) {
    this.holdingIncome = holdingIncome;
    this.image = image;
    this.investTag = investTag;
    this.yesterdayIncome = yesterdayIncome;
    this.rootView = rootView;
    this.itemContentLayout = itemContentLayout;
    this.itemDelete = itemDelete;
    this.itemRefresh = itemRefresh;
    this.scrollView = scrollView;
    this.iv = iv;
    this.productName = productName;
    this.fundCode = fundCode;
    this.holdAmount = holdAmount;
    this.holdingCost = holdingCost;
    this.tvHoldingIncome = tvHoldingIncome;
    this.holdingIncomeUnit = holdingIncomeUnit;
    this.investName = investName;
    this.ledgerName = ledgerName;
    this.platformName = platformName;
    this.tvUpdate = tvUpdate;
    this.tvYesterdayIncome = tvYesterdayIncome;
    this.yesterdayIncomeUnit = yesterdayIncomeUnit;
  }

  @Override
  @NonNull
  public CustomHorizontalScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * to one.
   */
  @NonNull
  public static LayoutLongFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLongFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // always left to the explicit addView below. A true attachToParent therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_long_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path goes through bind, so a layout that lacks any required id fails here and
    // not later on first use.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and returns the binding, or throws as soon as
   * one is absent.
   */
  @NonNull
  public static LayoutLongFundBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the first view
    // that was not found.
    int id;
    // Any null lookup breaks out of this labelled block to the throw below; reaching the return
    // means all children exist.
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than with the missing-view error.
      CustomHorizontalScrollView scrollView = (CustomHorizontalScrollView) rootView;

      id = R.id.item_content_layout;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when the id is absent.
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
      TextView fundCode = ViewBindings.findChildViewById(rootView, id);
      if (fundCode == null) {
        break missingId;
      }

      id = R.id.tv_hold_amount;
      TextView holdAmount = ViewBindings.findChildViewById(rootView, id);
      if (holdAmount == null) {
        break missingId;
      }

      id = R.id.tv_holding_cost;
      TextView holdingCost = ViewBindings.findChildViewById(rootView, id);
      if (holdingCost == null) {
        break missingId;
      }

      id = R.id.tv_holding_income;
      TextView tvHoldingIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldingIncome == null) {
        break missingId;
      }

      id = R.id.tv_holding_income_unit;
      TextView holdingIncomeUnit = ViewBindings.findChildViewById(rootView, id);
      if (holdingIncomeUnit == null) {
        break missingId;
      }

      id = R.id.tv_invest_name;
      TextView investName = ViewBindings.findChildViewById(rootView, id);
      if (investName == null) {
        break missingId;
      }

      id = R.id.tv_ledger_name;
      TextView ledgerName = ViewBindings.findChildViewById(rootView, id);
      if (ledgerName == null) {
        break missingId;
      }

      id = R.id.tv_platform_name;
      TextView platformName = ViewBindings.findChildViewById(rootView, id);
      if (platformName == null) {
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
      TextView yesterdayIncomeUnit = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayIncomeUnit == null) {
        break missingId;
      }

      id = R.id.holding_income;
      TextView holdingIncome = ViewBindings.findChildViewById(rootView, id);
      if (holdingIncome == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.invest_tag;
      // Looked up as a plain View, so any widget type that uses this id in the layout passes the
      // check.
      View investTag = ViewBindings.findChildViewById(rootView, id);
      if (investTag == null) {
        break missingId;
      }

      id = R.id.yesterday_income;
      TextView yesterdayIncome = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayIncome == null) {
        break missingId;
      }

      // The root is cast again here and passed both as rootView and as scrollView.
      return new LayoutLongFundBinding((CustomHorizontalScrollView) rootView, itemContentLayout,
          itemDelete, itemRefresh, scrollView, iv, productName, fundCode, holdAmount,
          holdingCost, tvHoldingIncome, holdingIncomeUnit, investName, ledgerName,
          platformName, tvUpdate, tvYesterdayIncome, yesterdayIncomeUnit, holdingIncome, image, investTag, yesterdayIncome);
    }
    // getResourceName returns the full package:type/entry form, so a missing item_delete gives a
    // message that ends with the app package followed by ":id/item_delete".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch only other exception types will not
    // intercept a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
