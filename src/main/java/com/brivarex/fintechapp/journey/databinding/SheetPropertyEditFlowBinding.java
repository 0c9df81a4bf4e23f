/*
 * Binds the views of the sheet_property_edit_flow layout. inflate builds the tree and passes its
 * root to bind. bind looks up 26 required child views by id in a fixed order and hands them, with
 * the RelativeLayout root, to the private constructor. The result is an immutable holder whose
 * public final fields give callers typed access to each view, with getRoot returning the whole
 * tree. bind either returns a complete binding or throws naming the first absent id, so no field
 * of a constructed binding is null.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.accountbook.view.InvestNoteView;
import com.brivarex.fintechapp.journey.common.widget.NumberClearEditText;
import com.brivarex.fintechapp.journey.common.widget.loading.SmallLoadingView;

public final class SheetPropertyEditFlowBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a RelativeLayout, the class bind casts the root to; a
   * layout whose root has another class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clBuyPeriod;

  @NonNull
  public final LinearLayout dialogRestoreLl0;

  @NonNull
  public final NumberClearEditText edtMoney;

  @NonNull
  public final InvestNoteView investEditNote;

  @NonNull
  public final LinearLayout llDate;

  /**
   * loading and loadingView are two separate required SmallLoadingView instances under different
   * ids, and both must exist in the layout for bind to succeed.
   */
  @NonNull
  public final SmallLoadingView loading;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTv;

  @NonNull
  public final TextView tvMoneyTv;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPeriodTv;

  @NonNull
  public final AppCompatTextView tvTimeOne;

  @NonNull
  public final AppCompatTextView tvTimeTwo;

  @NonNull
  public final TextView tvTitle;

  /**
   * vDate, vMoney, amountInput and dateDivider are held only as View, so bind requires their ids
   * to exist but puts no class on them; callers that need more must cast.
   */
  @NonNull
  public final View vDate;

  @NonNull
  public final View vMoney;

  @NonNull
  public final View amountInput;

  @NonNull
  public final View dateDivider;

  @NonNull
  public final TextView layoutBuyTime;

  @NonNull
  public final com.brivarex.fintechapp.journey.common.widget.AssetsTypeLayout layoutDate;

  @NonNull
  public final SmallLoadingView loadingView;

  @NonNull
  public final TextView tvAfterThree;

  @NonNull
  public final TextView tvBeforeThree;

  @NonNull
  public final TextView tvDateHint;

  /**
   * Sets each of the 27 final fields once from its argument; the assignment order below differs
   * from the parameter order and carries no meaning. Adding a view means a new field, a new
   * parameter, a lookup in bind and an argument at the same position in the call at the end of
   * bind.
   */
  private SheetPropertyEditFlowBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clBuyPeriod, @NonNull LinearLayout dialogRestoreLl0,
      @NonNull NumberClearEditText edtMoney, @NonNull InvestNoteView investEditNote,
      @NonNull LinearLayout llDate, @NonNull SmallLoadingView loading, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvDate, @NonNull TextView tvDateTv,
      @NonNull TextView tvMoneyTv, @NonNull TextView tvNext, @NonNull TextView tvPeriodTv,
      @NonNull AppCompatTextView tvTimeOne, @NonNull AppCompatTextView tvTimeTwo,
      @NonNull TextView tvTitle, @NonNull View vDate, @NonNull View vMoney,
      @NonNull View amountInput,
      @NonNull View dateDivider,
      @NonNull TextView layoutBuyTime,
      @NonNull com.brivarex.fintechapp.journey.common.widget.AssetsTypeLayout layoutDate,
      @NonNull SmallLoadingView loadingView,
      @NonNull TextView tvAfterThree,
      @NonNull TextView tvBeforeThree,
      @NonNull TextView tvDateHint) {
    this.amountInput = amountInput;
    this.dateDivider = dateDivider;
    this.layoutBuyTime = layoutBuyTime;
    this.layoutDate = layoutDate;
    this.loadingView = loadingView;
    this.tvAfterThree = tvAfterThree;
    this.tvBeforeThree = tvBeforeThree;
    this.tvDateHint = tvDateHint;
    this.rootView = rootView;
    this.clBuyPeriod = clBuyPeriod;
    this.dialogRestoreLl0 = dialogRestoreLl0;
    this.edtMoney = edtMoney;
    this.investEditNote = investEditNote;
    this.llDate = llDate;
    this.loading = loading;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
    this.tvDateTv = tvDateTv;
    this.tvMoneyTv = tvMoneyTv;
    this.tvNext = tvNext;
    this.tvPeriodTv = tvPeriodTv;
    this.tvTimeOne = tvTimeOne;
    this.tvTimeTwo = tvTimeTwo;
    this.tvTitle = tvTitle;
    this.vDate = vDate;
    this.vMoney = vMoney;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the root's class
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is left unattached.
   */
  @NonNull
  public static SheetPropertyEditFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetPropertyEditFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind needs, whereas
    // attaching in the inflater would return parent; attaching afterwards with addView keeps that
    // root.
    View root = inflater.inflate(R.layout.sheet_property_edit_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetPropertyEditFlowBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves the failing id behind. For example,
    // if every view through tv_confirm is found but tv_date is not, the block ends at that check
    // with id equal to R.id.tv_date. Only that name reaches the exception, and the later views are
    // never looked up.
    missingId: {
      id = R.id.cl_buy_period;
      ConstraintLayout clBuyPeriod = ViewBindings.findChildViewById(rootView, id);
      if (clBuyPeriod == null) {
        break missingId;
      }

      id = R.id.dialog_restore_ll0;
      LinearLayout dialogRestoreLl0 = ViewBindings.findChildViewById(rootView, id);
      if (dialogRestoreLl0 == null) {
        break missingId;
      }

      id = R.id.edt_money;
      // findChildViewById is generic, so its result is cast to the declared class here; a view of
      // another class under this id ends bind with ClassCastException rather than the missing-view
      // message.
      NumberClearEditText edtMoney = ViewBindings.findChildViewById(rootView, id);
      if (edtMoney == null) {
        break missingId;
      }

      id = R.id.invest_edit_note;
      InvestNoteView investEditNote = ViewBindings.findChildViewById(rootView, id);
      if (investEditNote == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.loading;
      SmallLoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_tv;
      TextView tvDateTv = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTv == null) {
        break missingId;
      }

      id = R.id.tv_money_tv;
      TextView tvMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTv == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_period_tv;
      TextView tvPeriodTv = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodTv == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_date;
      View vDate = ViewBindings.findChildViewById(rootView, id);
      if (vDate == null) {
        break missingId;
      }

      id = R.id.v_money;
      View vMoney = ViewBindings.findChildViewById(rootView, id);
      if (vMoney == null) {
        break missingId;
      }

      // These lookups follow the same pattern as the ones above; their order only decides which id
      // is reported when several are missing.
      id = R.id.amount_input;
      View amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.date_divider;
      View dateDivider = ViewBindings.findChildViewById(rootView, id);
      if (dateDivider == null) {
        break missingId;
      }

      id = R.id.layout_buy_time;
      TextView layoutBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuyTime == null) {
        break missingId;
      }

      id = R.id.layout_date;
      com.brivarex.fintechapp.journey.common.widget.AssetsTypeLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.loading_view;
      SmallLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_after_three;
      TextView tvAfterThree = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterThree == null) {
        break missingId;
      }

      id = R.id.tv_before_three;
      TextView tvBeforeThree = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeThree == null) {
        break missingId;
      }

      id = R.id.tv_date_hint;
      TextView tvDateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDateHint == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null. The arguments must stay in the
      // constructor's parameter order, because many neighbours share a type (many TextViews, four
      // Views) and a swap would still compile.
      return new SheetPropertyEditFlowBinding((RelativeLayout) rootView, clBuyPeriod,
          dialogRestoreLl0, edtMoney, investEditNote, llDate, loading, tvCancel, tvConfirm, tvDate,
          tvDateTv, tvMoneyTv, tvNext, tvPeriodTv, tvTimeOne, tvTimeTwo, tvTitle, vDate, vMoney, amountInput, dateDivider, layoutBuyTime, layoutDate, loadingView, tvAfterThree, tvBeforeThree, tvDateHint);
    }
    // getResourceName gives the full package:type/entry name for the id, so the message names the
    // exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
