/*
 * Binds the item_vip_benefit_intro_birthday layout, which has three required ImageView children
 * and two required TextView children under a ConstraintLayout root. The two inflate overloads
 * create the tree and pass its root to bind, adding it to the parent first only when
 * attachToParent is true. bind resolves the ids in a fixed order and returns a holder only when
 * every lookup succeeds. Otherwise it throws a NullPointerException naming the first id it could
 * not find. Fields are final, so a holder never changes which views it points at.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemVipBenefitIntroBirthdayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivBirthdayEye;

  @NonNull
  public final ImageView ivBirthdayTip;

  @NonNull
  public final TextView tvBirthTitle;

  @NonNull
  public final TextView tvBirthday;

  private ItemVipBenefitIntroBirthdayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ImageView ivBirthdayEye, @NonNull ImageView ivBirthdayTip,
      @NonNull TextView tvBirthTitle, @NonNull TextView tvBirthday) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivBirthdayEye = ivBirthdayEye;
    this.ivBirthdayTip = ivBirthdayTip;
    this.tvBirthTitle = tvBirthTitle;
    this.tvBirthday = tvBirthday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBenefitIntroBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBenefitIntroBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only; attaching happens in the next step, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_benefit_intro_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBenefitIntroBirthdayBinding bind(@NonNull View rootView) {
    // Set before every lookup, so it names the missing view when the block is left early.
    int id;
    // Breaking out of the block on a null lookup skips the constructor and goes straight to the
    // exception. For example, if tv_birth_title is missing, icon, iv_birthday_eye and
    // iv_birthday_tip are found first, and R.id.tv_birth_title is what gets reported.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_birthday_eye;
      ImageView ivBirthdayEye = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthdayEye == null) {
        break missingId;
      }

      id = R.id.iv_birthday_tip;
      ImageView ivBirthdayTip = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthdayTip == null) {
        break missingId;
      }

      id = R.id.tv_birth_title;
      TextView tvBirthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthTitle == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      // Reached only when all five views are present; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ItemVipBenefitIntroBirthdayBinding((ConstraintLayout) rootView, icon, ivBirthdayEye,
          ivBirthdayTip, tvBirthTitle, tvBirthday);
    }
    // Resolves the failing numeric id to its resource name so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
