/*
 * Binds the itemview_feeds_redeem_point layout, whose root is a ConstraintLayout holding an image
 * and three text views. The inflate overloads create a new root, optionally attach it by hand, and
 * pass it to bind. bind resolves the four children by id in a fixed order. It builds the binding
 * only when all four exist, casting the root last.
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

public final class ItemviewFeedsRedeemPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivPost;

  @NonNull
  public final TextView tvPriceInPoints;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipDiscount;

  private ItemviewFeedsRedeemPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivPost, @NonNull TextView tvPriceInPoints,
      @NonNull TextView tvTitle, @NonNull TextView tvVipDiscount) {
    this.rootView = rootView;
    this.ivPost = ivPost;
    this.tvPriceInPoints = tvPriceInPoints;
    this.tvTitle = tvTitle;
    this.tvVipDiscount = tvVipDiscount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewFeedsRedeemPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, so root is the new ConstraintLayout
   * rather than parent. parent contributes only layout params unless attachToParent adds root to
   * it.
   */
  @NonNull
  public static ItemviewFeedsRedeemPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemview_feeds_redeem_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewFeedsRedeemPointBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Ids are checked in the order iv_post, tv_price_in_points, tv_title, tvVipDiscount. The first
    // null jumps to the throw without checking the rest.
    missingId: {
      id = R.id.iv_post;
      ShapeableImageView ivPost = ViewBindings.findChildViewById(rootView, id);
      if (ivPost == null) {
        break missingId;
      }

      id = R.id.tv_price_in_points;
      TextView tvPriceInPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceInPoints == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This id is camel case, unlike the snake-case ids above, and must match the layout exactly
      // as written.
      id = R.id.tvVipDiscount;
      TextView tvVipDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDiscount == null) {
        break missingId;
      }

      return new ItemviewFeedsRedeemPointBinding((ConstraintLayout) rootView, ivPost,
          tvPriceInPoints, tvTitle, tvVipDiscount);
    }
    // For example, a root without tv_title would throw with a message ending in
    // package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
