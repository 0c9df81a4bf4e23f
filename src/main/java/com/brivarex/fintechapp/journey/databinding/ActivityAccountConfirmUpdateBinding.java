/*
 * Binds the views of the activity_account_confirm_update layout to typed, final fields so callers
 * reach each widget without repeated lookups. Either inflate overload builds the view tree and
 * hands its root to bind, which resolves the 22 required children by id in a fixed order. The
 * first child it cannot find ends the lookup with a NullPointerException that names the child. The
 * root itself, a ConstraintLayout, is kept privately and returned by getRoot. An instance never
 * changes after construction, and every field points into the one inflated tree.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.accountbook.view.InvestNoteView;
import com.brivarex.fintechapp.journey.common.widget.CommonInputLayout;
import com.brivarex.fintechapp.journey.common.widget.NumberClearEditText;
import com.brivarex.fintechapp.journey.common.widget.NumberEditText;
import com.brivarex.fintechapp.journey.common.widget.ToggleImage;

public final class ActivityAccountConfirmUpdateBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot. The constructor receives it from bind
   * already cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind fills this field from R.id.bottom_iv_clear, not from an id matching the field's name, so
   * renaming that id in the layout must be mirrored in bind.
   */
  @NonNull
  public final ImageFilterView vClear;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CommonInputLayout cilUpdateDate;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final LinearLayoutCompat clIncome;

  @NonNull
  public final NumberEditText edtIncome;

  @NonNull
  public final InvestNoteView invNote;

  @NonNull
  public final ToggleImage ivIncome;

  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llTransferContent;

  @NonNull
  public final TextView tvHoldIncome;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeMoney;

  @NonNull
  public final TextView tvIncomeValue;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final NumberClearEditText tvTotalAmountValue;

  /**
   * Typed only as View because bind reads R.id.view as a plain View. Any view class in the layout
   * satisfies it, and callers must cast to use subclass methods.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewCome;

  @NonNull
  public final TextView vTip;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded. Arguments are
   * positional and many share the type TextView or View, so a swapped pair in the call from bind
   * would still compile but bind the wrong widgets.
   */
  private ActivityAccountConfirmUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView vClear, @NonNull Button btnConfirm,
      @NonNull CommonInputLayout cilUpdateDate, @NonNull ConstraintLayout clDate,
      @NonNull LinearLayoutCompat clIncome, @NonNull NumberEditText edtIncome,
      @NonNull InvestNoteView invNote, @NonNull ToggleImage ivIncome, @NonNull LinearLayout llIncome,
      @NonNull LinearLayout llLoading, @NonNull LinearLayout llTransferContent,
      @NonNull TextView tvHoldIncome, @NonNull TextView tvIncome, @NonNull TextView tvIncomeMoney,
      @NonNull TextView tvIncomeValue, @NonNull TextView tvMoney, @NonNull TextView tvRemark,
      @NonNull TextView tvTotalAmount, @NonNull NumberClearEditText tvTotalAmountValue,
      @NonNull View view, @NonNull View viewCome,
      @NonNull TextView vTip) {
    // Assignment order does not matter here: every field is final and is set exactly once before
    // the constructor returns.
    this.vTip = vTip;
    this.rootView = rootView;
    this.vClear = vClear;
    this.btnConfirm = btnConfirm;
    this.cilUpdateDate = cilUpdateDate;
    this.clDate = clDate;
    this.clIncome = clIncome;
    this.edtIncome = edtIncome;
    this.invNote = invNote;
    this.ivIncome = ivIncome;
    this.llIncome = llIncome;
    this.llLoading = llLoading;
    this.llTransferContent = llTransferContent;
    this.tvHoldIncome = tvHoldIncome;
    this.tvIncome = tvIncome;
    this.tvIncomeMoney = tvIncomeMoney;
    this.tvIncomeValue = tvIncomeValue;
    this.tvMoney = tvMoney;
    this.tvRemark = tvRemark;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountValue = tvTotalAmountValue;
    this.view = view;
    this.viewCome = viewCome;
  }

  /**
   * Covariant override of ViewBinding.getRoot, returning the root that bind received, already
   * narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no container to build layout
   * params from.
   */
  @NonNull
  public static ActivityAccountConfirmUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountConfirmUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root rather than the
    // parent. A non-null parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_account_confirm_update, parent, false);
    // Attachment is done by hand after inflation, and addView is called on parent. Passing true
    // therefore requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountConfirmUpdateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the absent resource, and
    // only the path where every lookup succeeds returns from inside the block.
    missingId: {
      id = R.id.bottom_iv_clear;
      // findChildViewById searches the root's descendants rather than the root itself, and yields
      // null when no match exists, which the check below turns into a break.
      ImageFilterView vClear = ViewBindings.findChildViewById(rootView, id);
      if (vClear == null) {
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

      id = R.id.cl_date;
      ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.cl_income;
      LinearLayoutCompat clIncome = ViewBindings.findChildViewById(rootView, id);
      if (clIncome == null) {
        break missingId;
      }

      id = R.id.edt_income;
      NumberEditText edtIncome = ViewBindings.findChildViewById(rootView, id);
      if (edtIncome == null) {
        break missingId;
      }

      id = R.id.inv_note;
      InvestNoteView invNote = ViewBindings.findChildViewById(rootView, id);
      if (invNote == null) {
        break missingId;
      }

      id = R.id.iv_income;
      ToggleImage ivIncome = ViewBindings.findChildViewById(rootView, id);
      if (ivIncome == null) {
        break missingId;
      }

      id = R.id.ll_income;
      LinearLayout llIncome = ViewBindings.findChildViewById(rootView, id);
      if (llIncome == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_transfer_content;
      LinearLayout llTransferContent = ViewBindings.findChildViewById(rootView, id);
      if (llTransferContent == null) {
        break missingId;
      }

      id = R.id.tv_hold_income;
      TextView tvHoldIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldIncome == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_income_money;
      TextView tvIncomeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeMoney == null) {
        break missingId;
      }

      id = R.id.tv_income_value;
      TextView tvIncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeValue == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_amount_value;
      NumberClearEditText tvTotalAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountValue == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_come;
      View viewCome = ViewBindings.findChildViewById(rootView, id);
      if (viewCome == null) {
        break missingId;
      }

      id = R.id.v_tip;
      TextView vTip = ViewBindings.findChildViewById(rootView, id);
      if (vTip == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // throws ClassCastException here after all lookups pass.
      return new ActivityAccountConfirmUpdateBinding((ConstraintLayout) rootView, vClear,
          btnConfirm, cilUpdateDate, clDate, clIncome, edtIncome, invNote, ivIncome, llIncome,
          llLoading, llTransferContent, tvHoldIncome, tvIncome, tvIncomeMoney, tvIncomeValue,
          tvMoney, tvRemark, tvTotalAmount, tvTotalAmountValue, view, viewCome, vTip);
    }
    // Reached only through a break. getResourceName expands the numeric id to its
    // package:type/entry form, so an absent btn_confirm appears in the message as that full name
    // ending in id/btn_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
