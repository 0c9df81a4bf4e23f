/*
 * Gives typed access to an image and an inner LinearLayout from a layout whose root is itself a
 * LinearLayout. The parent is optional: inflate builds the view tree detached and adds it to the
 * parent only on request. bind then checks the two ids and casts the root.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewCalculationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReserve;

  @NonNull
  public final LinearLayout llTopLongInvestment;

  private ViewCalculationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReserve,
      @NonNull LinearLayout llTopLongInvestment) {
    this.rootView = rootView;
    this.ivReserve = ivReserve;
    this.llTopLongInvestment = llTopLongInvestment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalculationBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent, leaving the caller to add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalculationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent without attaching it. If attachToParent is true while parent is null, addView
    // below throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_calculation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalculationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_reserve;
      ImageView ivReserve = ViewBindings.findChildViewById(rootView, id);
      if (ivReserve == null) {
        break missingId;
      }

      id = R.id.ll_top_long_investment;
      LinearLayout llTopLongInvestment = ViewBindings.findChildViewById(rootView, id);
      if (llTopLongInvestment == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root class throws
      // ClassCastException.
      return new ViewCalculationBinding((LinearLayout) rootView, ivReserve, llTopLongInvestment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
