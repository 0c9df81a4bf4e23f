/*
 * Holds typed references to the views of one service package item, built by inflating its layout
 * and then finding each required child by id. Callers either go through inflate, which builds the
 * view tree and hands it to bind, or call bind on a tree they already have. Either way, bind
 * returns a holder with every field set, or it throws. The root, the layout field and clParent are
 * all the same ConstraintLayout object. The image and img fields both come from the id img, so
 * they hold one view.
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

public final class ItemVipNewServicePackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ShapeableImageView tagImage;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ShapeableImageView img;

  private ItemVipNewServicePackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ShapeableImageView image,
      @NonNull ShapeableImageView tagImage, @NonNull TextView nextText,
      @NonNull TextView statusText, @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull ConstraintLayout clParent,
      @NonNull ShapeableImageView img) {
    this.rootView = rootView;
    this.layout = layout;
    this.image = image;
    this.tagImage = tagImage;
    this.nextText = nextText;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.clParent = clParent;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipNewServicePackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container and the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipNewServicePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply the root's layout params while the
    // returned view stays the inflated root, not the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_vip_new_service_package, parent, false);
    // With attachToParent true, parent must not be null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipNewServicePackageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is not found.
    int id;
    missingId: {
      // Casting the root before any lookup makes a root that is not a ConstraintLayout fail at
      // once with ClassCastException.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.img;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tag_img;
      ShapeableImageView tagImage = ViewBindings.findChildViewById(rootView, id);
      if (tagImage == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The card is the root itself, so its width is set on the item.
      ConstraintLayout clParent = layout;

      // Repeats the first lookup's id, so img is the same view as image and this check passes
      // whenever the first one did.
      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      return new ItemVipNewServicePackageBinding((ConstraintLayout) rootView, layout, image,
          tagImage, nextText, statusText, subtitleText, titleText, clParent, img);
    }
    // Turns the failing numeric id into its resource name. For example, if tv_status is absent,
    // the img and tag_img lookups pass, id is left at R.id.tv_status, and the message ends with a
    // name of the form package:id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
