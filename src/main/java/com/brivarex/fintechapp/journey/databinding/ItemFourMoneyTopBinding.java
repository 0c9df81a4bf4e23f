/*
 * Binds the item_four_money_top layout, rooted at a ConstraintLayout, and exposes ten public final
 * fields. bind checks twelve ids in a fixed order, casts the root between the first and second
 * checks, and throws NullPointerException naming the first absent id. Three of the located views,
 * tv_chit_num, tv_title_asset and tv_title_money, must exist but are not stored. rootView and
 * rootLayout hold the same root object.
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

public final class ItemFourMoneyTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Same object as rootView, exposed publicly, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Holds the view found under R.id.iv.
   */
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivShowDialog;

  @NonNull
  public final AppCompatImageView ivShowOrClose;

  @NonNull
  public final AppCompatTextView tvAsset;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Takes fourteen arguments but assigns eleven fields; tvChitNum, tvTitleAsset and tvTitleMoney
   * are accepted and dropped.
   */
  private ItemFourMoneyTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView iv, @NonNull AppCompatImageView ivShowDialog,
      @NonNull AppCompatImageView ivShowOrClose, @NonNull AppCompatTextView tvAsset,
      @NonNull AppCompatTextView tvChitNum, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvMoney, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleAsset,
      @NonNull AppCompatTextView tvTitleMoney) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.rootLayout = rootLayout;
    this.ivIcon = iv;
    this.ivShowDialog = ivShowDialog;
    this.ivShowOrClose = ivShowOrClose;
    this.tvAsset = tvAsset;
    this.tvContent = tvContent;
    this.tvMoney = tvMoney;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFourMoneyTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFourMoneyTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done explicitly below. A non-null
    // parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.item_four_money_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFourMoneyTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      // Cast after cl_content is found, so a root that is not a ConstraintLayout throws
      // ClassCastException here, reported without a resource name.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.iv;
      AppCompatImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_show_dialog;
      AppCompatImageView ivShowDialog = rootView.findViewById(id);
      if (ivShowDialog == null) {
        break missingId;
      }

      id = R.id.iv_show_or_close;
      AppCompatImageView ivShowOrClose = rootView.findViewById(id);
      if (ivShowOrClose == null) {
        break missingId;
      }

      id = R.id.tv_asset;
      AppCompatTextView tvAsset = rootView.findViewById(id);
      if (tvAsset == null) {
        break missingId;
      }

      // tv_chit_num, like tv_title_asset and tv_title_money further down, must be present for bind
      // to succeed even though the binding keeps no reference to it.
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
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_asset;
      AppCompatTextView tvTitleAsset = rootView.findViewById(id);
      if (tvTitleAsset == null) {
        break missingId;
      }

      id = R.id.tv_title_money;
      AppCompatTextView tvTitleMoney = rootView.findViewById(id);
      if (tvTitleMoney == null) {
        break missingId;
      }

      // Worked case: a layout lacking only tv_title_money passes eleven checks and still throws,
      // with the message naming id/tv_title_money.
      return new ItemFourMoneyTopBinding(rootLayout, clContent, rootLayout, iv, ivShowDialog,
          ivShowOrClose, tvAsset, tvChitNum, tvContent, tvMoney, tvStatus, tvTitle, tvTitleAsset,
          tvTitleMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
