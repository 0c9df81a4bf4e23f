/*
 * Gives typed access to form_pick_price_layout: a name label, a right label, a NumberEditText and
 * a plain EditText under a LinearLayoutCompat root. inflate goes through bind, which looks the
 * four views up in that order. bind builds the binding only when every view is found; the first
 * absent id ends the search with a NullPointerException naming it. Two fields hold edit views:
 * mValueEdt, typed NumberEditText and found by id mValueEdt, and valueEdit, typed as the framework
 * EditText and found by id value_edit.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.NumberEditText;

public final class FormPickPriceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView rightLabel;

  @NonNull
  public final NumberEditText mValueEdt;

  @NonNull
  public final android.widget.EditText valueEdit;

  private FormPickPriceLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView nameLabel, @NonNull TextView rightLabel,
      @NonNull NumberEditText mValueEdt,
      @NonNull android.widget.EditText valueEdit) {
    this.valueEdit = valueEdit;
    this.rootView = rootView;
    this.nameLabel = nameLabel;
    this.rightLabel = rightLabel;
    this.mValueEdt = mValueEdt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FormPickPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormPickPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the root is added to parent only by the next step;
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.form_pick_price_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormPickPriceLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mNameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      // The rightLabel field is found by id m_right_label, unlike the camel-case ids beside it.
      // Renaming that id in the layout means changing this lookup.
      id = R.id.m_right_label;
      TextView rightLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightLabel == null) {
        break missingId;
      }

      id = R.id.mValueEdt;
      // This lookup is typed NumberEditText. A view with this id but of a plainer class gives a
      // ClassCastException here instead of the missing-id exception.
      NumberEditText mValueEdt = ViewBindings.findChildViewById(rootView, id);
      if (mValueEdt == null) {
        break missingId;
      }

      id = R.id.value_edit;
      android.widget.EditText valueEdit = ViewBindings.findChildViewById(rootView, id);
      if (valueEdit == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root itself must be a LinearLayoutCompat for
      // this cast.
      return new FormPickPriceLayoutBinding((LinearLayoutCompat) rootView, nameLabel, rightLabel,
          mValueEdt, valueEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
