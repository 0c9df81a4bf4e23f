/*
 * Holds direct references to the views of the activity_account_transfer_in_and_out layout, so
 * callers reach them without repeated lookups. inflate builds the layout and passes its root to
 * bind. bind looks up each required child by id in a fixed order and throws, naming the resource
 * of the first one that is absent. On success the private constructor stores every reference, and
 * getRoot returns the root ConstraintLayout. The include_top child is wrapped in its own
 * IncludeToolbarSubtitleBinding rather than kept as a plain view. Several fields hold views of the
 * same type under different ids, such as btnConfirm and confirmButton, and each is resolved
 * separately.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.accountbook.view.InvestNoteView;
import com.brivarex.fintechapp.journey.common.widget.CommonInputLayout;
import com.brivarex.fintechapp.journey.common.widget.NumberClearEditText;

/**
 * View binding for the {@code activity_account_transfer_in_and_out} layout.
 */
@SuppressWarnings("unused")
public final class ActivityAccountTransferInAndOutBinding implements ViewBinding {

  @NonNull
  public final TextView activityAccountTransferDateTv;

  @NonNull
  public final TextView allTv;

  @NonNull
  public final TextView amountTv;

  /**
   * Resolved from R.id.tv_amount_value and typed as NumberClearEditText, so the layout must
   * declare that id on a view of this type.
   */
  @NonNull
  public final NumberClearEditText amountValueEdit;

  /**
   * Bound to R.id.btn_confirm; a separate button under R.id.confirm_button is held in
   * confirmButton.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView buyRemarkTv;

  @NonNull
  public final ConstraintLayout clBuyPeriod;

  @NonNull
  public final CommonInputLayout cilUpdateDate;

  /**
   * A nested binding for the included toolbar layout rather than a raw view; its root is the view
   * found under R.id.include_top.
   */
  @NonNull
  public final IncludeToolbarSubtitleBinding includeTop;

  @NonNull
  public final InvestNoteView invNote;

  /**
   * Bound to R.id.ll_tranfer_in_out, spelled as in the layout id; transferInOutLayout is a
   * separate view under R.id.transfer_in_out_layout.
   */
  @NonNull
  public final LinearLayout llTranferInOut;

  @NonNull
  public final LinearLayout llTransferContent;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView remainingTv;

  @NonNull
  public final TextView tipsTv;

  /**
   * AppCompatTextView under R.id.tv_time_one; timeOneTv and timeTwoTv are plain TextViews under
   * the separate ids time_one_tv and time_two_tv.
   */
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

