/*
 * Binds the activity_account_fund_transfer_in_and_out layout to typed view references, so callers
 * can reach each widget without looking it up by id. Either inflate overload inflates the layout
 * and passes its root to bind. bind searches the tree for every required id in a fixed order and
 * stops at the first one that is absent. When all are found, the private constructor stores them
 * in final fields, and getRoot hands back the NestedScrollView root. The instance holds no other
 * state; it is a snapshot of view references taken at bind time.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.accountbook.view.InvestNoteView;
import com.brivarex.fintechapp.journey.common.widget.CommonInputLayout;
import com.brivarex.fintechapp.journey.common.widget.NumberClearEditText;
import com.brivarex.fintechapp.journey.common.widget.NumberEditText;
import com.brivarex.fintechapp.journey.wealth.view.AccountTransferShareView;

/**
 * Holds one final reference per view in the layout; every field is filled once in the constructor
 * and never reassigned, so a view later replaced in the hierarchy is not reflected here.
 */
public final class ActivityAccountFundTransferInAndOutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the passed root to NestedScrollView,
   * so a layout whose root is another view type fails there with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootScrollView;

  @NonNull
  public final TextView activityAccountTransferDateTv;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CommonInputLayout cilUpdateDate;

  @NonNull
  public final ConstraintLayout clBuyPeriod;

  @NonNull
  public final NumberEditText edtHand;

  @NonNull
  public final View handLine;

  /**
   * Holds the binding for the included toolbar layout rather than the include's root view, so its
   * children are reached through that object's own fields.
   */
  @NonNull
  public final IncludeToolbarSubtitleBinding includeTop;

  @NonNull
  public final InvestNoteView invNote;

  @NonNull
  public final LinearLayout llTraferInOut;

  @NonNull
  public final LinearLayout llTransferContent;

  @NonNull
  public final RelativeLayout rlHand;

  @NonNull
  public final RelativeLayout rlTransfer;

  @NonNull
  public final AccountTransferShareView rvShare;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final NumberClearEditText tvAmountValue;

  @NonNull
  public final TextView tvBuyRemark;

  @NonNull
  public final TextView tvHand;

  @NonNull
  public final TextView tvHandCost;

  @NonNull
  public final TextView tvHandNone;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final TextView tvResultYuan;

  @NonNull
  public final TextView tvResultYuanValue;

  @NonNull
  public final AppCompatTextView tvTimeOne;

  @NonNull
  public final AppCompatTextView tvTimeTwo;

  @NonNull
  public final TextView tvTransferIn;

  @NonNull
  public final TextView tvTransferOut;

  @NonNull
  public final View viewLine;

  @NonNull
  public final com.brivarex.fintechapp.journey.common.widget.MoneyTextView amountText;

  @NonNull
  public final ConstraintLayout buyPeriodLayout;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView handEdit;

  @NonNull
  public final RelativeLayout handLayout;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView navInfoText;

  @NonNull
  public final TextView resultYuanText;

  @NonNull
  public final TextView resultYuanValueText;

  @NonNull
  public final AppCompatTextView timeOneText;

  @NonNull
  public final AppCompatTextView timeTwoText;

  @NonNull
  public final TextView transferDateText;

  @NonNull
  public final LinearLayout transferInOutLayout;

  @NonNull
  public final TextView transferInText;

  @NonNull
  public final RelativeLayout transferLayout;

  @NonNull
  public final TextView transferOutText;

  /**
   * Private, so an instance can only be obtained through bind or inflate, which supply every
   * argument only after finding it non-null. The parameter order must match the argument list at
   * the return in bind exactly; several parameters share a type, so a swap there would compile and
   * bind the wrong widget.
   */
  private ActivityAccountFundTransferInAndOutBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull TextView activityAccountTransferDateTv, @NonNull Button btnConfirm,
      @NonNull CommonInputLayout cilUpdateDate, @NonNull ConstraintLayout clBuyPeriod,
      @NonNull NumberEditText edtHand, @NonNull View handLine,
      @NonNull IncludeToolbarSubtitleBinding includeTop, @NonNull InvestNoteView invNote,
      @NonNull LinearLayout llTraferInOut, @NonNull LinearLayout llTransferContent,
      @NonNull RelativeLayout rlHand, @NonNull RelativeLayout rlTransfer,
      @NonNull AccountTransferShareView rvShare, @NonNull TextView tvAmount,
      @NonNull NumberClearEditText tvAmountValue, @NonNull TextView tvBuyRemark,
      @NonNull TextView tvHand, @NonNull TextView tvHandCost, @NonNull TextView tvHandNone,
      @NonNull TextView tvMoney, @NonNull TextView tvRemaining, @NonNull TextView tvResultYuan,
      @NonNull TextView tvResultYuanValue, @NonNull AppCompatTextView tvTimeOne,
      @NonNull AppCompatTextView tvTimeTwo, @NonNull TextView tvTransferIn,
      @NonNull TextView tvTransferOut, @NonNull View viewLine,
      @NonNull com.brivarex.fintechapp.journey.common.widget.MoneyTextView amountText,
      @NonNull ConstraintLayout buyPeriodLayout,
      @NonNull Button confirmButton,
      @NonNull TextView handEdit,
      @NonNull RelativeLayout handLayout,
      @NonNull TextView moneyText,
      @NonNull TextView navInfoText,
      @NonNull TextView resultYuanText,
      @NonNull TextView resultYuanValueText,
      @NonNull AppCompatTextView timeOneText,
      @NonNull AppCompatTextView timeTwoText,
      @NonNull TextView transferDateText,
      @NonNull LinearLayout transferInOutLayout,
      @NonNull TextView transferInText,
      @NonNull RelativeLayout transferLayout,
      @NonNull TextView transferOutText) {
    // Assignment order has no effect; each parameter is copied into the field of the same name.
    this.amountText = amountText;
    this.buyPeriodLayout = buyPeriodLayout;
    this.confirmButton = confirmButton;
    this.handEdit = handEdit;
    this.handLayout = handLayout;
    this.moneyText = moneyText;
    this.navInfoText = navInfoText;
    this.resultYuanText = resultYuanText;
    this.resultYuanValueText = resultYuanValueText;
    this.timeOneText = timeOneText;
    this.timeTwoText = timeTwoText;
    this.transferDateText = transferDateText;
    this.transferInOutLayout = transferInOutLayout;
    this.transferInText = transferInText;
    this.transferLayout = transferLayout;
    this.transferOutText = transferOutText;
    this.rootScrollView = rootScrollView;
    this.activityAccountTransferDateTv = activityAccountTransferDateTv;
    this.btnConfirm = btnConfirm;
    this.cilUpdateDate = cilUpdateDate;
    this.clBuyPeriod = clBuyPeriod;
    this.edtHand = edtHand;
    this.handLine = handLine;
    this.includeTop = includeTop;
    this.invNote = invNote;
    this.llTraferInOut = llTraferInOut;
    this.llTransferContent = llTransferContent;
    this.rlHand = rlHand;
    this.rlTransfer = rlTransfer;
    this.rvShare = rvShare;
    this.tvAmount = tvAmount;
    this.tvAmountValue = tvAmountValue;
    this.tvBuyRemark = tvBuyRemark;
    this.tvHand = tvHand;
    this.tvHandCost = tvHandCost;
    this.tvHandNone = tvHandNone;
    this.tvMoney = tvMoney;
    this.tvRemaining = tvRemaining;
    this.tvResultYuan = tvResultYuan;
    this.tvResultYuanValue = tvResultYuanValue;
    this.tvTimeOne = tvTimeOne;
    this.tvTimeTwo = tvTimeTwo;
    this.tvTransferIn = tvTransferIn;
    this.tvTransferOut = tvTransferOut;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same view object that bind received, already cast to NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootScrollView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it to a window or view group itself.
   */
  @NonNull
  public static ActivityAccountFundTransferInAndOutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is passed to the inflater only so the root receives layout params suited to
   * that container, and attaching is done separately below. Precondition: attachToParent true with
   * a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivityAccountFundTransferInAndOutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, because LayoutInflater would
    // otherwise return the parent instead of the inflated root, and bind needs the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_account_fund_transfer_in_and_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, bind throws while the root
    // is already in the parent.
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in a fixed sequence and returns a populated binding
   * only if all are present; otherwise it throws a NullPointerException naming the first missing
   * id. Works on any view whose subtree matches this layout, including one inflated elsewhere, as
   * long as the root is a NestedScrollView.
   */
  @NonNull
  public static ActivityAccountFundTransferInAndOutBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its id to report it.
    int id;
    // The labeled block acts as a single exit: each failed lookup breaks out with id still set to
    // the id just tried, so the code after the block knows which view was missing without a
    // separate variable per view.
    missingId: {
      // id must be reassigned ahead of each findChildViewById call so that the value seen after a
      // break is the failing one. For example, if btn_confirm is absent, the break after it leaves
      // id equal to R.id.btn_confirm, and cil_update_date and all later ids are never searched.
      id = R.id.activity_account_transfer_date_tv;
      TextView activityAccountTransferDateTv = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountTransferDateTv == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cil_update_date;
      CommonInputLayout cilUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (cilUpdateDate == null) {
        break missingId;
      }

      id = R.id.cl_buy_period;
      ConstraintLayout clBuyPeriod = ViewBindings.findChildViewById(rootView, id);
      if (clBuyPeriod == null) {
        break missingId;
      }

      id = R.id.edt_hand;
      NumberEditText edtHand = ViewBindings.findChildViewById(rootView, id);
      if (edtHand == null) {
        break missingId;
      }

      id = R.id.hand_line;
      View handLine = ViewBindings.findChildViewById(rootView, id);
      if (handLine == null) {
        break missingId;
      }

      // The include tag's view is found by the include id and null-checked like any other view
      // before it is wrapped.
      id = R.id.include_top;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // Runs only once the include view is known to exist, and exposes the toolbar's children
      // through a typed binding instead of a plain View.
      IncludeToolbarSubtitleBinding binding_includeTop = IncludeToolbarSubtitleBinding.bind(includeTop);

      id = R.id.inv_note;
      InvestNoteView invNote = ViewBindings.findChildViewById(rootView, id);
      if (invNote == null) {
        break missingId;
      }

      id = R.id.ll_tranfer_in_out;
      LinearLayout llTraferInOut = ViewBindings.findChildViewById(rootView, id);
      if (llTraferInOut == null) {
        break missingId;
      }

      id = R.id.ll_transfer_content;
      LinearLayout llTransferContent = ViewBindings.findChildViewById(rootView, id);
      if (llTransferContent == null) {
        break missingId;
      }

      id = R.id.rl_hand;
      RelativeLayout rlHand = ViewBindings.findChildViewById(rootView, id);
      if (rlHand == null) {
        break missingId;
      }

      id = R.id.rl_transfer;
      RelativeLayout rlTransfer = ViewBindings.findChildViewById(rootView, id);
      if (rlTransfer == null) {
        break missingId;
      }

      id = R.id.rv_share;
      AccountTransferShareView rvShare = ViewBindings.findChildViewById(rootView, id);
      if (rvShare == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_value;
      // The declared type of each local decides the cast applied to the found view; a layout that
      // uses a different widget class for this id fails here with a ClassCastException rather than
      // with the missing-view message.
      NumberClearEditText tvAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_buy_remark;
      TextView tvBuyRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyRemark == null) {
        break missingId;
      }

      id = R.id.tv_hand;
      TextView tvHand = ViewBindings.findChildViewById(rootView, id);
      if (tvHand == null) {
        break missingId;
      }

      id = R.id.tv_hand_cost;
      TextView tvHandCost = ViewBindings.findChildViewById(rootView, id);
      if (tvHandCost == null) {
        break missingId;
      }

      id = R.id.tv_hand_none;
      TextView tvHandNone = ViewBindings.findChildViewById(rootView, id);
      if (tvHandNone == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_remaining;
      TextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      id = R.id.tv_result_yuan;
      TextView tvResultYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvResultYuan == null) {
        break missingId;
      }

      id = R.id.tv_result_yuan_value;
      TextView tvResultYuanValue = ViewBindings.findChildViewById(rootView, id);
      if (tvResultYuanValue == null) {
        break missingId;
      }

      id = R.id.tv_time_one;
      AppCompatTextView tvTimeOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOne == null) {
        break missingId;
      }

      id = R.id.tv_time_two;
      AppCompatTextView tvTimeTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTwo == null) {
        break missingId;
      }

      id = R.id.tv_transfer_in;
      TextView tvTransferIn = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferIn == null) {
        break missingId;
      }

      id = R.id.tv_transfer_out;
      TextView tvTransferOut = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferOut == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported when several are missing: if both
      // tv_amount and amount_text are absent, the message names tv_amount because it is checked
      // first.
      id = R.id.amount_text;
      com.brivarex.fintechapp.journey.common.widget.MoneyTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.buy_period_layout;
      ConstraintLayout buyPeriodLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyPeriodLayout == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.hand_edit;
      TextView handEdit = ViewBindings.findChildViewById(rootView, id);
      if (handEdit == null) {
        break missingId;
      }

      id = R.id.hand_layout;
      RelativeLayout handLayout = ViewBindings.findChildViewById(rootView, id);
      if (handLayout == null) {
        break missingId;
      }

      id = R.id.money_text;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.nav_info_text;
      TextView navInfoText = ViewBindings.findChildViewById(rootView, id);
      if (navInfoText == null) {
        break missingId;
      }

      id = R.id.result_yuan_text;
      TextView resultYuanText = ViewBindings.findChildViewById(rootView, id);
      if (resultYuanText == null) {
        break missingId;
      }

      id = R.id.result_yuan_value_text;
      TextView resultYuanValueText = ViewBindings.findChildViewById(rootView, id);
      if (resultYuanValueText == null) {
        break missingId;
      }

      id = R.id.time_one_text;
      AppCompatTextView timeOneText = ViewBindings.findChildViewById(rootView, id);
      if (timeOneText == null) {
        break missingId;
      }

      id = R.id.time_two_text;
      AppCompatTextView timeTwoText = ViewBindings.findChildViewById(rootView, id);
      if (timeTwoText == null) {
        break missingId;
      }

      id = R.id.transfer_date_text;
      TextView transferDateText = ViewBindings.findChildViewById(rootView, id);
      if (transferDateText == null) {
        break missingId;
      }

      id = R.id.transfer_in_out_layout;
      LinearLayout transferInOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferInOutLayout == null) {
        break missingId;
      }

      id = R.id.transfer_in_text;
      TextView transferInText = ViewBindings.findChildViewById(rootView, id);
      if (transferInText == null) {
        break missingId;
      }

      id = R.id.transfer_layout;
      RelativeLayout transferLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferLayout == null) {
        break missingId;
      }

      id = R.id.transfer_out_text;
      TextView transferOutText = ViewBindings.findChildViewById(rootView, id);
      if (transferOutText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the argument order here must line up with the
      // constructor's parameter list, and the root cast requires the layout's top-level view to be
      // a NestedScrollView.
      return new ActivityAccountFundTransferInAndOutBinding((NestedScrollView) rootView,
          activityAccountTransferDateTv, btnConfirm, cilUpdateDate, clBuyPeriod, edtHand, handLine,
          binding_includeTop, invNote, llTraferInOut, llTransferContent, rlHand, rlTransfer,
          rvShare, tvAmount, tvAmountValue, tvBuyRemark, tvHand, tvHandCost, tvHandNone, tvMoney,
          tvRemaining, tvResultYuan, tvResultYuanValue, tvTimeOne, tvTimeTwo, tvTransferIn,
          tvTransferOut, viewLine, amountText, buyPeriodLayout, confirmButton, handEdit, handLayout, moneyText, navInfoText, resultYuanText, resultYuanValueText, timeOneText, timeTwoText, transferDateText, transferInOutLayout, transferInText, transferLayout, transferOutText);
    }
    // Converts the numeric id into its resource name in package:type/entry form, so the exception
    // message is readable; this call itself throws if the id has no entry in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
