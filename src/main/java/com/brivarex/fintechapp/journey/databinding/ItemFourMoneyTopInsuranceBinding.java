/*
 * Binds the item_four_money_top_insurance layout, rooted at a ConstraintLayout, and exposes nine
 * views as public final fields. bind looks up nine ids in order, casting the root after the first,
 * and throws NullPointerException naming the first absent id. tv_title_money must be present but
 * is not stored. rootView and rootLayout refer to the same root, and tvTitle holds the view found
 * under tv_title.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ItemFourMoneyTopInsuranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Filled from the view under R.id.iv.
   */
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivShowOrClose;

  @NonNull
  public final AppCompatTextView tvChitNum;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Takes eleven arguments and assigns ten fields: tvTitleMoney is accepted but not assigned, and
   * the parameters iv and title go into ivIcon and tvTitle.
   */
  private ItemFourMoneyTopInsuranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout rootLayout1,
      @NonNull AppCompatImageView iv, @NonNull AppCompatImageView ivShowOrClose,
      @NonNull AppCompatTextView tvChitNum, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvMoney, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvTitleMoney) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.rootLayout = rootLayout1;
    this.ivIcon = iv;
    this.ivShowOrClose = ivShowOrClose;
    this.tvChitNum = tvChitNum;
    this.tvContent = tvContent;
    this.tvMoney = tvMoney;
    this.tvStatus = tvStatus;
    this.tvTitle = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFourMoneyTopInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFourMoneyTopInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only contributes layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_four_money_top_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFourMoneyTopInsuranceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      // Cast once cl_content is found, so a root of another type throws ClassCastException here
      // rather than the named missing-id error.
      ConstraintLayout rootLayout1 = (ConstraintLayout) rootView;

      id = R.id.iv;
      AppCompatImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_show_or_close;
      AppCompatImageView ivShowOrClose = rootView.findViewById(id);
      if (ivShowOrClose == null) {
        break missingId;
      }

      id = R.id.tv_chit_num;
      AppCompatTextView tvChitNum = rootView.findViewById(id);
      if (tvChitNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This is the last check: a layout with every other id but no tv_title_money still throws,
      // naming it, even though the binding keeps no field for this view.
      id = R.id.tv_title_money;
      AppCompatTextView tvTitleMoney = rootView.findViewById(id);
      if (tvTitleMoney == null) {
        break missingId;
      }

      return new ItemFourMoneyTopInsuranceBinding(rootLayout1, clContent, rootLayout1, iv,
          ivShowOrClose, tvChitNum, tvContent, tvMoney, tvStatus, title, tvTitleMoney);
    }
    // getResourceName turns the recorded integer id back into a package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
