/*
 * Binds the include_new_cash_header layout to eight typed child views under a LinearLayout root.
 * Both inflate overloads create the root view and hand it to bind, which looks up each child by ID
 * in a fixed order and returns a binding only when all eight are found. When one is absent, bind
 * converts its numeric ID to a resource name and throws NullPointerException, so a layout edit
 * that drops or renames an ID fails when the binding is created rather than at first use of the
 * field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class IncludeNewCashHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final LinearLayout llBottomNumber;

  @NonNull
  public final TextView tvBottomLeftNumber;

  @NonNull
  public final TextView tvBottomRightNumber;

  @NonNull
  public final TextView tvCenterNumber;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvHasIncomeYuan;

  @NonNull
  public final TextView tvProportionAssets;

  private IncludeNewCashHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEye,
      @NonNull LinearLayout llBottomNumber, @NonNull TextView tvBottomLeftNumber,
      @NonNull TextView tvBottomRightNumber, @NonNull TextView tvCenterNumber,
      @NonNull TextView tvCenterTitle, @NonNull TextView tvHasIncomeYuan,
      @NonNull TextView tvProportionAssets) {
    this.rootView = rootView;
    this.ivEye = ivEye;
    this.llBottomNumber = llBottomNumber;
    this.tvBottomLeftNumber = tvBottomLeftNumber;
    this.tvBottomRightNumber = tvBottomRightNumber;
    this.tvCenterNumber = tvCenterNumber;
    this.tvCenterTitle = tvCenterTitle;
    this.tvHasIncomeYuan = tvHasIncomeYuan;
    this.tvProportionAssets = tvProportionAssets;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewCashHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-generated layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewCashHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build layout params; adding the view here
    // instead of using attachToRoot keeps the returned view the header's own root, which bind
    // casts to LinearLayout. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.include_new_cash_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewCashHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Lookups run in the order the fields are declared and stop at the first null; if both
    // tv_center_number and tv_proportion_assets were missing, only tv_center_number would be
    // reported, because id is overwritten before each lookup.
    missingId: {
      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.ll_bottom_number;
      LinearLayout llBottomNumber = ViewBindings.findChildViewById(rootView, id);
      if (llBottomNumber == null) {
        break missingId;
      }

      id = R.id.tv_bottom_left_number;
      TextView tvBottomLeftNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLeftNumber == null) {
        break missingId;
      }

      id = R.id.tv_bottom_right_number;
      TextView tvBottomRightNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomRightNumber == null) {
        break missingId;
      }

      id = R.id.tv_center_number;
      TextView tvCenterNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterNumber == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tv_has_income_yuan;
      TextView tvHasIncomeYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvHasIncomeYuan == null) {
        break missingId;
      }

      id = R.id.tv_proportion_assets;
      TextView tvProportionAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvProportionAssets == null) {
        break missingId;
      }

      return new IncludeNewCashHeaderBinding((LinearLayout) rootView, ivEye, llBottomNumber,
          tvBottomLeftNumber, tvBottomRightNumber, tvCenterNumber, tvCenterTitle,
          tvHasIncomeYuan, tvProportionAssets);
    }
    // getResourceName gives the package:type/entry form of the ID, so the message names the layout
    // ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
