/*
 * Holds typed references to the views of the item_family_detail_insured layout, so callers can
 * fill them without repeated id lookups. Either inflate overload creates the view tree and passes
 * it to bind. bind looks up eleven required TextViews and the vLine View in a fixed order, under a
 * root that must be a ConstraintLayout. If any lookup returns null, bind throws at once and no
 * binding object is created, so every public field of a returned instance is non-null.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * Instances come only from bind, since the constructor is private, and each final field is set
 * once there.
 */
public final class ItemFamilyDetailInsuredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvIdNum;

  @NonNull
  public final TextView tvIdType;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final View vLine;

  private ItemFamilyDetailInsuredBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView tv,
      @NonNull TextView tvFour, @NonNull TextView tvGender, @NonNull TextView tvIdNum,
      @NonNull TextView tvIdType, @NonNull TextView tvInfo, @NonNull TextView tvName,
      @NonNull TextView tvOne, @NonNull TextView tvPhone, @NonNull TextView tvThree,
      @NonNull TextView tvTwo, @NonNull View vLine) {
    this.rootLayout = rootLayout;
    this.tv = tv;
    this.tvFour = tvFour;
    this.tvGender = tvGender;
    this.tvIdNum = tvIdNum;
    this.tvIdType = tvIdType;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvOne = tvOne;
    this.tvPhone = tvPhone;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemFamilyDetailInsuredBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a parent and nothing is attached; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyDetailInsuredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which bind needs, while a given parent still lets the inflater build layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_family_detail_insured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyDetailInsuredBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which the error message names.
    int id;
    // Lookups run in the order below and stop at the first null, so when several views are missing
    // only the first in this order is reported.
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvFour;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvIdNum;
      TextView tvIdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNum == null) {
        break missingId;
      }

      id = R.id.tvIdType;
      TextView tvIdType = ViewBindings.findChildViewById(rootView, id);
      if (tvIdType == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvThree;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException even after every child was found.
      return new ItemFamilyDetailInsuredBinding((ConstraintLayout) rootView, tv, tvFour, tvGender,
          tvIdNum, tvIdType, tvInfo, tvName, tvOne, tvPhone, tvThree, tvTwo, vLine);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message
    // points at a layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
