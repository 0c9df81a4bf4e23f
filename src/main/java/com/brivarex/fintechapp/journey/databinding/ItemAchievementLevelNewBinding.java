/*
 * Wraps item_achievement_level_new: a ConstraintLayout root and the child with id img, exposed
 * through two fields. inflate builds the view detached, optionally adds it to a parent and then
 * calls bind. bind resolves both fields from the same id, so they refer to one view, and throws
 * with the id's resource name if that view is absent.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * A view binding class for the layout file res/layout/item_achievement_level_new.xml.
 * This class implements {@link ViewBinding}.
 */
public final class ItemAchievementLevelNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Set by bind to the same view as image, typed as the Material ShapeableImageView subclass.
   */
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView img;

  private ItemAchievementLevelNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image,
      @NonNull com.google.android.material.imageview.ShapeableImageView img) {
    this.rootView = rootView;
    this.image = image;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchievementLevelNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementLevelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params; addView runs only when attachToParent is true and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_achievement_level_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievementLevelNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img;
      // The first lookup of R.id.img. The view only needs to be an ImageView here.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img;
      // Repeats the same id lookup and finds the same view. The assignment casts it to
      // ShapeableImageView, which throws ClassCastException if the view is a plain ImageView.
      com.google.android.material.imageview.ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root cast happens last, so a non-ConstraintLayout root fails only after both lookups
      // pass.
      return new ItemAchievementLevelNewBinding((ConstraintLayout) rootView, image, img);
    }
    // Because both lookups share one id, a miss always names img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
