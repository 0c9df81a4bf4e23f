/*
 * Binds number_clear_edittext, whose LinearLayoutCompat root holds a clear icon of type
 * ImageFilterView and an amount field of the app's NumberEditText type. bind finds both by ID and
 * fails with a NullPointerException naming the first absent one; the inflate overloads inflate the
 * layout and then call bind.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.NumberEditText;

public final class NumberClearEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageFilterView clearIcon;

  @NonNull
  public final NumberEditText amountValueText;

  private NumberClearEdittextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageFilterView clearIcon, @NonNull NumberEditText amountValueText) {
    this.rootView = rootView;
    this.clearIcon = clearIcon;
    this.amountValueText = amountValueText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberClearEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberClearEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; the root is attached by addView when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.number_clear_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberClearEdittextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_clear;
      ImageFilterView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.tv_amount_value;
      // The generic lookup is unchecked, so a view with this ID that is not a NumberEditText
      // surfaces as a ClassCastException at this assignment rather than as a null.
      NumberEditText amountValueText = ViewBindings.findChildViewById(rootView, id);
      if (amountValueText == null) {
        break missingId;
      }

      // Reached only after both views resolved; the root must be a LinearLayoutCompat for this
      // cast to succeed.
      return new NumberClearEdittextBinding((LinearLayoutCompat) rootView, clearIcon,
          amountValueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
