/*
 * Binds the customer_edit_text layout, a ConstraintLayout holding an AppCompatImageView, a
 * LinearLayout, a TextInputEditText, two AppCompatTextViews and a plain View. The inflate
 * overloads produce the root view and defer to bind. bind resolves the six children one by one and
 * constructs the binding only when all of them are found. A missing child ends the search at that
 * point and raises a NullPointerException that names it. A layout edit that drops or renames any
 * of these ids therefore fails at bind time rather than later, when a field is used.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.brivarex.fintechapp.journey.R;

public final class CustomerEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivUnit;

  @NonNull
  public final LinearLayout llUnit;

  @NonNull
  public final TextInputEditText tvInput;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * Typed as plain View, so a widget of any kind with the id view satisfies the lookup; the field
   * name differs from that resource id.
   */
  @NonNull
  public final View dividerView;

  private CustomerEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivUnit, @NonNull LinearLayout llUnit,
      @NonNull TextInputEditText tvInput, @NonNull AppCompatTextView tvLeft,
      @NonNull AppCompatTextView tvUnit, @NonNull View dividerView) {
    this.rootView = rootView;
    this.ivUnit = ivUnit;
    this.llUnit = llUnit;
    this.tvInput = tvInput;
    this.tvLeft = tvLeft;
    this.tvUnit = tvUnit;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.customer_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerEditTextBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in the order written, and id records the last one tried. For example, a
    // missing tv_input leaves id at R.id.tv_input, tv_left and the later views are never searched,
    // and the exception names tv_input.
    missingId: {
      id = R.id.iv_unit;
      AppCompatImageView ivUnit = ViewBindings.findChildViewById(rootView, id);
      if (ivUnit == null) {
        break missingId;
      }

      id = R.id.ll_unit;
      LinearLayout llUnit = ViewBindings.findChildViewById(rootView, id);
      if (llUnit == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextInputEditText tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_left;
      AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout; a root of another type throws ClassCastException.
      return new CustomerEditTextBinding((ConstraintLayout) rootView, ivUnit, llUnit, tvInput,
          tvLeft, tvUnit, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
