/*
 * Wraps a sheet_property_edit_fund_flow tree whose root is a LinearLayout and gives typed access
 * to twenty-two of its descendants. These include two NumberEditText inputs, two Buttons, an
 * InvestNoteView and an AccountTransferShareView from other packages of the app. Instances come
 * only from bind, reached directly or through either inflate overload. bind searches the root for
 * each id in field order and builds the binding only when every one is found; otherwise it throws,
 * naming the first absent id.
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
import com.brivarex.fintechapp.journey.accountbook.view.InvestNoteView;
import com.brivarex.fintechapp.journey.common.widget.NumberEditText;
import com.brivarex.fintechapp.journey.wealth.view.AccountTransferShareView;

/**
 * View binding for sheet_property_edit_fund_flow: the views of that layout that the code reaches, by id.
 */
public final class SheetPropertyEditFundFlowBinding implements ViewBinding {
  /**
   * The tree's root as passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's NumberEditText, so the view with amount_input_view must be that class or a
   * subclass. A view of another class there fails with ClassCastException inside bind.
   */
  @NonNull
  public final NumberEditText amountInputView;

  @NonNull
  public final TextView amountTitle;

  @NonNull
  public final TextView amountTypeText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final LinearLayout confirmTipLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView dateContentText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout extraLayout;

  @NonNull
  public final NumberEditText feeEditText;

  @NonNull
  public final LinearLayout feeTipLayout;

  @NonNull
  public final Button firstPeriodBtn;

  /**
   * Custom view class. As with the other typed fields, a view of another class under
   * invest_note_view makes bind throw ClassCastException instead of reporting it missing.
   */
  @NonNull
  public final InvestNoteView investNoteView;

  @NonNull
  public final LinearLayout navLayout;

  @NonNull
  public final LinearLayout periodLayout;

  @NonNull
  public final TextView periodTitle;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final Button secondPeriodBtn;

  @NonNull
  public final AccountTransferShareView shareSelectView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalAmountText;

  /**
   * Plain View, so bind checks only that trading_day_tag exists, not its class.
   */
  @NonNull
  public final View tradingDayTag;

