/*
 * Binds the dialog_bottom_benefit_sheet layout: a LinearLayout root holding a ConstraintLayout
 * named detail_group, a RecyclerView and four TextViews. inflate produces the view tree and bind
 * resolves all six children by id, in alphabetical order, before building the immutable holder.
 * Callers then work through the fields, for example by giving rvBenefit its adapter, and through
 * getRoot.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class DialogBottomBenefitSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested ConstraintLayout, so it can be shown or hidden as a unit. bind does not check
   * which views are inside it.
   */
  @NonNull
  public final ConstraintLayout detailGroup;

  @NonNull
  public final TextView moreExchangeDetailBtn;

  @NonNull
  public final RecyclerView rvBenefit;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Six children plus the root, in the same order that bind finds them. Adding a view to the
   * layout means adding a field, a parameter and a lookup together.
   */
  private DialogBottomBenefitSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout detailGroup, @NonNull TextView moreExchangeDetailBtn,
      @NonNull RecyclerView rvBenefit, @NonNull TextView tvConfirm, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.detailGroup = detailGroup;
    this.moreExchangeDetailBtn = moreExchangeDetailBtn;
    this.rvBenefit = rvBenefit;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomBenefitSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No container and no attachment, so the caller places the root, for example into a bottom
    // sheet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomBenefitSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach=false returns the LinearLayout root itself, which bind needs for its
    // cast. parent, if given, provides layout params. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_bottom_benefit_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomBenefitSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // detail_group is checked first because the ids are ordered alphabetically: detail_group,
      // more_exchange_detail_btn, rv_benefit, tv_confirm, tv_desc, tv_title.
      id = R.id.detail_group;
      ConstraintLayout detailGroup = ViewBindings.findChildViewById(rootView, id);
      if (detailGroup == null) {
        break missingId;
      }

      id = R.id.more_exchange_detail_btn;
      TextView moreExchangeDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreExchangeDetailBtn == null) {
        break missingId;
      }

      id = R.id.rv_benefit;
      // A RecyclerView found here still has no adapter or layout manager from this binding. The
      // caller sets those up.
      RecyclerView rvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefit == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six views were found. If the root element is not a LinearLayout, a
      // ClassCastException is thrown here.
      return new DialogBottomBenefitSheetBinding((LinearLayout) rootView, detailGroup,
          moreExchangeDetailBtn, rvBenefit, tvConfirm, tvDesc, tvTitle);
    }
    // The reported id is the first one missing in lookup order. For example, with rv_benefit and
    // tv_desc both absent, the message names rv_benefit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
