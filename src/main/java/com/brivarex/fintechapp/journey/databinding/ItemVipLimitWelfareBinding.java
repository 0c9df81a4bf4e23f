/*
 * Binds the item_vip_limit_welfare layout: a ConstraintLayout root with a VipCountDownView, a
 * ShapeableImageView and three text views. The inflate overloads build the view tree and hand it
 * to bind, which casts the root, resolves the five children by id in order, and fails on the first
 * absent one. The root is available through both getRoot and the layout field.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.vip.widget.VipCountDownView;

public final class ItemVipLimitWelfareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Same object as rootLayout; bind casts rootView once and passes it for both.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final VipCountDownView countdown;

  /**
   * A Material Components ShapeableImageView, so the layout's iv_img element must be of that type.
   */
  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvTitle;

  private ItemVipLimitWelfareBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout layout, @NonNull VipCountDownView countdown,
      @NonNull ShapeableImageView ivImg, @NonNull TextView tvDesc, @NonNull TextView tvGet,
      @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.layout = layout;
    this.countdown = countdown;
    this.ivImg = ivImg;
    this.tvDesc = tvDesc;
    this.tvGet = tvGet;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemVipLimitWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipLimitWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; with attachToParent true, it must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_vip_limit_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipLimitWelfareBinding bind(@NonNull View rootView) {
    // The cast precedes the lookups, so a root that is not a ConstraintLayout throws
    // ClassCastException before any child is checked.
    final ConstraintLayout layout = (ConstraintLayout) rootView;

    // Required children are looked up in turn; the first missing one leaves the block
    // with its id for the error message.
    int id;
    missingId: {
      id = R.id.countdown;
      VipCountDownView countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ShapeableImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all five lookups have returned non-null, so every @NonNull field holds a
      // real view.
      return new ItemVipLimitWelfareBinding((ConstraintLayout) rootView, layout, countdown, ivImg,
          tvDesc, tvGet, tvTitle);
    }
    // id names the failing child, for example tv_get when countdown, iv_img and tv_desc were
    // found; its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
