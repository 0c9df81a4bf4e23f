/*
 * Binds one entry of the item_vip_new_benefit_item layout under a LinearLayout root. The entry
 * holds an image over a background view, a guideline, and title, description and hot-word text
 * views. inflate creates the entry, optionally attaches it, then calls bind. bind resolves each
 * child in a fixed order and builds the holder, or throws a NullPointerException naming the first
 * absent ID.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brivarex.fintechapp.journey.R;

public final class ItemVipNewBenefitItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView hotWordText;

  @NonNull
  public final ShapeableImageView image;

  /**
   * Typed as a plain View, so the img_bg ID can point at a view of any type.
   */
  @NonNull
  public final View imageBackground;

  /**
   * Bound as a Guideline, so the view under the guideline ID must be a constraint Guideline, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView titleText;

  private ItemVipNewBenefitItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descText, @NonNull TextView hotWordText,
      @NonNull ShapeableImageView image, @NonNull View imageBackground,
      @NonNull Guideline guideline, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.descText = descText;
    this.hotWordText = hotWordText;
    this.image = image;
    this.imageBackground = imageBackground;
    this.guideline = guideline;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipNewBenefitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipNewBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the manual addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_new_benefit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipNewBenefitItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order sets which ID is reported: with both img and tv_title absent, the message
      // names img because it is checked earlier.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_bg;
      View imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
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

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemVipNewBenefitItemBinding((LinearLayout) rootView, descText, hotWordText, image,
          imageBackground, guideline, titleText);
    }
    // Resolves the failed ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
