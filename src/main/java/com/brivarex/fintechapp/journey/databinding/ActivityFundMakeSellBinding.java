/*
 * Holds typed references to the views of the activity_fund_make_sell layout: a RelativeLayout root
 * with two number inputs, a confirm button, labels, dividers and several custom views. Callers
 * either use inflate, which builds the view tree and hands it to bind, or call bind directly on a
 * tree they inflated themselves. bind resolves every required id once and passes the results to
 * the private constructor, so each public field is final and non-null. If any id is absent, bind
 * throws instead of returning a partial binding. getRoot gives back the top view to place on
 * screen.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.accountbook.view.InvestNoteView;
import com.brivarex.fintechapp.journey.common.widget.NumberClearEditText;
import com.brivarex.fintechapp.journey.common.widget.NumberEditText;
import com.brivarex.fintechapp.journey.wealth.view.AccountTransferShareView;

public final class ActivityFundMakeSellBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its RelativeLayout type matches the cast in
   * bind, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final ConstraintLayout buyPeriodLayout;

  @NonNull
  public final LinearLayout dialogRestoreLayout;

  /**
   * The app widgets NumberEditText and NumberClearEditText must be the class used in the layout,
   * or a subclass of it, because the lookup result is cast to the declared field type.
   */
  @NonNull
  public final NumberEditText handInput;

  @NonNull
  public final NumberClearEditText moneyInput;

  @NonNull
  public final View handLineView;

  @NonNull
  public final InvestNoteView investNoteView;

  @NonNull
  public final AppCompatImageView finishIcon;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final RelativeLayout handLayout;

  @NonNull
  public final RelativeLayout transferLayout;

  @NonNull
  public final AccountTransferShareView transferShareView;

  @NonNull
  public final TextView bottomTitleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dateLabelText;

  @NonNull
  public final TextView handText;

  @NonNull
  public final TextView handCostText;

  @NonNull
  public final TextView handNoneText;

  @NonNull
  public final TextView moneyLabelText;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView periodLabelText;

  @NonNull
  public final TextView resultYuanText;

  @NonNull
  public final TextView resultYuanValueText;

  @NonNull
  public final TextView suffixYuanText;

  @NonNull
  public final AppCompatTextView timeOneText;

  @NonNull
  public final AppCompatTextView timeTwoText;

  @NonNull
  public final TextView topTitleText;

  @NonNull
  public final View dateDivider;

  @NonNull
  public final View moneyDivider;

  /**
   * Private, so bind is the only way to build an instance. It does no checks of its own and relies
   * on bind having rejected every null.
   */
  private ActivityFundMakeSellBinding(@NonNull RelativeLayout rootLayout,
      @NonNull AppCompatButton confirmButton, @NonNull ConstraintLayout buyPeriodLayout,
      @NonNull LinearLayout dialogRestoreLayout, @NonNull NumberEditText handInput,
      @NonNull NumberClearEditText moneyInput, @NonNull View handLineView,
      @NonNull InvestNoteView investNoteView, @NonNull AppCompatImageView finishIcon,
      @NonNull LinearLayout dateLayout, @NonNull RelativeLayout handLayout,
      @NonNull RelativeLayout transferLayout, @NonNull AccountTransferShareView transferShareView,
      @NonNull TextView bottomTitleText, @NonNull TextView dateText,
      @NonNull TextView dateLabelText, @NonNull TextView handText, @NonNull TextView handCostText,
      @NonNull TextView handNoneText, @NonNull TextView moneyLabelText, @NonNull TextView nextText,
      @NonNull TextView periodLabelText, @NonNull TextView resultYuanText,
      @NonNull TextView resultYuanValueText, @NonNull TextView suffixYuanText,
      @NonNull AppCompatTextView timeOneText, @NonNull AppCompatTextView timeTwoText,
      @NonNull TextView topTitleText, @NonNull View dateDivider, @NonNull View moneyDivider) {
    this.rootLayout = rootLayout;
    this.confirmButton = confirmButton;
    this.buyPeriodLayout = buyPeriodLayout;
    this.dialogRestoreLayout = dialogRestoreLayout;
    this.handInput = handInput;
    this.moneyInput = moneyInput;
    this.handLineView = handLineView;
    this.investNoteView = investNoteView;
    this.finishIcon = finishIcon;
    this.dateLayout = dateLayout;
    this.handLayout = handLayout;
    this.transferLayout = transferLayout;
    this.transferShareView = transferShareView;
    this.bottomTitleText = bottomTitleText;
    this.dateText = dateText;
    this.dateLabelText = dateLabelText;
    this.handText = handText;
    this.handCostText = handCostText;
    this.handNoneText = handNoneText;
    this.moneyLabelText = moneyLabelText;
    this.nextText = nextText;
    this.periodLabelText = periodLabelText;
    this.resultYuanText = resultYuanText;
    this.resultYuanValueText = resultYuanValueText;
    this.suffixYuanText = suffixYuanText;
    this.timeOneText = timeOneText;
    this.timeTwoText = timeTwoText;
    this.topTitleText = topTitleText;
    this.dateDivider = dateDivider;
    this.moneyDivider = moneyDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, the same object on every call.
    return rootLayout;
  }

  @NonNull
  public static ActivityFundMakeSellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root tag's layout_ attributes cannot be turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundMakeSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching. The parent only supplies LayoutParams
    // built from the root's layout_ attributes, and the view is added by hand just below.
    View root = inflater.inflate(R.layout.activity_fund_make_sell, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach. A missing view therefore throws after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Looks up 29 child views under rootView by id, in the fixed order below, and returns a binding
   * only if every one is found.
   */
  @NonNull
  public static ActivityFundMakeSellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The only normal exit is the return at the end of this labeled block. Reaching the statements
    // after it means a break happened.
    missingId: {
      // Each lookup stops the method at its first failure. If btn_sure and v_money are both
      // absent, the exception names btn_sure alone, and v_money is never checked.
      id = R.id.btn_sure;
      // findChildViewById is generic, so its result is cast to AppCompatButton here. A view of
      // another class under this id throws ClassCastException rather than breaking out with the
      // missing-view message.
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cl_buy_period;
      ConstraintLayout buyPeriodLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyPeriodLayout == null) {
        break missingId;
      }

      id = R.id.dialog_restore_ll0;
      LinearLayout dialogRestoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogRestoreLayout == null) {
        break missingId;
      }

      id = R.id.edt_hand;
      NumberEditText handInput = ViewBindings.findChildViewById(rootView, id);
      if (handInput == null) {
        break missingId;
      }

      id = R.id.edt_money;
      NumberClearEditText moneyInput = ViewBindings.findChildViewById(rootView, id);
      if (moneyInput == null) {
        break missingId;
      }

      id = R.id.hand_line;
      // Typed as plain View, so any view class under hand_line is accepted. The same holds for
      // v_date and v_money below.
      View handLineView = ViewBindings.findChildViewById(rootView, id);
      if (handLineView == null) {
        break missingId;
      }

      id = R.id.inv_note;
      InvestNoteView investNoteView = ViewBindings.findChildViewById(rootView, id);
      if (investNoteView == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      AppCompatImageView finishIcon = ViewBindings.findChildViewById(rootView, id);
      if (finishIcon == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.rl_hand;
      RelativeLayout handLayout = ViewBindings.findChildViewById(rootView, id);
      if (handLayout == null) {
        break missingId;
      }

      id = R.id.rl_transfer;
      RelativeLayout transferLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferLayout == null) {
        break missingId;
      }

      id = R.id.transfer_share;
      // Custom view types are cast like the rest, so the layout must use AccountTransferShareView
      // or a subclass under transfer_share.
      AccountTransferShareView transferShareView = ViewBindings.findChildViewById(rootView, id);
      if (transferShareView == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView bottomTitleText = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitleText == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_date_tv;
      TextView dateLabelText = ViewBindings.findChildViewById(rootView, id);
      if (dateLabelText == null) {
        break missingId;
      }

      id = R.id.tv_hand;
      TextView handText = ViewBindings.findChildViewById(rootView, id);
      if (handText == null) {
        break missingId;
      }

      id = R.id.tv_hand_cost;
      TextView handCostText = ViewBindings.findChildViewById(rootView, id);
      if (handCostText == null) {
        break missingId;
      }

      id = R.id.tv_hand_none;
      TextView handNoneText = ViewBindings.findChildViewById(rootView, id);
      if (handNoneText == null) {
        break missingId;
      }

      id = R.id.tv_money_tv;
      TextView moneyLabelText = ViewBindings.findChildViewById(rootView, id);
      if (moneyLabelText == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.tv_period_tv;
      TextView periodLabelText = ViewBindings.findChildViewById(rootView, id);
      if (periodLabelText == null) {
        break missingId;
      }

      id = R.id.tv_result_yuan;
      TextView resultYuanText = ViewBindings.findChildViewById(rootView, id);
      if (resultYuanText == null) {
        break missingId;
      }

      id = R.id.tv_result_yuan_value;
      TextView resultYuanValueText = ViewBindings.findChildViewById(rootView, id);
      if (resultYuanValueText == null) {
        break missingId;
      }

      id = R.id.tv_suffix_yuan;
      TextView suffixYuanText = ViewBindings.findChildViewById(rootView, id);
      if (suffixYuanText == null) {
        break missingId;
      }

      id = R.id.tv_time_one;
      AppCompatTextView timeOneText = ViewBindings.findChildViewById(rootView, id);
      if (timeOneText == null) {
        break missingId;
      }

      id = R.id.tv_time_two;
      AppCompatTextView timeTwoText = ViewBindings.findChildViewById(rootView, id);
      if (timeTwoText == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView topTitleText = ViewBindings.findChildViewById(rootView, id);
      if (topTitleText == null) {
        break missingId;
      }

      id = R.id.v_date;
      View dateDivider = ViewBindings.findChildViewById(rootView, id);
      if (dateDivider == null) {
        break missingId;
      }

      id = R.id.v_money;
      View moneyDivider = ViewBindings.findChildViewById(rootView, id);
      if (moneyDivider == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A root of another class therefore
      // throws ClassCastException here, not the missing-view exception.
      return new ActivityFundMakeSellBinding((RelativeLayout) rootView, confirmButton,
          buyPeriodLayout, dialogRestoreLayout, handInput, moneyInput, handLineView, investNoteView,
          finishIcon, dateLayout, handLayout, transferLayout, transferShareView, bottomTitleText,
          dateText, dateLabelText, handText, handCostText, handNoneText, moneyLabelText, nextText,
          periodLabelText, resultYuanText, resultYuanValueText, suffixYuanText, timeOneText,
          timeTwoText, topTitleText, dateDivider, moneyDivider);
    }
    // Turns the numeric id into its full resource name so the message shows which view is absent,
    // in the form com.brivarex.fintechapp.journey:id/btn_sure rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in this NullPointerException; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
