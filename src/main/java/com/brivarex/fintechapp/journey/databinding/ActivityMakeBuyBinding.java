/*
 * Gives typed access to activity_make_buy, a form layout with its root LinearLayout and fifty
 * views found by id. These include buy and sell tab rows, five NumberEditText inputs plus a price
 * input, an InvestNoteView, a CheckBox, five amount texts, several row containers and a confirm
 * button. inflate builds the tree and defers to bind. bind checks the ids one by one in
 * alphabetical field order and builds the binding only when all are present, so every public field
 * is non-null on a returned instance.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.accountbook.view.InvestNoteView;
import com.brivarex.fintechapp.journey.common.widget.NumberEditText;

/**
 * View binding for activity_make_buy: the views of that layout that the code reaches, by id.
 */
public final class ActivityMakeBuyBinding implements ViewBinding {
  /**
   * getRoot returns this view; its type is fixed by the cast in bind, not by the layout alone.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * anchorBuyTab and anchorSellTab are typed as plain View; callers get only View methods on them
   * unless they cast.
   */
  @NonNull
  public final View anchorBuyTab;

  @NonNull
  public final View anchorSellTab;

  @NonNull
  public final Button btnConfirm;

  /**
   * datePicker is typed as InvestNoteView from this app's accountbook view package.
   */
  @NonNull
  public final InvestNoteView datePicker;

  /**
   * The numeric inputs are etNumber2 to etNumber6 plus etPrice, all of the app's NumberEditText
   * class.
   */
  @NonNull
  public final NumberEditText etNumber2;

  @NonNull
  public final NumberEditText etNumber3;

  @NonNull
  public final NumberEditText etNumber4;

  @NonNull
  public final NumberEditText etNumber5;

  @NonNull
  public final NumberEditText etNumber6;

  @NonNull
  public final NumberEditText etPrice;

  @NonNull
  public final ImageView ivBack;

  /**
   * layoutAmountRow, layoutFeeRow, layoutNoteRow and layoutPercent, and the other row fields, are
   * plain View handles, enough for visibility changes or click listeners without a cast.
   */
  @NonNull
  public final View layoutAmountRow;

  @NonNull
  public final View layoutFeeRow;

  @NonNull
  public final View layoutNoteRow;

  @NonNull
  public final TextView layoutOperateDate;

  @NonNull
  public final View layoutPercent;

  @NonNull
  public final View layoutPeriodRow;

  @NonNull
  public final View layoutPriceRow;

  @NonNull
  public final View layoutSwitchRow;

  /**
   * switchSell is a CheckBox, so isChecked and setOnCheckedChangeListener come from
   * CompoundButton.
   */
  @NonNull
  public final CheckBox switchSell;

  /**
   * tagBuyPercent, tagBuyPrice and tagSellPercent are held as plain View, like the anchors.
   */
  @NonNull
  public final View tagBuyPercent;

  @NonNull
  public final View tagBuyPrice;

  @NonNull
  public final View tagSellPercent;

  /**
   * The five tvAmount fields are declared in name order (10, 100, 1000, 10000, 500), not by
   * numeric value, so code that lists them by amount must reorder them.
   */
  @NonNull
  public final TextView tvAmount10;

  @NonNull
  public final TextView tvAmount100;

  @NonNull
  public final TextView tvAmount1000;

  @NonNull
  public final TextView tvAmount10000;

  @NonNull
  public final TextView tvAmount500;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvBalanceChange;

  /**
   * tvBuyTab1 to tvBuyTab5 and tvSellTab1 to tvSellTab5 are two sets of five TextViews with
   * matching suffixes 1 to 5.
   */
  @NonNull
  public final TextView tvBuyTab1;

  @NonNull
  public final TextView tvBuyTab2;

  @NonNull
  public final TextView tvBuyTab3;

  @NonNull
  public final TextView tvBuyTab4;

  @NonNull
  public final TextView tvBuyTab5;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFeeLabel;

  @NonNull
  public final TextView tvFundName;

  @NonNull
  public final TextView tvNoteLabel;

  @NonNull
  public final TextView tvOperateDateLabel;

  @NonNull
  public final TextView tvPeriodAfter;

  @NonNull
  public final TextView tvPeriodBefore;

  @NonNull
  public final TextView tvPeriodDesc;

  @NonNull
  public final TextView tvPriceSuffix;

  @NonNull
  public final TextView tvSellTab1;

  @NonNull
  public final TextView tvSellTab2;

  @NonNull
  public final TextView tvSellTab3;

  @NonNull
  public final TextView tvSellTab4;

  @NonNull
  public final TextView tvSellTab5;

