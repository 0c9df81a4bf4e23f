/*
 * Holds typed references to the views of the activity_make_fund_buy layout, found once so that
 * callers reach them as fields. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind looks up nineteen child views by id in a fixed order. It throws,
 * naming the first id that is absent, or else passes every view to the private constructor. The
 * root must be a LinearLayout because bind casts it, and the binding keeps no state beyond these
 * final fields.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.accountbook.view.InvestNoteView;
import com.brivarex.fintechapp.journey.common.widget.AssetsTypeLayout;
import com.brivarex.fintechapp.journey.common.widget.NumberClearEditText;
import com.brivarex.fintechapp.journey.common.widget.NumberEditText;
import com.brivarex.fintechapp.journey.wealth.view.AccountTransferShareView;

/**
 * View binding for activity_make_fund_buy: the views of that layout that the code reaches, by id.
 */
public final class ActivityMakeFundBuyBinding implements ViewBinding {
  /**
   * This field is private and reached through getRoot, which narrows ViewBinding's return type to
   * LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and non-null once built. The constructor is private, and bind
   * calls it only after every lookup has returned a view.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final NumberEditText etFundFee;

  @NonNull
  public final NumberClearEditText inputAmount;

  @NonNull
  public final InvestNoteView investNoteView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView layoutActualAmount;

  @NonNull
  public final TextView layoutAmountTip;

  @NonNull
  public final AssetsTypeLayout layoutDate;

  /**
   * layoutFundNav and layoutTradingDay are typed as plain View, so a caller must cast them to use
   * anything beyond View methods.
   */
  @NonNull
  public final View layoutFundNav;

  @NonNull
  public final TextView layoutReminderTip;

  @NonNull
  public final View layoutTradingDay;

  @NonNull
  public final AccountTransferShareView ratioSelector;

  @NonNull
  public final TextView tvActualAmount;

  @NonNull
  public final TextView tvAfterMarket;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final TextView tvInMarket;

  @NonNull
  public final TextView tvShareContent;

  /**
   * Arguments are matched by position, and most share the type TextView or View. Swapping two of
   * them in the call from bind still compiles but binds each field to the other's view, so the
   * call must follow this parameter order exactly.
   */
  private ActivityMakeFundBuyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm,
      @NonNull NumberEditText etFundFee,
      @NonNull NumberClearEditText inputAmount,
      @NonNull InvestNoteView investNoteView,
      @NonNull ImageView ivBack,
      @NonNull TextView layoutActualAmount,
      @NonNull TextView layoutAmountTip,
      @NonNull AssetsTypeLayout layoutDate,
      @NonNull View layoutFundNav,
      @NonNull TextView layoutReminderTip,
      @NonNull View layoutTradingDay,
      @NonNull AccountTransferShareView ratioSelector,
      @NonNull TextView tvActualAmount,
      @NonNull TextView tvAfterMarket,
      @NonNull TextView tvAmountLabel,
      @NonNull TextView tvAmountTitle,
      @NonNull TextView tvAssetName,
      @NonNull TextView tvInMarket,
      @NonNull TextView tvShareContent) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etFundFee = etFundFee;
    this.inputAmount = inputAmount;
    this.investNoteView = investNoteView;
    this.ivBack = ivBack;
    this.layoutActualAmount = layoutActualAmount;
    this.layoutAmountTip = layoutAmountTip;
    this.layoutDate = layoutDate;
    this.layoutFundNav = layoutFundNav;
    this.layoutReminderTip = layoutReminderTip;
    this.layoutTradingDay = layoutTradingDay;
    this.ratioSelector = ratioSelector;
    this.tvActualAmount = tvActualAmount;
    this.tvAfterMarket = tvAfterMarket;
    this.tvAmountLabel = tvAmountLabel;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAssetName = tvAssetName;
    this.tvInMarket = tvInMarket;
    this.tvShareContent = tvShareContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeFundBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeFundBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that LayoutInflater returns the layout's own root, which bind
    // needs, rather than the parent. The parent is still passed so that the root's layout
    // parameters are built for it.
    View root = inflater.inflate(R.layout.activity_make_fund_buy, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeFundBuyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // id always holds the id being checked, so breaking out of this labelled block leaves the
    // failing id behind for the message after it. The block ends normally only through its return.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById infers its return type from the variable. A view with this id but of an
      // unrelated class therefore fails with ClassCastException at this assignment instead of
      // yielding null.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_fund_fee;
      NumberEditText etFundFee = ViewBindings.findChildViewById(rootView, id);
      if (etFundFee == null) {
        break missingId;
      }

      id = R.id.input_amount;
      NumberClearEditText inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.invest_note_view;
      InvestNoteView investNoteView = ViewBindings.findChildViewById(rootView, id);
      if (investNoteView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_actual_amount;
      TextView layoutActualAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutActualAmount == null) {
        break missingId;
      }

      id = R.id.layout_amount_tip;
      TextView layoutAmountTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmountTip == null) {
        break missingId;
      }

      // If the layout lacked layout_date, the seven lookups before this one would succeed. id
      // would then be R.id.layout_date, this test would break out, and the message would end with
      // that id's full resource name, such as package:id/layout_date.
      id = R.id.layout_date;
      AssetsTypeLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layout_fund_nav;
      View layoutFundNav = ViewBindings.findChildViewById(rootView, id);
      if (layoutFundNav == null) {
        break missingId;
      }

      id = R.id.layout_reminder_tip;
      TextView layoutReminderTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutReminderTip == null) {
        break missingId;
      }

      id = R.id.layout_trading_day;
      View layoutTradingDay = ViewBindings.findChildViewById(rootView, id);
      if (layoutTradingDay == null) {
        break missingId;
      }

      id = R.id.ratio_selector;
      AccountTransferShareView ratioSelector = ViewBindings.findChildViewById(rootView, id);
      if (ratioSelector == null) {
        break missingId;
      }

      id = R.id.tv_actual_amount;
      TextView tvActualAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvActualAmount == null) {
        break missingId;
      }

      id = R.id.tv_after_market;
      TextView tvAfterMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterMarket == null) {
        break missingId;
      }

      id = R.id.tv_amount_label;
      TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      TextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_asset_name;
      TextView tvAssetName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetName == null) {
        break missingId;
      }

      id = R.id.tv_in_market;
      TextView tvInMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvInMarket == null) {
        break missingId;
      }

      id = R.id.tv_share_content;
      TextView tvShareContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShareContent == null) {
        break missingId;
      }

      // This is reached only when all nineteen lookups returned a view. The cast still throws
      // ClassCastException if the root passed in is not a LinearLayout.
      return new ActivityMakeFundBuyBinding((LinearLayout) rootView, btnConfirm, etFundFee, inputAmount, investNoteView, ivBack, layoutActualAmount, layoutAmountTip, layoutDate, layoutFundNav, layoutReminderTip, layoutTradingDay, ratioSelector, tvActualAmount, tvAfterMarket, tvAmountLabel, tvAmountTitle, tvAssetName, tvInMarket, tvShareContent);
    }
    // This runs only after a break. When several views are missing, the one checked first is
    // named; with iv_back and tv_share_content both absent, the message names iv_back. A missing
    // view always ends in a thrown NullPointerException, never a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
