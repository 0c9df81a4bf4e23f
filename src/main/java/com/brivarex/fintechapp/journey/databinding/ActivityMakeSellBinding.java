/*
 * Holds typed references to the views of the activity_make_sell layout so that callers reach them
 * as fields. The inflate overloads build the tree from that layout and pass its root to bind. bind
 * looks up forty-eight child views by id, in the order their ids are spelled. It throws, naming
 * the first one absent, or else hands them all to the private constructor. The root must be a
 * LinearLayout, and each field is set once with no other state kept.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * View binding for activity_make_sell: the views of that layout that the code reaches, by id.
 */
public final class ActivityMakeSellBinding implements ViewBinding {
  /**
   * This field is private and reached through getRoot, typed as LinearLayout, the type bind casts
   * the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnSubmit is typed TextView, so only TextView methods are available on it without a cast.
   * Because Button extends TextView, a Button under btn_submit would also bind.
   */
  @NonNull
  public final TextView btnSubmit;

  /**
   * The rows, tags and lines typed as plain View expose only View methods, and a caller needing a
   * layout-specific method must cast.
   */
  @NonNull
  public final View buyPercentRow;

  @NonNull
  public final View buyPeriodRow;

  @NonNull
  public final View buySuggestTag;

  @NonNull
  public final View confirmDateRow;

  /**
   * etCount, etNumber3, etNumber5, etNumber6 and etPrice all share the NumberEditText type, so the
   * compiler cannot catch one being used in place of another.
   */
  @NonNull
  public final NumberEditText etCount;

  @NonNull
  public final NumberEditText etNumber3;

  @NonNull
  public final NumberEditText etNumber5;

  @NonNull
  public final NumberEditText etNumber6;

  @NonNull
  public final NumberEditText etPrice;

  @NonNull
  public final View fundAmountRow;

  @NonNull
  public final ImageView ivBack;

  /**
   * The InvestNoteView here is looked up under reminder_view.
   */
  @NonNull
  public final InvestNoteView reminderView;

  @NonNull
  public final View sellPercentRow;

  @NonNull
  public final View sellPriceTag;

  @NonNull
  public final View sellSuggestTag;

  @NonNull
  public final View stockAmountRow;

  @NonNull
  public final View stockCountLine;

  @NonNull
  public final View stockCountRow;

  @NonNull
  public final View stockPriceLine;

  @NonNull
  public final View stockPriceRow;

  /**
   * strategyContent is typed LinearLayout, so a caller can add, remove or read its children
   * without a cast.
   */
  @NonNull
  public final LinearLayout strategyContent;

  @NonNull
  public final View strategyLine;

  @NonNull
  public final View strategySwitchRow;

  @NonNull
  public final View strategyTitleRow;

  /**
   * switchStrategy is a CheckBox, so its checked state and change listener come from
   * CompoundButton.
   */
  @NonNull
  public final CheckBox switchStrategy;

  @NonNull
  public final TextView tvAfterThree;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final TextView tvBeforeThree;

  /**
   * tvBuy90 through tvBuy110 are five separate fields rather than a collection, so code that
   * treats them as a group must name each one.
   */
  @NonNull
  public final TextView tvBuy100;

  @NonNull
  public final TextView tvBuy105;

  @NonNull
  public final TextView tvBuy110;

  @NonNull
  public final TextView tvBuy90;

  @NonNull
  public final TextView tvBuy95;

  @NonNull
  public final TextView tvConfirmDate;

  /**
   * The five count fields and the five sell fields follow the same pattern. Each is a separate
   * TextView that a caller reaches and wires individually.
   */
  @NonNull
  public final TextView tvCount10;

  @NonNull
  public final TextView tvCount100;

  @NonNull
  public final TextView tvCount1000;

  @NonNull
  public final TextView tvCount10000;

  @NonNull
  public final TextView tvCount500;

  @NonNull
  public final TextView tvOperateDate;

  @NonNull
  public final TextView tvSell100;

  @NonNull
  public final TextView tvSell110;

  @NonNull
  public final TextView tvSell115;

  @NonNull
  public final TextView tvSell120;

  @NonNull
  public final TextView tvSell95;

