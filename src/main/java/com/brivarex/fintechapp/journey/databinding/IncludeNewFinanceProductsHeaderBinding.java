/*
 * Binds the include_new_finance_products_header layout, a LinearLayout root with twelve required
 * child views, to typed fields. Callers either inflate, which creates the root and then binds it,
 * or call bind directly on a view already inflated from this layout. bind resolves the children
 * one ID at a time in declaration order and constructs the binding only after all twelve succeed,
 * so no field is ever null. Its IDs are the cash header's eight plus iv_arrow, tv_middle,
 * tv_middle_value and tv_update_time, yet the two bindings are separate types, so one cannot be
 * passed where the other is expected.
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

public final class IncludeNewFinanceProductsHeaderBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns it as a LinearLayout.
   */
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
   * Private: bind is the only caller, and it passes the root and every child after its null
   * checks.
   */
  private IncludeNewFinanceProductsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivEye, @NonNull LinearLayout llBottomNumber,
      @NonNull TextView tvBottomLeftNumber, @NonNull TextView tvBottomRightNumber,
      @NonNull TextView tvCenterNumber, @NonNull TextView tvCenterTitle,
      @NonNull TextView tvHasIncomeYuan, @NonNull TextView tvMiddle,
      @NonNull TextView tvMiddleValue, @NonNull TextView tvProportionAssets,
      @NonNull TextView tvUpdateTime) {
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

  @NonNull
  public static IncludeNewFinanceProductsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and its root has no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewFinanceProductsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root; passing true would return
    // parent, which bind would then receive and cast to LinearLayout. Adding the root afterwards
    // gives the same attachment when requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_new_finance_products_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewFinanceProductsHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // id is reassigned before every lookup so that, after a break, it holds exactly the ID that
    // failed; for example, if the first eleven are found and tv_update_time is not, the exception
    // names tv_update_time and no binding is built.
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

      // The cast assumes the root view passed in is a LinearLayout; a different root type fails
      // here with ClassCastException after all child lookups have succeeded.
      return new IncludeNewFinanceProductsHeaderBinding((LinearLayout) rootView, ivArrow, ivEye,
          llBottomNumber, tvBottomLeftNumber, tvBottomRightNumber, tvCenterNumber, tvCenterTitle,
          tvHasIncomeYuan, tvMiddle, tvMiddleValue, tvProportionAssets, tvUpdateTime);
    }
    // Reached only by a break from the block above, since the block's success path returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
