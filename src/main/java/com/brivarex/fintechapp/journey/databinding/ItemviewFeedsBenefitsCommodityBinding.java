/*
 * Binds the itemview_feeds_benefits_commodity layout into an existing container: inflate adds the
 * layout's views to parent, then binds parent itself as the root. bind checks each required child
 * in order and throws a NullPointerException naming the first id it cannot find. The include_tag
 * child is handed to ViewHomeFeedTopTagBinding.bind, so includeTag is a nested binding rather than
 * a plain view.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brivarex.fintechapp.journey.R;

public final class ItemviewFeedsBenefitsCommodityBinding implements ViewBinding {
  /**
   * The container given to inflate or bind, not a view created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final View bottomSpace;

  /**
   * Nested binding built on the included tag view.
   */
  @NonNull
  public final ViewHomeFeedTopTagBinding includeTag;

  @NonNull
  public final ShapeableImageView postImage;

  @NonNull
  public final LinearLayoutCompat topRankList;

  @NonNull
  public final TextView commodityNameText;

  @NonNull
  public final TextView commodityPointsText;

  @NonNull
  public final TextView topHotText;

  @NonNull
  public final TextView vipDiscountText;

  private ItemviewFeedsBenefitsCommodityBinding(@NonNull View rootView,
      @NonNull Barrier bottomBarrier, @NonNull View bottomSpace,
      @NonNull ViewHomeFeedTopTagBinding includeTag, @NonNull ShapeableImageView postImage,
      @NonNull LinearLayoutCompat topRankList, @NonNull TextView commodityNameText,
      @NonNull TextView commodityPointsText, @NonNull TextView topHotText,
      @NonNull TextView vipDiscountText) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.bottomSpace = bottomSpace;
    this.includeTag = includeTag;
    this.postImage = postImage;
    this.topRankList = topRankList;
    this.commodityNameText = commodityNameText;
    this.commodityPointsText = commodityPointsText;
    this.topHotText = topHotText;
    this.vipDiscountText = vipDiscountText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No detached overload exists, since inflation here always attaches to parent.
   */
  @NonNull
  public static ItemviewFeedsBenefitsCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent; its return value is not needed because bind
    // searches from parent.
    inflater.inflate(R.layout.itemview_feeds_benefits_commodity, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemviewFeedsBenefitsCommodityBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the exception after a break names the first missing view.
    int id;
    missingId: {
      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.include_tag;
      // Looked up first as a plain view so a missing include is reported under include_tag by this
      // method.
      View includeTag = ViewBindings.findChildViewById(rootView, id);
      if (includeTag == null) {
        break missingId;
      }
      // Builds the nested binding on the include's view, so the include's own children are
      // resolved there rather than here.
      ViewHomeFeedTopTagBinding binding_includeTag = ViewHomeFeedTopTagBinding.bind(includeTag);

      id = R.id.iv_post;
      ShapeableImageView postImage = ViewBindings.findChildViewById(rootView, id);
      if (postImage == null) {
        break missingId;
      }

      id = R.id.ll_top_rank_list;
      LinearLayoutCompat topRankList = ViewBindings.findChildViewById(rootView, id);
      if (topRankList == null) {
        break missingId;
      }

      id = R.id.tv_commodity_name;
      TextView commodityNameText = ViewBindings.findChildViewById(rootView, id);
      if (commodityNameText == null) {
        break missingId;
      }

      id = R.id.tv_commodity_points;
      TextView commodityPointsText = ViewBindings.findChildViewById(rootView, id);
      if (commodityPointsText == null) {
        break missingId;
      }

      id = R.id.tvTopHot;
      TextView topHotText = ViewBindings.findChildViewById(rootView, id);
      if (topHotText == null) {
        break missingId;
      }

      id = R.id.tvVipDiscount;
      TextView vipDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (vipDiscountText == null) {
        break missingId;
      }

      // rootView is whatever view was passed to bind, e.g. the parent handed to inflate.
      return new ItemviewFeedsBenefitsCommodityBinding(rootView, bottomBarrier, bottomSpace,
          binding_includeTag, postImage, topRankList, commodityNameText, commodityPointsText,
          topHotText, vipDiscountText);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
