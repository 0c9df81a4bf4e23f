/*
 * Holds typed references to the views of the dialog_modify_nick_name layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind. bind resolves eight child views by id,
 * including a LimitStrEt, a LinearLayoutCompat group and a Guideline, before calling the private
 * constructor. Nothing in the class changes after construction, so one binding instance stays tied
 * to one inflated view tree.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.LimitStrEt;

public final class DialogModifyNickNameBinding implements ViewBinding {
  /**
   * getRoot returns this field; it is the view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LimitStrEt etContent;

  @NonNull
  public final LinearLayoutCompat groupNickName;

  /**
   * The Guideline is checked like every other child, so deleting it from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private DialogModifyNickNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull LimitStrEt etContent, @NonNull LinearLayoutCompat groupNickName,
      @NonNull Guideline guideline, @NonNull ImageView ivClear, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.groupNickName = groupNickName;
    this.guideline = guideline;
    this.ivClear = ivClear;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only lends layout params, and the explicit addView below
    // attaches when asked. A true flag with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_modify_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyNickNameBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // The lookups run in a fixed order and stop at the first absent view. If two ids are missing,
    // the error names whichever comes first, for example et_content before tv_title.
    missingId: {
      id = R.id.et_content;
      LimitStrEt etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.group_nick_name;
      LinearLayoutCompat groupNickName = ViewBindings.findChildViewById(rootView, id);
      if (groupNickName == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type throws
      // ClassCastException here, after all lookups have passed.
      return new DialogModifyNickNameBinding((ConstraintLayout) rootView, etContent, groupNickName,
          guideline, ivClear, tvCancel, tvConfirm, tvTip, tvTitle);
    }
    // getResourceName turns the numeric id left in id into its resource name, so a missing tv_tip
    // is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
