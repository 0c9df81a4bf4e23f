/*
 * Binds include_enterprise_annuity_header, whose root is a LinearLayout, to twelve descendant
 * views: two ImageViews, one nested LinearLayout and nine TextViews. Callers get an instance from
 * an inflate overload or by passing an inflated root to bind. bind resolves each view by id in
 * field order and stops at the first one that is absent, reporting its resource name in a
 * NullPointerException. As a result, every public field of a returned instance refers to a live
 * view inside getRoot().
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

public final class IncludeEnterpriseAnnuityHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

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
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvMiddleValue;

  @NonNull
  public final TextView tvProportionAssets;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Private, so every instance comes from bind, which has checked each of the twelve views for
   * null before calling this.
   */
  private IncludeEnterpriseAnnuityHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivEye, @NonNull LinearLayout llBottomNumber,
      @NonNull TextView tvBottomLeftNumber, @NonNull TextView tvBottomRightNumber,
      @NonNull TextView tvCenterNumber, @NonNull TextView tvCenterTitle,
      @NonNull TextView tvHasIncomeYuan, @NonNull TextView tvMiddle, @NonNull TextView tvMiddleValue,
      @NonNull TextView tvProportionAssets, @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivEye = ivEye;
    this.llBottomNumber = llBottomNumber;
    this.tvBottomLeftNumber = tvBottomLeftNumber;
    this.tvBottomRightNumber = tvBottomRightNumber;
    this.tvCenterNumber = tvCenterNumber;
    this.tvCenterTitle = tvCenterTitle;
    this.tvHasIncomeYuan = tvHasIncomeYuan;
    this.tvMiddle = tvMiddle;
    this.tvMiddleValue = tvMiddleValue;
    this.tvProportionAssets = tvProportionAssets;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root produce no LayoutParams until the
   * caller adds it to a container with its own params.
   */
  @NonNull
  public static IncludeEnterpriseAnnuityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEnterpriseAnnuityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflated root, not the parent, is returned and passed to
    // bind. When attachToParent is true, the root is added with addView afterwards, and the layout
    // params built from parent still apply.
    View root = inflater.inflate(R.layout.include_enterprise_annuity_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEnterpriseAnnuityHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so at a break it names the view that was not found. For
    // example, if iv_arrow is found but iv_eye is not, id is R.id.iv_eye, and the ten lookups
    // after it, from ll_bottom_number to tv_update_time, never run.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      // This LinearLayout is a descendant found by id, distinct from the LinearLayout root
      // returned by getRoot().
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

      id = R.id.tv_middle;
      TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tv_middle_value;
      TextView tvMiddleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleValue == null) {
        break missingId;
      }

      id = R.id.tv_proportion_assets;
      TextView tvProportionAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvProportionAssets == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed; the cast then requires the root itself to be a
      // LinearLayout, or it throws ClassCastException.
      return new IncludeEnterpriseAnnuityHeaderBinding((LinearLayout) rootView, ivArrow, ivEye,
          llBottomNumber, tvBottomLeftNumber, tvBottomRightNumber, tvCenterNumber, tvCenterTitle,
          tvHasIncomeYuan, tvMiddle, tvMiddleValue, tvProportionAssets, tvUpdateTime);
    }
    // getResourceName gives the package:type/entry name of the first missing id; an id with no
    // name makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
