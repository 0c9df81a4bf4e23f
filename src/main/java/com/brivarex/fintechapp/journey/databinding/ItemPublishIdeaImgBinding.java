/*
 * View binding for item_publish_idea_img, whose root must be a LinearLayout holding a delete icon
 * and an image. inflate creates the view without attaching it, adds it to parent only on request,
 * and passes it to bind, which looks both children up and fails with the resource name of the
 * first one missing.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for item_publish_idea_img: the views of that layout that the code reaches, by id.
 */
public final class ItemPublishIdeaImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView deleteIcon;

  @NonNull
  public final ImageView image;

  private ItemPublishIdeaImgBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView deleteIcon,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishIdeaImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishIdeaImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only and attaching is done below, so parent must be non-null
    // when attachToParent is true or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_publish_idea_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishIdeaImgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Success returns from inside the block; a break leaves id holding the first id not found, for
    // example R.id.image when only the delete icon exists.
    missingId: {
      id = R.id.delete_icon;
      AppCompatImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemPublishIdeaImgBinding((LinearLayout) rootView, deleteIcon, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
