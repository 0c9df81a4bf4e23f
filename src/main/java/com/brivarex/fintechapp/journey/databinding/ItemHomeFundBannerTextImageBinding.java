/*
 * Binds a fund banner variant whose ConstraintLayout root holds two images and five text views:
 * title, subtitle, subscript, image description and a goto text. inflate creates the root detached
 * and adds it to parent only when attachToParent is true. bind resolves seven IDs in a fixed order
 * and either returns an instance holding all of them or throws naming the first one missing.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.brivarex.fintechapp.journey.R;

public final class ItemHomeFundBannerTextImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView fundBg;

  @NonNull
  public final ImageView fundSubBg;

  @NonNull
  public final TextView gotoText;

  @NonNull
  public final TextView imageDesc;

  @NonNull
  public final TextView subscript;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * fundBg and fundSubBg come first, then five TextViews; since those five share a type, passing
   * one in the wrong position compiles and silently mixes up the fields.
   */
  private ItemHomeFundBannerTextImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView fundBg, @NonNull ImageView fundSubBg,
      @NonNull TextView gotoText, @NonNull TextView imageDesc, @NonNull TextView subscript,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.fundBg = fundBg;
    this.fundSubBg = fundSubBg;
    this.gotoText = gotoText;
    this.imageDesc = imageDesc;
    this.subscript = subscript;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFundBannerTextImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFundBannerTextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_fund_banner_text_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFundBannerTextImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_fund_bg, iv_fund_sub_bg, tv_goto, tv_image_desc, tv_subscript,
    // tv_subtitle, tv_title. If tv_goto and tv_title are both missing, the error names tv_goto,
    // because it is reached first.
    missingId: {
      ShapeableImageView fundBg = ViewBindings.findChildViewById(rootView, R.id.iv_fund_bg);
      if (fundBg == null) {
        id = R.id.iv_fund_bg;
        break missingId;
      }
      ImageView fundSubBg = ViewBindings.findChildViewById(rootView, R.id.iv_fund_sub_bg);
      if (fundSubBg == null) {
        id = R.id.iv_fund_sub_bg;
        break missingId;
      }
      TextView gotoText = ViewBindings.findChildViewById(rootView, R.id.tv_goto);
      if (gotoText == null) {
        id = R.id.tv_goto;
        break missingId;
      }
      TextView imageDesc = ViewBindings.findChildViewById(rootView, R.id.tv_image_desc);
      if (imageDesc == null) {
        id = R.id.tv_image_desc;
        break missingId;
      }
      TextView subscript = ViewBindings.findChildViewById(rootView, R.id.tv_subscript);
      if (subscript == null) {
        id = R.id.tv_subscript;
        break missingId;
      }
      TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.tv_subtitle);
      if (subtitle == null) {
        id = R.id.tv_subtitle;
        break missingId;
      }
      TextView title = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (title == null) {
        id = R.id.tv_title;
        break missingId;
      }
      // The root must be a ConstraintLayout for this cast; any other type throws
      // ClassCastException even though every child was found.
      return new ItemHomeFundBannerTextImageBinding((ConstraintLayout) rootView, fundBg, fundSubBg,
          gotoText, imageDesc, subscript, subtitle, title);
    }
    // The message carries the resource name, for example package:id/tv_subtitle when only
    // tv_subtitle is missing, rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
