/*
 * Binds the item_vip_new_benefit_item_new layout, which holds two variants of a benefit entry
 * under one LinearLayout root. The main set has an image and title, description and hot-word text;
 * a less-prefixed set sits inside a ConstraintLayout; there are also more-prefixed containers.
 * inflate creates the layout and passes its root to bind, which checks thirteen IDs in a fixed
 * order and builds the holder only when all are present. The first missing ID aborts bind with a
 * NullPointerException carrying that ID's resource name.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brivarex.fintechapp.journey.R;

public final class ItemVipNewBenefitItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView hotWordText;

  /**
   * Container of the less-prefixed views, though bind resolves the lessX fields by searching from
   * the root rather than from this container.
   */
  @NonNull
  public final ConstraintLayout lessLayout;

  @NonNull
  public final ShapeableImageView lessImage;

  @NonNull
  public final TextView lessDescText;

  @NonNull
  public final TextView lessHotWordText;

  /**
   * Typed as View although it comes from guideline_less, while the main guideline field is a
   * Guideline.
   */
  @NonNull
  public final View lessGuideline;

  @NonNull
  public final TextView lessTitleText;

  /**
   * Its ID is more_cl, but bind assigns it to a LinearLayout, so the view under that ID must be
   * one or a ClassCastException follows.
   */
  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final ConstraintLayout moreImageLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Constructor argument order is not the lookup order in bind; a view added to the layout needs a
   * field, a parameter here, and a matching lookup and argument in bind.
   */
  private ItemVipNewBenefitItemNewBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView image, @NonNull Guideline guideline,
      @NonNull TextView descText, @NonNull TextView hotWordText,
      @NonNull ConstraintLayout lessLayout, @NonNull ShapeableImageView lessImage,
      @NonNull TextView lessDescText, @NonNull TextView lessHotWordText,
      @NonNull View lessGuideline, @NonNull TextView lessTitleText,
      @NonNull LinearLayout moreLayout, @NonNull ConstraintLayout moreImageLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.image = image;
    this.guideline = guideline;
    this.descText = descText;
    this.hotWordText = hotWordText;
    this.lessLayout = lessLayout;
    this.lessImage = lessImage;
    this.lessDescText = lessDescText;
    this.lessHotWordText = lessHotWordText;
    this.lessGuideline = lessGuideline;
    this.lessTitleText = lessTitleText;
    this.moreLayout = moreLayout;
    this.moreImageLayout = moreImageLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipNewBenefitItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipNewBenefitItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_vip_new_benefit_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipNewBenefitItemNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup reassigns id first, so a break leaves it naming the absent view; for example,
      // if less_img and tv_title are both missing, the message names less_img because it is
      // checked earlier.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_less;
      View lessGuideline = ViewBindings.findChildViewById(rootView, id);
      if (lessGuideline == null) {
        break missingId;
      }

      id = R.id.img;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.less_cl;
      ConstraintLayout lessLayout = ViewBindings.findChildViewById(rootView, id);
      if (lessLayout == null) {
        break missingId;
      }

      id = R.id.less_img;
      ShapeableImageView lessImage = ViewBindings.findChildViewById(rootView, id);
      if (lessImage == null) {
        break missingId;
      }

      id = R.id.less_tv_desc;
      TextView lessDescText = ViewBindings.findChildViewById(rootView, id);
      if (lessDescText == null) {
        break missingId;
      }

      id = R.id.less_tv_title;
      TextView lessTitleText = ViewBindings.findChildViewById(rootView, id);
      if (lessTitleText == null) {
        break missingId;
      }

      id = R.id.more_cl;
      LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.more_img_ll;
      ConstraintLayout moreImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreImageLayout == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_hot_word;
      TextView hotWordText = ViewBindings.findChildViewById(rootView, id);
      if (hotWordText == null) {
        break missingId;
      }

      // Checked after tv_hot_word, apart from the other less-prefixed views, so a missing less
      // hot-word view is reported only once all earlier IDs are found.
      id = R.id.tv_hot_word_less;
      TextView lessHotWordText = ViewBindings.findChildViewById(rootView, id);
      if (lessHotWordText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemVipNewBenefitItemNewBinding((LinearLayout) rootView, image, guideline,
          descText, hotWordText, lessLayout, lessImage, lessDescText, lessHotWordText,
          lessGuideline, lessTitleText, moreLayout, moreImageLayout, titleText);
    }
    // Reached only through a break; id holds the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
