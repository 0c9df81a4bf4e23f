/*
 * Gives typed access to the eight child views of layout_benefit_redeem_result, whose root is a
 * ConstraintLayout. Inflation builds the tree without attaching it, optionally adds it to a
 * parent, and then bind looks up each child by id in a fixed order. The first missing child ends
 * the search and is reported by resource name in a NullPointerException, while a full set reaches
 * the private constructor.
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

public final class LayoutBenefitRedeemResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id like the other children, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout detailGroup;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTip;

  private LayoutBenefitRedeemResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout detailGroup, @NonNull ImageView ivResult,
      @NonNull LinearLayout topLl, @NonNull TextView tvButton, @NonNull TextView tvInfo,
      @NonNull TextView tvMore, @NonNull TextView tvResult, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.detailGroup = detailGroup;
    this.ivResult = ivResult;
    this.topLl = topLl;
    this.tvButton = tvButton;
    this.tvInfo = tvInfo;
    this.tvMore = tvMore;
    this.tvResult = tvResult;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBenefitRedeemResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBenefitRedeemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens in the next step, so the
    // view is added at most once.
    View root = inflater.inflate(R.layout.layout_benefit_redeem_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBenefitRedeemResultBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A break from any lookup skips past the return to the throw, with id still holding the id
    // that failed; with detail_group and iv_result present but top_ll absent, the message names
    // top_ll.
    missingId: {
      id = R.id.detail_group;
      ConstraintLayout detailGroup = ViewBindings.findChildViewById(rootView, id);
      if (detailGroup == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.top_ll;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all eight lookups succeed, so a root of
      // another type with every child present fails here rather than earlier.
      return new LayoutBenefitRedeemResultBinding((ConstraintLayout) rootView, detailGroup, ivResult,
          topLl, tvButton, tvInfo, tvMore, tvResult, tvTip);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