  @NonNull
  public final TextView tvSwitchLabel;

  /**
   * The constructor takes the root plus fifty views, and bind passes them by position. Adding or
   * reordering a parameter therefore needs the same change in the new-expression there. Many
   * neighbours share the TextView or View type, so a swap still compiles and puts a view in the
   * wrong field.
   */
  private ActivityMakeBuyBinding(@NonNull LinearLayout rootView,
      @NonNull View anchorBuyTab,
      @NonNull View anchorSellTab,
      @NonNull Button btnConfirm,
      @NonNull InvestNoteView datePicker,
      @NonNull NumberEditText etNumber2,
      @NonNull NumberEditText etNumber3,
      @NonNull NumberEditText etNumber4,
      @NonNull NumberEditText etNumber5,
      @NonNull NumberEditText etNumber6,
      @NonNull NumberEditText etPrice,
      @NonNull ImageView ivBack,
      @NonNull View layoutAmountRow,
      @NonNull View layoutFeeRow,
      @NonNull View layoutNoteRow,
      @NonNull TextView layoutOperateDate,
      @NonNull View layoutPercent,
      @NonNull View layoutPeriodRow,
      @NonNull View layoutPriceRow,
      @NonNull View layoutSwitchRow,
      @NonNull CheckBox switchSell,
      @NonNull View tagBuyPercent,
      @NonNull View tagBuyPrice,
      @NonNull View tagSellPercent,
      @NonNull TextView tvAmount10,
      @NonNull TextView tvAmount100,
      @NonNull TextView tvAmount1000,
      @NonNull TextView tvAmount10000,
      @NonNull TextView tvAmount500,
      @NonNull TextView tvAmountLabel,
      @NonNull TextView tvBalanceChange,
      @NonNull TextView tvBuyTab1,
      @NonNull TextView tvBuyTab2,
      @NonNull TextView tvBuyTab3,
      @NonNull TextView tvBuyTab4,
      @NonNull TextView tvBuyTab5,
      @NonNull TextView tvDate,
      @NonNull TextView tvFeeLabel,
      @NonNull TextView tvFundName,
      @NonNull TextView tvNoteLabel,
      @NonNull TextView tvOperateDateLabel,
      @NonNull TextView tvPeriodAfter,
      @NonNull TextView tvPeriodBefore,
      @NonNull TextView tvPeriodDesc,
      @NonNull TextView tvPriceSuffix,
      @NonNull TextView tvSellTab1,
      @NonNull TextView tvSellTab2,
      @NonNull TextView tvSellTab3,
      @NonNull TextView tvSellTab4,
      @NonNull TextView tvSellTab5,
      @NonNull TextView tvSwitchLabel) {
    // Plain field stores with no lookup or check; the constructor relies on bind to have supplied
    // non-null values.
    this.rootView = rootView;
    this.anchorBuyTab = anchorBuyTab;
    this.anchorSellTab = anchorSellTab;
    this.btnConfirm = btnConfirm;
    this.datePicker = datePicker;
    this.etNumber2 = etNumber2;
    this.etNumber3 = etNumber3;
    this.etNumber4 = etNumber4;
    this.etNumber5 = etNumber5;
    this.etNumber6 = etNumber6;
    this.etPrice = etPrice;
    this.ivBack = ivBack;
    this.layoutAmountRow = layoutAmountRow;
    this.layoutFeeRow = layoutFeeRow;
    this.layoutNoteRow = layoutNoteRow;
    this.layoutOperateDate = layoutOperateDate;
    this.layoutPercent = layoutPercent;
    this.layoutPeriodRow = layoutPeriodRow;
    this.layoutPriceRow = layoutPriceRow;
    this.layoutSwitchRow = layoutSwitchRow;
    this.switchSell = switchSell;
    this.tagBuyPercent = tagBuyPercent;
    this.tagBuyPrice = tagBuyPrice;
    this.tagSellPercent = tagSellPercent;
    this.tvAmount10 = tvAmount10;
    this.tvAmount100 = tvAmount100;
    this.tvAmount1000 = tvAmount1000;
    this.tvAmount10000 = tvAmount10000;
    this.tvAmount500 = tvAmount500;
    this.tvAmountLabel = tvAmountLabel;
    this.tvBalanceChange = tvBalanceChange;
    this.tvBuyTab1 = tvBuyTab1;
    this.tvBuyTab2 = tvBuyTab2;
    this.tvBuyTab3 = tvBuyTab3;
    this.tvBuyTab4 = tvBuyTab4;
    this.tvBuyTab5 = tvBuyTab5;
    this.tvDate = tvDate;
    this.tvFeeLabel = tvFeeLabel;
    this.tvFundName = tvFundName;
    this.tvNoteLabel = tvNoteLabel;
    this.tvOperateDateLabel = tvOperateDateLabel;
    this.tvPeriodAfter = tvPeriodAfter;
    this.tvPeriodBefore = tvPeriodBefore;
    this.tvPeriodDesc = tvPeriodDesc;
    this.tvPriceSuffix = tvPriceSuffix;
    this.tvSellTab1 = tvSellTab1;
    this.tvSellTab2 = tvSellTab2;
    this.tvSellTab3 = tvSellTab3;
    this.tvSellTab4 = tvSellTab4;
    this.tvSellTab5 = tvSellTab5;
    this.tvSwitchLabel = tvSwitchLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent known but not attached; with attachToParent true, parent must be
    // non-null or addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_make_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeBuyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Worked case: a layout lacking both btn_confirm and tv_switch_label reports btn_confirm, the
    // third lookup, and the remaining forty-seven ids are never searched.
    missingId: {
      id = R.id.anchor_buy_tab;
      View anchorBuyTab = ViewBindings.findChildViewById(rootView, id);
      if (anchorBuyTab == null) {
        break missingId;
      }

      id = R.id.anchor_sell_tab;
      View anchorSellTab = ViewBindings.findChildViewById(rootView, id);
      if (anchorSellTab == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.date_picker;
      // The generic lookup casts to InvestNoteView on assignment, so a view of a different class
      // under date_picker throws ClassCastException rather than taking the missing-view path.
      InvestNoteView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.et_number2;
      // The five number inputs share one class, so ids swapped in the layout would still bind
      // without error; only the id distinguishes them.
      NumberEditText etNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (etNumber2 == null) {
        break missingId;
      }

      id = R.id.et_number3;
      NumberEditText etNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (etNumber3 == null) {
        break missingId;
      }

      id = R.id.et_number4;
      NumberEditText etNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (etNumber4 == null) {
        break missingId;
      }

      id = R.id.et_number5;
      NumberEditText etNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (etNumber5 == null) {
        break missingId;
      }

      id = R.id.et_number6;
      NumberEditText etNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (etNumber6 == null) {
        break missingId;
      }

      id = R.id.et_price;
      NumberEditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The row containers are found as plain View; any views inside them that are bound come from
      // their own ids, looked up in the same flat pass from the root.
      id = R.id.layout_amount_row;
      View layoutAmountRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmountRow == null) {
        break missingId;
      }

      id = R.id.layout_fee_row;
      View layoutFeeRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeeRow == null) {
        break missingId;
      }

      id = R.id.layout_note_row;
      View layoutNoteRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoteRow == null) {
        break missingId;
      }

