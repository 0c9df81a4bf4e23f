/*
 * Holds typed references to the child views of the itemview_feeds_benefits_vip layout. inflate
 * adds that layout's views straight into a caller's parent instead of under a new root, then
 * passes the parent to bind. bind looks up each required child by id in a fixed order and calls
 * the private constructor only once all eight are found. The included tag view is wrapped in its
 * own ViewHomeFeedTopTagBinding. The binding keeps no state beyond these final references, each
 * set once.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brivarex.fintechapp.journey.R;

public final class ItemviewFeedsBenefitsVipBinding implements ViewBinding {
  /**
   * When the binding comes from inflate, this is the parent that was passed in, because the
   * layout's views are added to it directly.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * This is a nested binding, not a view: bind builds it from the view found under include_tag, so
   * the included layout's children are reached through its fields.
   */
  @NonNull
  public final ViewHomeFeedTopTagBinding includeTag;

  @NonNull
  public final ShapeableImageView ivBadge;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ShapeableImageView ivPost;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCommodityDes;

  @NonNull
  public final TextView tvCommodityName;

  private ItemviewFeedsBenefitsVipBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ViewHomeFeedTopTagBinding includeTag,
      @NonNull ShapeableImageView ivBadge, @NonNull ImageView ivBottomBg,
      @NonNull ShapeableImageView ivPost, @NonNull TextView tvBtn,
      @NonNull TextView tvCommodityDes, @NonNull TextView tvCommodityName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.includeTag = includeTag;
    this.ivBadge = ivBadge;
    this.ivBottomBg = ivBottomBg;
    this.ivPost = ivPost;
    this.tvBtn = tvBtn;
    this.tvCommodityDes = tvCommodityDes;
    this.tvCommodityName = tvCommodityName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument LayoutInflater.inflate attaches the inflated views to parent and returns
   * parent. So parent must be non-null and becomes the binding's root, and this class offers no
   * detached variant.
   */
  @NonNull
  public static ItemviewFeedsBenefitsVipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.itemview_feeds_benefits_vip, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemviewFeedsBenefitsVipBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labelled block and skips every later lookup. Only the first
    // missing id in this order is reported, and reaching the return means every view was found.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.include_tag;
      View includeTag = ViewBindings.findChildViewById(rootView, id);
      if (includeTag == null) {
        break missingId;
      }
      // The nested binding is built as soon as the included view is found, before ivBadge and the
      // rest are looked up.
      ViewHomeFeedTopTagBinding binding_includeTag = ViewHomeFeedTopTagBinding.bind(includeTag);

      id = R.id.ivBadge;
      ShapeableImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.iv_bottom_bg;
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.iv_post;
      ShapeableImageView ivPost = ViewBindings.findChildViewById(rootView, id);
      if (ivPost == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_commodity_des;
      TextView tvCommodityDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityDes == null) {
        break missingId;
      }

      id = R.id.tv_commodity_name;
      TextView tvCommodityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityName == null) {
        break missingId;
      }

      return new ItemviewFeedsBenefitsVipBinding(rootView, clContainer, binding_includeTag,
          ivBadge, ivBottomBg, ivPost, tvBtn, tvCommodityDes, tvCommodityName);
    }
    // This runs only after a break, while id still holds the failed lookup. If iv_post were
    // absent, the message would end with the full resource name in the package:id/iv_post form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
