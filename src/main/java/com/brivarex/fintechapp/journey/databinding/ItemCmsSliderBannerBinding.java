/*
 * Wraps an inflated slider banner item view and exposes its child views as typed final fields, so
 * callers never do their own id lookups. Both inflate methods end in bind, and bind can also take
 * a view that is already inflated. bind checks every required child id in a fixed order and throws
 * on the first one that is absent, so a returned binding has every field set. The root view is
 * held twice, as the private rootView and as the public containerLayout.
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
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

public final class ItemCmsSliderBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerImageView bannerImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ConstraintLayout itemMainLayout;

  @NonNull
  public final RoundCornerImageView mediaAvatarImage;

  @NonNull
  public final TextView mediaNameText;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView readsNumberText;

  @NonNull
  public final ImageView sortImage;

  @NonNull
  public final TextView titleText;

  /**
   * Built from the same id as bannerImage but typed as a plain ImageView, so both fields end up
   * holding one view.
   */
  @NonNull
  public final ImageView ivItemCmsSliderBannerImg;

  @NonNull
  public final ImageView ivItemCmsSliderBannerMediaAvatar;

  private ItemCmsSliderBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerImageView bannerImage, @NonNull TextView dateText,
      @NonNull ConstraintLayout itemMainLayout, @NonNull RoundCornerImageView mediaAvatarImage,
      @NonNull TextView mediaNameText, @NonNull ConstraintLayout containerLayout,
      @NonNull TextView readsNumberText, @NonNull ImageView sortImage,
      @NonNull TextView titleText,
      @NonNull ImageView ivItemCmsSliderBannerImg,
      @NonNull ImageView ivItemCmsSliderBannerMediaAvatar) {
    this.ivItemCmsSliderBannerImg = ivItemCmsSliderBannerImg;
    this.ivItemCmsSliderBannerMediaAvatar = ivItemCmsSliderBannerMediaAvatar;
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.dateText = dateText;
    this.itemMainLayout = itemMainLayout;
    this.mediaAvatarImage = mediaAvatarImage;
    this.mediaNameText = mediaNameText;
    this.containerLayout = containerLayout;
    this.readsNumberText = readsNumberText;
    this.sortImage = sortImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast from the inflated root, which is also what
    // containerLayout holds.
    return rootView;
  }

  @NonNull
  public static ItemCmsSliderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsSliderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it, and the view is
    // always inflated detached. Attaching is then done by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_cms_slider_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsSliderBannerBinding bind(@NonNull View rootView) {
    // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
    ConstraintLayout containerLayout = (ConstraintLayout) rootView;
    // Each required child is looked up in turn; a missing one leaves its id for the error below.
    int id;
    missingId: {
      id = R.id.cv_cms_slider_banner_item_main;
      ConstraintLayout itemMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemMainLayout == null) {
        break missingId;
      }

      id = R.id.iv_item_cms_slider_banner_img;
      RoundCornerImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.iv_item_cms_slider_banner_media_avatar;
      RoundCornerImageView mediaAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaAvatarImage == null) {
        break missingId;
      }

      id = R.id.iv_item_cms_slider_banner_sort;
      ImageView sortImage = ViewBindings.findChildViewById(rootView, id);
      if (sortImage == null) {
        break missingId;
      }

      id = R.id.tv_item_cms_slider_banner_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_item_cms_slider_banner_media_name;
      TextView mediaNameText = ViewBindings.findChildViewById(rootView, id);
      if (mediaNameText == null) {
        break missingId;
      }

      id = R.id.tv_item_cms_slider_banner_reads_number;
      TextView readsNumberText = ViewBindings.findChildViewById(rootView, id);
      if (readsNumberText == null) {
        break missingId;
      }

      id = R.id.tv_item_cms_slider_banner_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Repeats the id used for bannerImage, so it returns that same view under the ImageView
      // type.
      id = R.id.iv_item_cms_slider_banner_img;
      ImageView ivItemCmsSliderBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCmsSliderBannerImg == null) {
        break missingId;
      }

      // Repeats the id used for mediaAvatarImage, giving the same view as a plain ImageView.
      id = R.id.iv_item_cms_slider_banner_media_avatar;
      ImageView ivItemCmsSliderBannerMediaAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCmsSliderBannerMediaAvatar == null) {
        break missingId;
      }

      // containerLayout is passed twice, once as the private root and once as the public field of
      // the same name.
      return new ItemCmsSliderBannerBinding(containerLayout, bannerImage, dateText,
          itemMainLayout, mediaAvatarImage, mediaNameText, containerLayout, readsNumberText,
          sortImage, titleText, ivItemCmsSliderBannerImg, ivItemCmsSliderBannerMediaAvatar);
    }
    // Reached only through a break, when id holds the first absent child. For example, a layout
    // without the date text gives a message ending in id/tv_item_cms_slider_banner_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
