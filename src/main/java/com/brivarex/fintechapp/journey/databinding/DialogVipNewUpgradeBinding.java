/*
 * Binds the dialog_vip_new_upgrade layout to typed fields: a ConstraintLayout root plus twelve
 * children, namely one Group, eight ImageViews and three TextViews. Both inflate overloads funnel
 * into bind, which is also the entry point for a view inflated elsewhere. bind resolves each child
 * by ID and either returns a fully populated instance or throws. The instance only holds final
 * references and never modifies the views, so it stays usable for as long as the inflated
 * hierarchy lives.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class DialogVipNewUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupBenefit;

  @NonNull
  public final ImageView ivBenefit1;

  @NonNull
  public final ImageView ivBenefit2;

  @NonNull
  public final ImageView ivBenefit3;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBtnBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivVipUpgradeOne;

  @NonNull
  public final ImageView ivVipUpgradeTwo;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to obtain an instance is through bind, after every lookup has
   * succeeded.
   */
  private DialogVipNewUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupBenefit, @NonNull ImageView ivBenefit1, @NonNull ImageView ivBenefit2,
      @NonNull ImageView ivBenefit3, @NonNull ImageView ivBg, @NonNull ImageView ivBtnBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivVipUpgradeOne,
      @NonNull ImageView ivVipUpgradeTwo, @NonNull TextView tvConfirm, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.groupBenefit = groupBenefit;
    this.ivBenefit1 = ivBenefit1;
    this.ivBenefit2 = ivBenefit2;
    this.ivBenefit3 = ivBenefit3;
    this.ivBg = ivBg;
    this.ivBtnBg = ivBtnBg;
    this.ivClose = ivClose;
    this.ivVipUpgradeOne = ivVipUpgradeOne;
    this.ivVipUpgradeTwo = ivVipUpgradeTwo;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipNewUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipNewUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because true would make inflate return the parent
    // rather than the new root, and bind would then search the wrong view. A non-null parent still
    // gives the root its layout params.
    View root = inflater.inflate(R.layout.dialog_vip_new_upgrade, parent, false);
    // Attaching is done by hand here. Passing true with a null parent ends in addView being called
    // on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipNewUpgradeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block to the error path below, with id still set to
    // the failing ID. Falling through to the return means all twelve were found.
    missingId: {
      id = R.id.group_benefit;
      Group groupBenefit = ViewBindings.findChildViewById(rootView, id);
      if (groupBenefit == null) {
        break missingId;
      }

      id = R.id.iv_benefit1;
      ImageView ivBenefit1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefit1 == null) {
        break missingId;
      }

      id = R.id.iv_benefit2;
      ImageView ivBenefit2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefit2 == null) {
        break missingId;
      }

      id = R.id.iv_benefit3;
      ImageView ivBenefit3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefit3 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_btn_bg;
      ImageView ivBtnBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_vip_upgrade_one;
      ImageView ivVipUpgradeOne = ViewBindings.findChildViewById(rootView, id);
      if (ivVipUpgradeOne == null) {
        break missingId;
      }

      id = R.id.iv_vip_upgrade_two;
      ImageView ivVipUpgradeTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivVipUpgradeTwo == null) {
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

      // Throws ClassCastException if rootView is not a ConstraintLayout, for instance a root taken
      // from another layout.
      return new DialogVipNewUpgradeBinding((ConstraintLayout) rootView, groupBenefit, ivBenefit1,
          ivBenefit2, ivBenefit3, ivBg, ivBtnBg, ivClose, ivVipUpgradeOne, ivVipUpgradeTwo,
          tvConfirm, tvDesc, tvTitle);
    }
    // Turns the numeric ID into its full resource name, so a missing iv_close is reported as
    // <package>:id/iv_close instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
