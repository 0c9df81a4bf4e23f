/*
 * Gives typed access to the views of the sheet_bottom_quickly_set_asset layout. The inflate
 * overloads inflate that layout and pass its root to bind, and bind may also be called directly on
 * an existing tree. bind resolves eighteen child views by id in a fixed order and throws at the
 * first one that is absent. Only when all of them resolve does it construct the binding, which
 * exposes each view as a final public field and the ConstraintLayout root through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.NumberClearEditText;

public final class SheetBottomQuicklySetAssetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both input fields use the NumberClearEditText widget type. A view found under either id that
   * is not of that type fails at the assignment in bind with a ClassCastException, not with the
   * missing-view error.
   */
  @NonNull
  public final NumberClearEditText editTextHoldAmount;

  @NonNull
  public final NumberClearEditText editTextHoldEarnings;

  @NonNull
  public final ImageView ivAddEarningsBtn;

  @NonNull
  public final ImageView ivDecreaseEarningsBtn;

  @NonNull
  public final LinearLayout llAddHoldStateBox;

  @NonNull
  public final TextView tvAssetNewNumber;

  @NonNull
  public final TextView tvAssetNewUnit;

  @NonNull
  public final TextView tvCancelBtn;

  @NonNull
  public final TextView tvConfirmBrn;

  @NonNull
  public final TextView tvHoldTheProfit;

  @NonNull
  public final TextView tvHoldUnit;

  @NonNull
  public final TextView quicklyAssetTitle;

  /**
   * These four Button fields come from ids separate from the ImageView and TextView fields above,
   * such as tv_cancel_btn and cancel_button, so the layout has to supply every one of them.
   */
  @NonNull
  public final android.widget.Button cancelButton;

  @NonNull
  public final android.widget.Button confirmButton;

  @NonNull
  public final android.widget.Button earningsAddButton;

  @NonNull
  public final android.widget.Button earningsDecreaseButton;

  /**
   * Typed only as View, so whatever widget the layout places under hold_amount_input is accepted
   * without a narrower cast.
   */
  @NonNull
  public final View holdAmountInput;

  @NonNull
  public final View holdEarningsInput;

  /**
   * Reachable only from bind, which calls it solely after every one of the eighteen lookups
   * returned a view. Each field is final and is assigned once, so the order of the assignments
   * below has no effect.
   */
  private SheetBottomQuicklySetAssetBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberClearEditText editTextHoldAmount,
      @NonNull NumberClearEditText editTextHoldEarnings, @NonNull ImageView ivAddEarningsBtn,
      @NonNull ImageView ivDecreaseEarningsBtn, @NonNull LinearLayout llAddHoldStateBox,
      @NonNull TextView tvAssetNewNumber, @NonNull TextView tvAssetNewUnit,
      @NonNull TextView tvCancelBtn, @NonNull TextView tvConfirmBrn,
      @NonNull TextView tvHoldTheProfit, @NonNull TextView tvHoldUnit,
      @NonNull TextView quicklyAssetTitle,
      @NonNull android.widget.Button cancelButton,
      @NonNull android.widget.Button confirmButton,
      @NonNull android.widget.Button earningsAddButton,
      @NonNull android.widget.Button earningsDecreaseButton,
      @NonNull View holdAmountInput,
      @NonNull View holdEarningsInput) {
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.earningsAddButton = earningsAddButton;
    this.earningsDecreaseButton = earningsDecreaseButton;
    this.holdAmountInput = holdAmountInput;
    this.holdEarningsInput = holdEarningsInput;
    this.rootView = rootView;
    this.editTextHoldAmount = editTextHoldAmount;
    this.editTextHoldEarnings = editTextHoldEarnings;
    this.ivAddEarningsBtn = ivAddEarningsBtn;
    this.ivDecreaseEarningsBtn = ivDecreaseEarningsBtn;
    this.llAddHoldStateBox = llAddHoldStateBox;
    this.tvAssetNewNumber = tvAssetNewNumber;
    this.tvAssetNewUnit = tvAssetNewUnit;
    this.tvCancelBtn = tvCancelBtn;
    this.tvConfirmBrn = tvConfirmBrn;
    this.tvHoldTheProfit = tvHoldTheProfit;
    this.tvHoldUnit = tvHoldUnit;
    this.quicklyAssetTitle = quicklyAssetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call, namely the root that bind was given.
    return rootView;
  }

  @NonNull
  public static SheetBottomQuicklySetAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned detached and without
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetBottomQuicklySetAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent; a
    // non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.sheet_bottom_quickly_set_asset, parent, false);
    // Attachment is done by hand after inflation. A true flag therefore needs a non-null parent to
    // call addView on.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetBottomQuicklySetAssetBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still names the id whose view was missing.
    int id;
    // A missing view jumps past the return to the throw at the end of the method. Because lookups
    // run top to bottom, an absent edit_text_hold_amount is reported even if later views are
    // missing too.
    missingId: {
      id = R.id.edit_text_hold_amount;
      // Searches the views under rootView for this id and yields null if none is found.
      NumberClearEditText editTextHoldAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextHoldAmount == null) {
        break missingId;
      }

      id = R.id.edit_text_hold_earnings;
      NumberClearEditText editTextHoldEarnings = ViewBindings.findChildViewById(rootView, id);
      if (editTextHoldEarnings == null) {
        break missingId;
      }

      id = R.id.iv_add_earnings_btn;
      ImageView ivAddEarningsBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivAddEarningsBtn == null) {
        break missingId;
      }

      id = R.id.iv_decrease_earnings_btn;
      ImageView ivDecreaseEarningsBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivDecreaseEarningsBtn == null) {
        break missingId;
      }

      id = R.id.ll_add_hold_state_box;
      LinearLayout llAddHoldStateBox = ViewBindings.findChildViewById(rootView, id);
      if (llAddHoldStateBox == null) {
        break missingId;
      }

      id = R.id.tv_asset_new_number;
      TextView tvAssetNewNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetNewNumber == null) {
        break missingId;
      }

      id = R.id.tv_asset_new_unit;
      TextView tvAssetNewUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetNewUnit == null) {
        break missingId;
      }

      id = R.id.tv_cancel_btn;
      TextView tvCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelBtn == null) {
        break missingId;
      }

      id = R.id.tv_confirm_brn;
      TextView tvConfirmBrn = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmBrn == null) {
        break missingId;
      }

      id = R.id.tv_hold_the_profit;
      TextView tvHoldTheProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldTheProfit == null) {
        break missingId;
      }

      id = R.id.tv_hold_unit;
      TextView tvHoldUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldUnit == null) {
        break missingId;
      }

      // The field name differs from the id it is bound to; lookups go by the id
      // tv_quickly_asset_title.
      id = R.id.tv_quickly_asset_title;
      TextView quicklyAssetTitle = ViewBindings.findChildViewById(rootView, id);
      if (quicklyAssetTitle == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      android.widget.Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      android.widget.Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.earnings_add_button;
      android.widget.Button earningsAddButton = ViewBindings.findChildViewById(rootView, id);
      if (earningsAddButton == null) {
        break missingId;
      }

      id = R.id.earnings_decrease_button;
      android.widget.Button earningsDecreaseButton = ViewBindings.findChildViewById(rootView, id);
      if (earningsDecreaseButton == null) {
        break missingId;
      }

      // No type narrower than View is required here, so any view under hold_amount_input satisfies
      // the lookup.
      id = R.id.hold_amount_input;
      View holdAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (holdAmountInput == null) {
        break missingId;
      }

      id = R.id.hold_earnings_input;
      View holdEarningsInput = ViewBindings.findChildViewById(rootView, id);
      if (holdEarningsInput == null) {
        break missingId;
      }

      // The constructor argument order must match its parameter list exactly. Swapping two views
      // of the same type would compile but bind each field to the wrong view. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new SheetBottomQuicklySetAssetBinding((ConstraintLayout) rootView, editTextHoldAmount,
          editTextHoldEarnings, ivAddEarningsBtn, ivDecreaseEarningsBtn, llAddHoldStateBox,
          tvAssetNewNumber, tvAssetNewUnit, tvCancelBtn, tvConfirmBrn, tvHoldTheProfit, tvHoldUnit,
          quicklyAssetTitle, cancelButton, confirmButton, earningsAddButton, earningsDecreaseButton, holdAmountInput, holdEarningsInput);
    }
    // getResourceName converts the failing id to a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
