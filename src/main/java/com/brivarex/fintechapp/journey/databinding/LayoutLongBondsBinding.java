/*
 * Holds direct references to the 27 id-bearing views of layout_long_bonds under a LinearLayout
 * root. Most are TextViews, alongside an ImageView, a plain View, a LinearLayout and a
 * CustomHorizontalScrollView. The lookups use the same ids and types as the binding for
 * layout_long_bank, so bind here accepts any tree carrying those ids under a LinearLayout root.
 * The inflate overloads differ only in the layout resource they load. Fields are final and all
 * non-null once bind returns.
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

/**
 * View binding for layout_long_bonds: the views of that layout that the code reaches, by id.
 */
public final class LayoutLongBondsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is the exact view passed to bind, cast to LinearLayout, so
   * it covers the whole row rather than one child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assetCode;

  @NonNull
  public final TextView assetInvestType;

  @NonNull
  public final TextView assetName;

  @NonNull
  public final TextView assetTypeName;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView expectedIncome;

  @NonNull
  public final TextView fundCode;

  /**
   * hold_amount and holding_amount are separate ids with separate views. Changing one field's id
   * in the layout affects only that lookup in bind.
   */
  @NonNull
  public final TextView holdAmount;

  @NonNull
  public final TextView holdingAmount;

  @NonNull
  public final TextView holdingCost;

  /**
   * holding_income and tv_holding_income, like yesterday_income and tv_yesterday_income, are
   * distinct ids, each bound to its own TextView. Setting one does not affect its partner.
   */
  @NonNull
  public final TextView holdingIncome;

  @NonNull
  public final TextView holdingIncomeUnit;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView interestRate;

  @NonNull
  public final TextView investName;

  /**
   * A plain View field, so any widget may carry invest_tag. Only View members are available to
   * callers without a cast.
   */
  @NonNull
  public final View investTag;

  /**
   * A LinearLayout inside the root. A view of another type under item_content_layout makes bind
   * throw ClassCastException at the assignment.
   */
  @NonNull
  public final LinearLayout itemContentLayout;

  @NonNull
  public final TextView itemDelete;

  @NonNull
  public final TextView itemRefresh;

  @NonNull
  public final TextView ledgerName;

  @NonNull
  public final TextView platformName;

  @NonNull
  public final TextView productName;

  /**
   * The project's CustomHorizontalScrollView type is required under scroll_view. Any class that is
   * not it or a subclass fails with ClassCastException during bind.
   */
  @NonNull
  public final CustomHorizontalScrollView scrollView;

  @NonNull
  public final TextView tvHoldingIncome;

  @NonNull
  public final TextView tvYesterdayIncome;

  @NonNull
  public final TextView yesterdayIncome;

  @NonNull
  public final TextView yesterdayIncomeUnit;

  /**
   * Private: bind is the only creator, and it passes the views in the order it looked them up.
   */
  private LayoutLongBondsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assetCode,
      @NonNull TextView assetInvestType,
      @NonNull TextView assetName,
      @NonNull TextView assetTypeName,
      @NonNull TextView endDate,
      @NonNull TextView expectedIncome,
      @NonNull TextView fundCode,
      @NonNull TextView holdAmount,
      @NonNull TextView holdingAmount,
      @NonNull TextView holdingCost,
      @NonNull TextView holdingIncome,
      @NonNull TextView holdingIncomeUnit,
      @NonNull ImageView image,
      @NonNull TextView interestRate,
      @NonNull TextView investName,
      @NonNull View investTag,
      @NonNull LinearLayout itemContentLayout,
      @NonNull TextView itemDelete,
      @NonNull TextView itemRefresh,
      @NonNull TextView ledgerName,
      @NonNull TextView platformName,
      @NonNull TextView productName,
      @NonNull CustomHorizontalScrollView scrollView,
      @NonNull TextView tvHoldingIncome,
      @NonNull TextView tvYesterdayIncome,
      @NonNull TextView yesterdayIncome,
      @NonNull TextView yesterdayIncomeUnit) {
    this.rootView = rootView;
    this.assetCode = assetCode;
    this.assetInvestType = assetInvestType;
    this.assetName = assetName;
    this.assetTypeName = assetTypeName;
    this.endDate = endDate;
    this.expectedIncome = expectedIncome;
    this.fundCode = fundCode;
    this.holdAmount = holdAmount;
    this.holdingAmount = holdingAmount;
    this.holdingCost = holdingCost;
    this.holdingIncome = holdingIncome;
    this.holdingIncomeUnit = holdingIncomeUnit;
    this.image = image;
    this.interestRate = interestRate;
    this.investName = investName;
    this.investTag = investTag;
    this.itemContentLayout = itemContentLayout;
    this.itemDelete = itemDelete;
    this.itemRefresh = itemRefresh;
    this.ledgerName = ledgerName;
    this.platformName = platformName;
    this.productName = productName;
    this.scrollView = scrollView;
    this.tvHoldingIncome = tvHoldingIncome;
    this.tvYesterdayIncome = tvYesterdayIncome;
    this.yesterdayIncome = yesterdayIncome;
    this.yesterdayIncomeUnit = yesterdayIncomeUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLongBondsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLongBondsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself, which bind requires.
    // The parent only lends layout parameters. addView attaches afterwards on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_long_bonds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLongBondsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Worked case: lookups follow alphabetical id order. If item_delete (18th) is missing while
    // everything before it exists, id holds R.id.item_delete at the break. The message names
    // item_delete, and the nine lookups after it never run.
    missingId: {
      id = R.id.asset_code;
      TextView assetCode = ViewBindings.findChildViewById(rootView, id);
      if (assetCode == null) {
        break missingId;
      }

      id = R.id.asset_invest_type;
      TextView assetInvestType = ViewBindings.findChildViewById(rootView, id);
      if (assetInvestType == null) {
        break missingId;
      }

      id = R.id.asset_name;
      TextView assetName = ViewBindings.findChildViewById(rootView, id);
      if (assetName == null) {
        break missingId;
      }

      id = R.id.asset_type_name;
      TextView assetTypeName = ViewBindings.findChildViewById(rootView, id);
      if (assetTypeName == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.expected_income;
      TextView expectedIncome = ViewBindings.findChildViewById(rootView, id);
      if (expectedIncome == null) {
        break missingId;
      }

      id = R.id.fund_code;
      TextView fundCode = ViewBindings.findChildViewById(rootView, id);
      if (fundCode == null) {
        break missingId;
      }

      id = R.id.hold_amount;
      TextView holdAmount = ViewBindings.findChildViewById(rootView, id);
      if (holdAmount == null) {
        break missingId;
      }

      id = R.id.holding_amount;
      TextView holdingAmount = ViewBindings.findChildViewById(rootView, id);
      if (holdingAmount == null) {
        break missingId;
      }

      id = R.id.holding_cost;
      TextView holdingCost = ViewBindings.findChildViewById(rootView, id);
      if (holdingCost == null) {
        break missingId;
      }

      id = R.id.holding_income;
      TextView holdingIncome = ViewBindings.findChildViewById(rootView, id);
      if (holdingIncome == null) {
        break missingId;
      }

      id = R.id.holding_income_unit;
      TextView holdingIncomeUnit = ViewBindings.findChildViewById(rootView, id);
      if (holdingIncomeUnit == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.interest_rate;
      TextView interestRate = ViewBindings.findChildViewById(rootView, id);
      if (interestRate == null) {
        break missingId;
      }

      id = R.id.invest_name;
      TextView investName = ViewBindings.findChildViewById(rootView, id);
      if (investName == null) {
        break missingId;
      }

      id = R.id.invest_tag;
      // investTag is assigned as View, so this lookup fails only on absence, never on the type of
      // view found.
      View investTag = ViewBindings.findChildViewById(rootView, id);
      if (investTag == null) {
        break missingId;
      }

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

      id = R.id.ledger_name;
      TextView ledgerName = ViewBindings.findChildViewById(rootView, id);
      if (ledgerName == null) {
        break missingId;
      }

      id = R.id.platform_name;
      TextView platformName = ViewBindings.findChildViewById(rootView, id);
      if (platformName == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      CustomHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_holding_income;
      TextView tvHoldingIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldingIncome == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_income;
      TextView tvYesterdayIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayIncome == null) {
        break missingId;
      }

      id = R.id.yesterday_income;
      TextView yesterdayIncome = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayIncome == null) {
        break missingId;
      }

      id = R.id.yesterday_income_unit;
      TextView yesterdayIncomeUnit = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayIncomeUnit == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeed. A root that is not a LinearLayout fails this
      // cast even though every child was found.
      return new LayoutLongBondsBinding((LinearLayout) rootView, assetCode, assetInvestType, assetName, assetTypeName, endDate, expectedIncome, fundCode, holdAmount, holdingAmount, holdingCost, holdingIncome, holdingIncomeUnit, image, interestRate, investName, investTag, itemContentLayout, itemDelete, itemRefresh, ledgerName, platformName, productName, scrollView, tvHoldingIncome, tvYesterdayIncome, yesterdayIncome, yesterdayIncomeUnit);
    }
    // Only the id of the first failed lookup is known here. If several views are missing, each
    // must be fixed and bind rerun to expose the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