  @NonNull
  public final TextView tvSellPriceTag;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * All forty-nine arguments are matched by position, and most share the type View or TextView.
   * Swapping two same-typed arguments in the call from bind compiles but binds each field to the
   * other's view, so that call must keep this exact order.
   */
  private ActivityMakeSellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmit,
      @NonNull View buyPercentRow,
      @NonNull View buyPeriodRow,
      @NonNull View buySuggestTag,
      @NonNull View confirmDateRow,
      @NonNull NumberEditText etCount,
      @NonNull NumberEditText etNumber3,
      @NonNull NumberEditText etNumber5,
      @NonNull NumberEditText etNumber6,
      @NonNull NumberEditText etPrice,
      @NonNull View fundAmountRow,
      @NonNull ImageView ivBack,
      @NonNull InvestNoteView reminderView,
      @NonNull View sellPercentRow,
      @NonNull View sellPriceTag,
      @NonNull View sellSuggestTag,
      @NonNull View stockAmountRow,
      @NonNull View stockCountLine,
      @NonNull View stockCountRow,
      @NonNull View stockPriceLine,
      @NonNull View stockPriceRow,
      @NonNull LinearLayout strategyContent,
      @NonNull View strategyLine,
      @NonNull View strategySwitchRow,
      @NonNull View strategyTitleRow,
      @NonNull CheckBox switchStrategy,
      @NonNull TextView tvAfterThree,
      @NonNull TextView tvAssetName,
      @NonNull TextView tvBeforeThree,
      @NonNull TextView tvBuy100,
      @NonNull TextView tvBuy105,
      @NonNull TextView tvBuy110,
      @NonNull TextView tvBuy90,
      @NonNull TextView tvBuy95,
      @NonNull TextView tvConfirmDate,
      @NonNull TextView tvCount10,
      @NonNull TextView tvCount100,
      @NonNull TextView tvCount1000,
      @NonNull TextView tvCount10000,
      @NonNull TextView tvCount500,
      @NonNull TextView tvOperateDate,
      @NonNull TextView tvSell100,
      @NonNull TextView tvSell110,
      @NonNull TextView tvSell115,
      @NonNull TextView tvSell120,
      @NonNull TextView tvSell95,
      @NonNull TextView tvSellPriceTag,
      @NonNull TextView tvTotalAmount) {
    // Each field is final, so this constructor is its only assignment, and every value assigned
    // here has already been checked non-null by bind.
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.buyPercentRow = buyPercentRow;
    this.buyPeriodRow = buyPeriodRow;
    this.buySuggestTag = buySuggestTag;
    this.confirmDateRow = confirmDateRow;
    this.etCount = etCount;
    this.etNumber3 = etNumber3;
    this.etNumber5 = etNumber5;
    this.etNumber6 = etNumber6;
    this.etPrice = etPrice;
    this.fundAmountRow = fundAmountRow;
    this.ivBack = ivBack;
    this.reminderView = reminderView;
    this.sellPercentRow = sellPercentRow;
    this.sellPriceTag = sellPriceTag;
    this.sellSuggestTag = sellSuggestTag;
    this.stockAmountRow = stockAmountRow;
    this.stockCountLine = stockCountLine;
    this.stockCountRow = stockCountRow;
    this.stockPriceLine = stockPriceLine;
    this.stockPriceRow = stockPriceRow;
    this.strategyContent = strategyContent;
    this.strategyLine = strategyLine;
    this.strategySwitchRow = strategySwitchRow;
    this.strategyTitleRow = strategyTitleRow;
    this.switchStrategy = switchStrategy;
    this.tvAfterThree = tvAfterThree;
    this.tvAssetName = tvAssetName;
    this.tvBeforeThree = tvBeforeThree;
    this.tvBuy100 = tvBuy100;
    this.tvBuy105 = tvBuy105;
    this.tvBuy110 = tvBuy110;
    this.tvBuy90 = tvBuy90;
    this.tvBuy95 = tvBuy95;
    this.tvConfirmDate = tvConfirmDate;
    this.tvCount10 = tvCount10;
    this.tvCount100 = tvCount100;
    this.tvCount1000 = tvCount1000;
    this.tvCount10000 = tvCount10000;
    this.tvCount500 = tvCount500;
    this.tvOperateDate = tvOperateDate;
    this.tvSell100 = tvSell100;
    this.tvSell110 = tvSell110;
    this.tvSell115 = tvSell115;
    this.tvSell120 = tvSell120;
    this.tvSell95 = tvSell95;
    this.tvSellPriceTag = tvSellPriceTag;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the layout's own root, which bind
    // needs, rather than the parent. The parent is still passed so that layout parameters are
    // built for it.
    View root = inflater.inflate(R.layout.activity_make_sell, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeSellBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // id always holds the id being checked, so breaking out of this labelled block leaves the
    // failing id for the message below. The block ends normally only through its return.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById infers its return type from the variable. A view with this id whose
      // class is not a TextView fails with ClassCastException here rather than yielding null.
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.buy_percent_row;
      View buyPercentRow = ViewBindings.findChildViewById(rootView, id);
      if (buyPercentRow == null) {
        break missingId;
      }

      id = R.id.buy_period_row;
      View buyPeriodRow = ViewBindings.findChildViewById(rootView, id);
      if (buyPeriodRow == null) {
        break missingId;
      }

      id = R.id.buy_suggest_tag;
      View buySuggestTag = ViewBindings.findChildViewById(rootView, id);
      if (buySuggestTag == null) {
        break missingId;
      }

      id = R.id.confirm_date_row;
      View confirmDateRow = ViewBindings.findChildViewById(rootView, id);
      if (confirmDateRow == null) {
        break missingId;
      }

      id = R.id.et_count;
      NumberEditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.et_number3;
      NumberEditText etNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (etNumber3 == null) {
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

      id = R.id.fund_amount_row;
      View fundAmountRow = ViewBindings.findChildViewById(rootView, id);
      if (fundAmountRow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.reminder_view;
      InvestNoteView reminderView = ViewBindings.findChildViewById(rootView, id);
      if (reminderView == null) {
        break missingId;
      }

      id = R.id.sell_percent_row;
      View sellPercentRow = ViewBindings.findChildViewById(rootView, id);
      if (sellPercentRow == null) {
        break missingId;
      }

      id = R.id.sell_price_tag;
      View sellPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (sellPriceTag == null) {
        break missingId;
      }

      id = R.id.sell_suggest_tag;
      View sellSuggestTag = ViewBindings.findChildViewById(rootView, id);
      if (sellSuggestTag == null) {
        break missingId;
      }

      id = R.id.stock_amount_row;
      View stockAmountRow = ViewBindings.findChildViewById(rootView, id);
      if (stockAmountRow == null) {
        break missingId;
      }

      id = R.id.stock_count_line;
      View stockCountLine = ViewBindings.findChildViewById(rootView, id);
      if (stockCountLine == null) {
        break missingId;
      }

      id = R.id.stock_count_row;
      View stockCountRow = ViewBindings.findChildViewById(rootView, id);
      if (stockCountRow == null) {
        break missingId;
      }

      id = R.id.stock_price_line;
      View stockPriceLine = ViewBindings.findChildViewById(rootView, id);
      if (stockPriceLine == null) {
        break missingId;
      }

      id = R.id.stock_price_row;
      View stockPriceRow = ViewBindings.findChildViewById(rootView, id);
      if (stockPriceRow == null) {
        break missingId;
      }

      id = R.id.strategy_content;
      // Here the inferred type is LinearLayout, so any other view class under strategy_content
      // fails with ClassCastException at this assignment.
      LinearLayout strategyContent = ViewBindings.findChildViewById(rootView, id);
      if (strategyContent == null) {
        break missingId;
      }

      id = R.id.strategy_line;
      View strategyLine = ViewBindings.findChildViewById(rootView, id);
      if (strategyLine == null) {
        break missingId;
      }

      id = R.id.strategy_switch_row;
      View strategySwitchRow = ViewBindings.findChildViewById(rootView, id);
      if (strategySwitchRow == null) {
        break missingId;
      }

      id = R.id.strategy_title_row;
      View strategyTitleRow = ViewBindings.findChildViewById(rootView, id);
      if (strategyTitleRow == null) {
        break missingId;
      }

      id = R.id.switch_strategy;
      // A view under switch_strategy must be a CheckBox or a subclass; anything else fails with
      // ClassCastException at this assignment.
      CheckBox switchStrategy = ViewBindings.findChildViewById(rootView, id);
      if (switchStrategy == null) {
        break missingId;
      }

      id = R.id.tv_after_three;
      TextView tvAfterThree = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterThree == null) {
        break missingId;
      }

      id = R.id.tv_asset_name;
      TextView tvAssetName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetName == null) {
        break missingId;
      }

      id = R.id.tv_before_three;
      TextView tvBeforeThree = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeThree == null) {
        break missingId;
      }

      // Lookups run in id spelling order, so tv_buy100 is checked before tv_buy90. If both were
      // missing, the message would name tv_buy100.
      id = R.id.tv_buy100;
      TextView tvBuy100 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy100 == null) {
        break missingId;
      }

      id = R.id.tv_buy105;
      TextView tvBuy105 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy105 == null) {
        break missingId;
      }

      id = R.id.tv_buy110;
      TextView tvBuy110 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy110 == null) {
        break missingId;
      }

      id = R.id.tv_buy90;
      TextView tvBuy90 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy90 == null) {
        break missingId;
      }

      id = R.id.tv_buy95;
      TextView tvBuy95 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy95 == null) {
        break missingId;
      }

      id = R.id.tv_confirm_date;
      TextView tvConfirmDate = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmDate == null) {
        break missingId;
      }

      // The count ids are checked in the spelled order tv_count10, tv_count100, tv_count1000,
      // tv_count10000, tv_count500. If only tv_count500 were missing, the thirty-nine lookups
      // before it would succeed and the break would carry its id.
      id = R.id.tv_count10;
      TextView tvCount10 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount10 == null) {
        break missingId;
      }

      id = R.id.tv_count100;
      TextView tvCount100 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount100 == null) {
        break missingId;
      }

      id = R.id.tv_count1000;
      TextView tvCount1000 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount1000 == null) {
        break missingId;
      }

      id = R.id.tv_count10000;
      TextView tvCount10000 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount10000 == null) {
        break missingId;
      }

      id = R.id.tv_count500;
      TextView tvCount500 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount500 == null) {
        break missingId;
      }

      id = R.id.tv_operate_date;
      TextView tvOperateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateDate == null) {
        break missingId;
      }

      // The sell ids follow the same spelled order, so tv_sell95 is checked after tv_sell120.
      id = R.id.tv_sell100;
      TextView tvSell100 = ViewBindings.findChildViewById(rootView, id);
      if (tvSell100 == null) {
        break missingId;
      }

      id = R.id.tv_sell110;
      TextView tvSell110 = ViewBindings.findChildViewById(rootView, id);
      if (tvSell110 == null) {
        break missingId;
      }

      id = R.id.tv_sell115;
      TextView tvSell115 = ViewBindings.findChildViewById(rootView, id);
      if (tvSell115 == null) {
        break missingId;
      }

      id = R.id.tv_sell120;
      TextView tvSell120 = ViewBindings.findChildViewById(rootView, id);
      if (tvSell120 == null) {
        break missingId;
      }

      id = R.id.tv_sell95;
      TextView tvSell95 = ViewBindings.findChildViewById(rootView, id);
      if (tvSell95 == null) {
        break missingId;
      }

      id = R.id.tv_sell_price_tag;
      TextView tvSellPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPriceTag == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // This is reached only after all forty-eight lookups return a view. The cast still throws
      // ClassCastException if the root passed in is not a LinearLayout.
      return new ActivityMakeSellBinding((LinearLayout) rootView, btnSubmit, buyPercentRow, buyPeriodRow, buySuggestTag, confirmDateRow, etCount, etNumber3, etNumber5, etNumber6, etPrice, fundAmountRow, ivBack, reminderView, sellPercentRow, sellPriceTag, sellSuggestTag, stockAmountRow, stockCountLine, stockCountRow, stockPriceLine, stockPriceRow, strategyContent, strategyLine, strategySwitchRow, strategyTitleRow, switchStrategy, tvAfterThree, tvAssetName, tvBeforeThree, tvBuy100, tvBuy105, tvBuy110, tvBuy90, tvBuy95, tvConfirmDate, tvCount10, tvCount100, tvCount1000, tvCount10000, tvCount500, tvOperateDate, tvSell100, tvSell110, tvSell115, tvSell120, tvSell95, tvSellPriceTag, tvTotalAmount);
    }
    // This runs only after a break. For example, if only tv_total_amount were missing, forty-seven
    // lookups would succeed and the message would end with that id's full resource name, such as
    // package:id/tv_total_amount. A missing view always ends in a thrown NullPointerException,
    // never a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