  /**
   * Private; bind passes the root and the twenty-two children in declaration order, and the
   * constructor only stores them.
   */
  private SheetPropertyEditFundFlowBinding(@NonNull LinearLayout rootView,
      @NonNull NumberEditText amountInputView,
      @NonNull TextView amountTitle,
      @NonNull TextView amountTypeText,
      @NonNull TextView cancelText,
      @NonNull LinearLayout confirmTipLayout,
      @NonNull LinearLayout contentLayout,
      @NonNull TextView dateContentText,
      @NonNull TextView dateText,
      @NonNull LinearLayout extraLayout,
      @NonNull NumberEditText feeEditText,
      @NonNull LinearLayout feeTipLayout,
      @NonNull Button firstPeriodBtn,
      @NonNull InvestNoteView investNoteView,
      @NonNull LinearLayout navLayout,
      @NonNull LinearLayout periodLayout,
      @NonNull TextView periodTitle,
      @NonNull TextView saveText,
      @NonNull Button secondPeriodBtn,
      @NonNull AccountTransferShareView shareSelectView,
      @NonNull TextView titleText,
      @NonNull TextView totalAmountText,
      @NonNull View tradingDayTag) {
    this.rootView = rootView;
    this.amountInputView = amountInputView;
    this.amountTitle = amountTitle;
    this.amountTypeText = amountTypeText;
    this.cancelText = cancelText;
    this.confirmTipLayout = confirmTipLayout;
    this.contentLayout = contentLayout;
    this.dateContentText = dateContentText;
    this.dateText = dateText;
    this.extraLayout = extraLayout;
    this.feeEditText = feeEditText;
    this.feeTipLayout = feeTipLayout;
    this.firstPeriodBtn = firstPeriodBtn;
    this.investNoteView = investNoteView;
    this.navLayout = navLayout;
    this.periodLayout = periodLayout;
    this.periodTitle = periodTitle;
    this.saveText = saveText;
    this.secondPeriodBtn = secondPeriodBtn;
    this.shareSelectView = shareSelectView;
    this.titleText = titleText;
    this.totalAmountText = totalAmountText;
    this.tradingDayTag = tradingDayTag;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent, so the root is left detached.
   */
  @NonNull
  public static SheetPropertyEditFundFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   */
  @NonNull
  public static SheetPropertyEditFundFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than parent. parent still
    // supplies the root's layout params when given.
    View root = inflater.inflate(R.layout.sheet_property_edit_fund_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent was true, root is already in parent before bind runs its checks.
    return bind(root);
  }

  /**
   * Usable on a tree inflated elsewhere. The root must be a LinearLayout and contain every listed
   * id.
   */
  @NonNull
  public static SheetPropertyEditFundFlowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break from any check lands after this block, on the code that turns id into a message. The
    // return inside is reached only if no check breaks.
    missingId: {
      id = R.id.amount_input_view;
      NumberEditText amountInputView = ViewBindings.findChildViewById(rootView, id);
      if (amountInputView == null) {
        break missingId;
      }

      id = R.id.amount_title;
      TextView amountTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.amount_type_text;
      TextView amountTypeText = ViewBindings.findChildViewById(rootView, id);
      if (amountTypeText == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.confirm_tip_layout;
      LinearLayout confirmTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmTipLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.date_content_text;
      TextView dateContentText = ViewBindings.findChildViewById(rootView, id);
      if (dateContentText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.extra_layout;
      LinearLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      // Worked case: if fee_edit_text is absent, the nine lookups before it succeed and id is set
      // to R.id.fee_edit_text. The lookup gives null, and the message ends in the resource name of
      // fee_edit_text. Later ids such as save_text are not checked.
      id = R.id.fee_edit_text;
      NumberEditText feeEditText = ViewBindings.findChildViewById(rootView, id);
      if (feeEditText == null) {
        break missingId;
      }

      id = R.id.fee_tip_layout;
      LinearLayout feeTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (feeTipLayout == null) {
        break missingId;
      }

      // firstPeriodBtn and secondPeriodBtn are both required Buttons; if either is missing or not
      // a Button, bind fails.
      id = R.id.first_period_btn;
      Button firstPeriodBtn = ViewBindings.findChildViewById(rootView, id);
      if (firstPeriodBtn == null) {
        break missingId;
      }

      id = R.id.invest_note_view;
      InvestNoteView investNoteView = ViewBindings.findChildViewById(rootView, id);
      if (investNoteView == null) {
        break missingId;
      }

      id = R.id.nav_layout;
      LinearLayout navLayout = ViewBindings.findChildViewById(rootView, id);
      if (navLayout == null) {
        break missingId;
      }

      id = R.id.period_layout;
      LinearLayout periodLayout = ViewBindings.findChildViewById(rootView, id);
      if (periodLayout == null) {
        break missingId;
      }

      id = R.id.period_title;
      TextView periodTitle = ViewBindings.findChildViewById(rootView, id);
      if (periodTitle == null) {
        break missingId;
      }

      id = R.id.save_text;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.second_period_btn;
      Button secondPeriodBtn = ViewBindings.findChildViewById(rootView, id);
      if (secondPeriodBtn == null) {
        break missingId;
      }

      // AccountTransferShareView comes from another package, and its class must match here just as
      // for the other custom views.
      id = R.id.share_select_view;
      AccountTransferShareView shareSelectView = ViewBindings.findChildViewById(rootView, id);
      if (shareSelectView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.total_amount_text;
      TextView totalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountText == null) {
        break missingId;
      }

      id = R.id.trading_day_tag;
      View tradingDayTag = ViewBindings.findChildViewById(rootView, id);
      if (tradingDayTag == null) {
        break missingId;
      }

      // All checks passed. The cast of rootView to LinearLayout happens only now, so a root of
      // another class is found out after the child lookups.
      return new SheetPropertyEditFundFlowBinding((LinearLayout) rootView, amountInputView, amountTitle, amountTypeText, cancelText, confirmTipLayout, contentLayout, dateContentText, dateText, extraLayout, feeEditText, feeTipLayout, firstPeriodBtn, investNoteView, navLayout, periodLayout, periodTitle, saveText, secondPeriodBtn, shareSelectView, titleText, totalAmountText, tradingDayTag);
    }
    // id still holds the value set just before the failed lookup, which getResourceName renders in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