  /**
   * Private and exposed only through getRoot; bind casts the inflated root to ConstraintLayout to
   * fill it.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout buyPeriodLayout;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView reminderDetailTv;

  @NonNull
  public final TextView timeLabelTv;

  @NonNull
  public final TextView timeOneTv;

  @NonNull
  public final TextView timeTwoTv;

  @NonNull
  public final LinearLayout transferInOutLayout;

  @NonNull
  public final TextView transferInTv;

  @NonNull
  public final TextView transferOutTv;

  /**
   * The parameter order differs from both the field order and the lookup order in bind, so
   * arguments must follow this list by position. Swapping two arguments of the same type, such as
   * two TextViews, still compiles but leaves each field pointing at the wrong view.
   */
  private ActivityAccountTransferInAndOutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView activityAccountTransferDateTv, @NonNull Button btnConfirm,
      @NonNull CommonInputLayout cilUpdateDate, @NonNull ConstraintLayout clBuyPeriod,
      @NonNull IncludeToolbarSubtitleBinding includeTop, @NonNull InvestNoteView invNote,
      @NonNull LinearLayout llTranferInOut, @NonNull LinearLayout llTransferContent,
      @NonNull TextView allTv, @NonNull TextView amountTv,
      @NonNull NumberClearEditText amountValueEdit, @NonNull TextView buyRemarkTv,
      @NonNull TextView moneyTv, @NonNull TextView remainingTv,
      @NonNull AppCompatTextView tvTimeOne, @NonNull AppCompatTextView tvTimeTwo,
      @NonNull TextView tipsTv, @NonNull TextView tvTransferIn, @NonNull TextView tvTransferOut,
      @NonNull View viewLine,
      @NonNull ConstraintLayout buyPeriodLayout,
      @NonNull Button confirmButton,
      @NonNull TextView reminderDetailTv,
      @NonNull TextView timeLabelTv,
      @NonNull TextView timeOneTv,
      @NonNull TextView timeTwoTv,
      @NonNull LinearLayout transferInOutLayout,
      @NonNull TextView transferInTv,
      @NonNull TextView transferOutTv) {
    this.buyPeriodLayout = buyPeriodLayout;
    this.confirmButton = confirmButton;
    this.reminderDetailTv = reminderDetailTv;
    this.timeLabelTv = timeLabelTv;
    this.timeOneTv = timeOneTv;
    this.timeTwoTv = timeTwoTv;
    this.transferInOutLayout = transferInOutLayout;
    this.transferInTv = transferInTv;
    this.transferOutTv = transferOutTv;
    this.rootLayout = rootLayout;
    this.activityAccountTransferDateTv = activityAccountTransferDateTv;
    this.allTv = allTv;
    this.amountTv = amountTv;
    this.amountValueEdit = amountValueEdit;
    this.btnConfirm = btnConfirm;
    this.buyRemarkTv = buyRemarkTv;
    this.clBuyPeriod = clBuyPeriod;
    this.cilUpdateDate = cilUpdateDate;
    this.includeTop = includeTop;
    this.invNote = invNote;
    this.llTranferInOut = llTranferInOut;
    this.llTransferContent = llTransferContent;
    this.moneyTv = moneyTv;
    this.remainingTv = remainingTv;
    this.tipsTv = tipsTv;
    this.tvTimeOne = tvTimeOne;
    this.tvTimeTwo = tvTimeTwo;
    this.tvTransferIn = tvTransferIn;
    this.tvTransferOut = tvTransferOut;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAccountTransferInAndOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountTransferInAndOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return the parent instead of the
    // layout root, and bind would search from the wrong view. The parent is still passed so the
    // root's layout attributes become LayoutParams suited to it.
    View root = inflater.inflate(R.layout.activity_account_transfer_in_and_out, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is used directly here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountTransferInAndOutBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so the code after the block knows which view was
    // missing.
    int id;
    // Any failed lookup breaks out of this labeled block and falls through to the throw; only a
    // run in which all lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.activity_account_transfer_date_tv;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches.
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

      id = R.id.include_top;
      // The include root is found as a plain View and then wrapped; any failure inside
      // IncludeToolbarSubtitleBinding.bind surfaces here, before inv_note is checked.
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      IncludeToolbarSubtitleBinding binding_includeTop = IncludeToolbarSubtitleBinding.bind(includeTop);

      id = R.id.inv_note;
      InvestNoteView invNote = ViewBindings.findChildViewById(rootView, id);
      if (invNote == null) {
        break missingId;
      }

      id = R.id.ll_tranfer_in_out;
      LinearLayout llTranferInOut = ViewBindings.findChildViewById(rootView, id);
      if (llTranferInOut == null) {
        break missingId;
      }

      id = R.id.ll_transfer_content;
      LinearLayout llTransferContent = ViewBindings.findChildViewById(rootView, id);
      if (llTransferContent == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView allTv = ViewBindings.findChildViewById(rootView, id);
      if (allTv == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.tv_amount_value;
      NumberClearEditText amountValueEdit = ViewBindings.findChildViewById(rootView, id);
      if (amountValueEdit == null) {
        break missingId;
      }

      id = R.id.tv_buy_remark;
      TextView buyRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (buyRemarkTv == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.tv_remaining;
      TextView remainingTv = ViewBindings.findChildViewById(rootView, id);
      if (remainingTv == null) {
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

      id = R.id.tv_tips;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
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

      // These later ids are required as well, so the layout must contain, for example, both
      // btn_confirm and confirm_button for bind to succeed.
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

      id = R.id.reminder_detail_tv;
      TextView reminderDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (reminderDetailTv == null) {
        break missingId;
      }

      id = R.id.time_label_tv;
      TextView timeLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (timeLabelTv == null) {
        break missingId;
      }

      id = R.id.time_one_tv;
      TextView timeOneTv = ViewBindings.findChildViewById(rootView, id);
      if (timeOneTv == null) {
        break missingId;
      }

      id = R.id.time_two_tv;
      TextView timeTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTwoTv == null) {
        break missingId;
      }

      id = R.id.transfer_in_out_layout;
      LinearLayout transferInOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferInOutLayout == null) {
        break missingId;
      }

      id = R.id.transfer_in_tv;
      TextView transferInTv = ViewBindings.findChildViewById(rootView, id);
      if (transferInTv == null) {
        break missingId;
      }

      id = R.id.transfer_out_tv;
      TextView transferOutTv = ViewBindings.findChildViewById(rootView, id);
      if (transferOutTv == null) {
        break missingId;
      }

      // Reached only when all lookups are non-null. A root that is not a ConstraintLayout fails
      // this cast with ClassCastException rather than the missing-view error.
      return new ActivityAccountTransferInAndOutBinding((ConstraintLayout) rootView,
          activityAccountTransferDateTv, btnConfirm, cilUpdateDate, clBuyPeriod,
          binding_includeTop, invNote, llTranferInOut, llTransferContent, allTv, amountTv,
          amountValueEdit, buyRemarkTv, moneyTv, remainingTv, tvTimeOne, tvTimeTwo, tipsTv,
          tvTransferIn, tvTransferOut, viewLine, buyPeriodLayout, confirmButton, reminderDetailTv, timeLabelTv, timeOneTv, timeTwoTv, transferInOutLayout, transferInTv, transferOutTv);
    }
    // getResourceName gives the full package:type/entry name. For example, if btn_confirm is
    // absent, id still holds R.id.btn_confirm at the break, and the message ends with that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
