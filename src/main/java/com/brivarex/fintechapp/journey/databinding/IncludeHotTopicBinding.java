/*
 * Binds the include_hot_topic layout, rooted in a ConstraintLayout, to seventeen child views plus
 * the root itself, which is also exposed as containerLayout. inflate builds the tree without
 * letting the inflater attach it, adds it to the parent when requested, and then delegates to
 * bind. bind looks up sixteen of the children by id in a fixed order, takes containerLayout from
 * the root by a cast, and passes everything to the private constructor. A missing child stops
 * binding with a NullPointerException naming the first missing id.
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
import androidx.viewpager.widget.ViewPager;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.tools.IndicatorView;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

public final class IncludeHotTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomRightBottom;

  @NonNull
  public final ConstraintLayout bottomRightTop;

  @NonNull
  public final ImageView imgHomeActive;

  @NonNull
  public final RoundCornerImageView ivImg;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final RoundCornerImageView ivRightTop;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Holds the same object as rootView, since bind fills it by casting the root rather than by an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final IndicatorView llVpIndicator;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpBanner;

  @NonNull
  public final RoundCornerImageView bannerImage;

  /**
   * Declared with the fully qualified androidx CardView type; bind requires a view with id
   * card_view and casts it to this class.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final TextView tvEventTitle;

  @NonNull
  public final TextView tvFloorTitle;

  private IncludeHotTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomRightBottom, @NonNull ConstraintLayout bottomRightTop,
      @NonNull ImageView imgHomeActive, @NonNull RoundCornerImageView ivImg,
      @NonNull ImageView ivLive, @NonNull RoundCornerImageView ivRightTop,
      @NonNull ImageView ivStatus, @NonNull ConstraintLayout containerLayout,
      @NonNull IndicatorView llVpIndicator, @NonNull TextView tvMore, @NonNull TextView tvText,
      @NonNull TextView tvTitle, @NonNull ViewPager vpBanner,
      @NonNull RoundCornerImageView bannerImage,
      @NonNull androidx.cardview.widget.CardView cardView,
      @NonNull TextView tvEventTitle,
      @NonNull TextView tvFloorTitle) {
    // The constructor assigns the last four fields first; every final field is assigned exactly
    // once, so the order has no effect.
    this.bannerImage = bannerImage;
    this.cardView = cardView;
    this.tvEventTitle = tvEventTitle;
    this.tvFloorTitle = tvFloorTitle;
    this.rootView = rootView;
    this.bottomRightBottom = bottomRightBottom;
    this.bottomRightTop = bottomRightTop;
    this.imgHomeActive = imgHomeActive;
    this.ivImg = ivImg;
    this.ivLive = ivLive;
    this.ivRightTop = ivRightTop;
    this.ivStatus = ivStatus;
    this.containerLayout = containerLayout;
    this.llVpIndicator = llVpIndicator;
    this.tvMore = tvMore;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached, and its layout params are not generated because no parent is
    // given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root itself, which bind needs; addView
    // below attaches it when the caller asks.
    View root = inflater.inflate(R.layout.include_hot_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHotTopicBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it holds the id of the first view in this
    // sequence that was not found.
    int id;
    missingId: {
      id = R.id.bottom_right_bottom;
      View bottomRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightBottom == null) {
        break missingId;
      }

      id = R.id.bottom_right_top;
      ConstraintLayout bottomRightTop = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightTop == null) {
        break missingId;
      }

      id = R.id.img_home_active;
      ImageView imgHomeActive = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeActive == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundCornerImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_right_top;
      RoundCornerImageView ivRightTop = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTop == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // The cast runs only after the first seven lookups pass, so a non-ConstraintLayout root
      // shows up as ClassCastException here unless an earlier child is missing, in which case the
      // missing-view error wins.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // llVpIndicator takes the view whose id is ll_vp_indicator; the field name does not follow
      // that id.
      id = R.id.ll_vp_indicator;
      IndicatorView llVpIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llVpIndicator == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      ViewPager vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // These four lookups come last, so a layout missing both vp_banner and banner_image reports
      // only vp_banner.
      id = R.id.banner_image;
      RoundCornerImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.card_view;
      androidx.cardview.widget.CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.tv_event_title;
      TextView tvEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTitle == null) {
        break missingId;
      }

      id = R.id.tv_floor_title;
      TextView tvFloorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorTitle == null) {
        break missingId;
      }

      // The root is cast again here and yields the same object already stored as containerLayout.
      return new IncludeHotTopicBinding((ConstraintLayout) rootView, bottomRightBottom,
          bottomRightTop, imgHomeActive, ivImg, ivLive, ivRightTop, ivStatus, containerLayout,
          llVpIndicator, tvMore, tvText, tvTitle, vpBanner, bannerImage, cardView, tvEventTitle, tvFloorTitle);
    }
    // getResourceName converts the numeric id into its fully qualified resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