      id = R.id.layout_operate_date;
      // Bound as a TextView, although the neighbouring layout ids are plain View; giving this view
      // a non-TextView class in the layout breaks the cast here.
      TextView layoutOperateDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutOperateDate == null) {
        break missingId;
      }

      id = R.id.layout_percent;
      View layoutPercent = ViewBindings.findChildViewById(rootView, id);
      if (layoutPercent == null) {
        break missingId;
      }

      id = R.id.layout_period_row;
      View layoutPeriodRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutPeriodRow == null) {
        break missingId;
      }

      id = R.id.layout_price_row;
      View layoutPriceRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceRow == null) {
        break missingId;
      }

      id = R.id.layout_switch_row;
      View layoutSwitchRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchRow == null) {
        break missingId;
      }

      id = R.id.switch_sell;
      // The target type is CheckBox, so a Switch or SwitchCompat under switch_sell would fail the
      // cast even though both are CompoundButtons.
      CheckBox switchSell = ViewBindings.findChildViewById(rootView, id);
      if (switchSell == null) {
        break missingId;
      }

      id = R.id.tag_buy_percent;
      // The tag views are matched by id only; any view class passes, because the target type is
      // View.
      View tagBuyPercent = ViewBindings.findChildViewById(rootView, id);
      if (tagBuyPercent == null) {
        break missingId;
      }

      id = R.id.tag_buy_price;
      View tagBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tagBuyPrice == null) {
        break missingId;
      }

      id = R.id.tag_sell_percent;
      View tagSellPercent = ViewBindings.findChildViewById(rootView, id);
      if (tagSellPercent == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the ids, which puts tv_amount500 after
      // tv_amount10000.
      id = R.id.tv_amount10;
      TextView tvAmount10 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount10 == null) {
        break missingId;
      }

      id = R.id.tv_amount100;
      TextView tvAmount100 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount100 == null) {
        break missingId;
      }

      id = R.id.tv_amount1000;
      TextView tvAmount1000 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount1000 == null) {
        break missingId;
      }

      id = R.id.tv_amount10000;
      TextView tvAmount10000 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount10000 == null) {
        break missingId;
      }

      id = R.id.tv_amount500;
      TextView tvAmount500 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount500 == null) {
        break missingId;
      }

      id = R.id.tv_amount_label;
      TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_balance_change;
      TextView tvBalanceChange = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceChange == null) {
        break missingId;
      }

      // The buy-tab lookups come here and the sell-tab lookups come later, separated by tv_date
      // through tv_price_suffix because of the alphabetical order.
      id = R.id.tv_buy_tab1;
      TextView tvBuyTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTab1 == null) {
        break missingId;
      }

      id = R.id.tv_buy_tab2;
      TextView tvBuyTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTab2 == null) {
        break missingId;
      }

      id = R.id.tv_buy_tab3;
      TextView tvBuyTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTab3 == null) {
        break missingId;
      }

      id = R.id.tv_buy_tab4;
      TextView tvBuyTab4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTab4 == null) {
        break missingId;
      }

      id = R.id.tv_buy_tab5;
      TextView tvBuyTab5 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTab5 == null) {
        break missingId;
      }

      // tv_date is a TextView separate from the InvestNoteView under date_picker; the two are
      // distinct fields.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_fee_label;
      TextView tvFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeLabel == null) {
        break missingId;
      }

      id = R.id.tv_fund_name;
      TextView tvFundName = ViewBindings.findChildViewById(rootView, id);
      if (tvFundName == null) {
        break missingId;
      }

      id = R.id.tv_note_label;
      TextView tvNoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteLabel == null) {
        break missingId;
      }

      id = R.id.tv_operate_date_label;
      TextView tvOperateDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateDateLabel == null) {
        break missingId;
      }

      // tv_period_after is checked before tv_period_before because the order follows the id names.
      id = R.id.tv_period_after;
      TextView tvPeriodAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodAfter == null) {
        break missingId;
      }

      id = R.id.tv_period_before;
      TextView tvPeriodBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodBefore == null) {
        break missingId;
      }

      id = R.id.tv_period_desc;
      TextView tvPeriodDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodDesc == null) {
        break missingId;
      }

      id = R.id.tv_price_suffix;
      TextView tvPriceSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSuffix == null) {
        break missingId;
      }

      id = R.id.tv_sell_tab1;
      TextView tvSellTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSellTab1 == null) {
        break missingId;
      }

      id = R.id.tv_sell_tab2;
      TextView tvSellTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSellTab2 == null) {
        break missingId;
      }

      id = R.id.tv_sell_tab3;
      TextView tvSellTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSellTab3 == null) {
        break missingId;
      }

      id = R.id.tv_sell_tab4;
      TextView tvSellTab4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSellTab4 == null) {
        break missingId;
      }

      id = R.id.tv_sell_tab5;
      TextView tvSellTab5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSellTab5 == null) {
        break missingId;
      }

      id = R.id.tv_switch_label;
      TextView tvSwitchLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchLabel == null) {
        break missingId;
      }

      // Every argument is non-null here; the fifty views go in constructor order, and rootView is
      // cast to LinearLayout, which throws ClassCastException if the tree's root is another type.
      return new ActivityMakeBuyBinding((LinearLayout) rootView, anchorBuyTab, anchorSellTab, btnConfirm, datePicker, etNumber2, etNumber3, etNumber4, etNumber5, etNumber6, etPrice, ivBack, layoutAmountRow, layoutFeeRow, layoutNoteRow, layoutOperateDate, layoutPercent, layoutPeriodRow, layoutPriceRow, layoutSwitchRow, switchSell, tagBuyPercent, tagBuyPrice, tagSellPercent, tvAmount10, tvAmount100, tvAmount1000, tvAmount10000, tvAmount500, tvAmountLabel, tvBalanceChange, tvBuyTab1, tvBuyTab2, tvBuyTab3, tvBuyTab4, tvBuyTab5, tvDate, tvFeeLabel, tvFundName, tvNoteLabel, tvOperateDateLabel, tvPeriodAfter, tvPeriodBefore, tvPeriodDesc, tvPriceSuffix, tvSellTab1, tvSellTab2, tvSellTab3, tvSellTab4, tvSellTab5, tvSwitchLabel);
    }
    // With fifty ids, this resource name is the only pointer to the view the layout lacks.
    // getResourceName throws Resources.NotFoundException if the id is not defined in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
