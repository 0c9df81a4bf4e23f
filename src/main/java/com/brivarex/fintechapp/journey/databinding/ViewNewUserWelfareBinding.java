/*
 * Binds the image view of view_new_user_welfare twice, as a RoundCornerImageView in image and as a
 * plain ImageView in img. Both fields come from the same id, R.id.img, and inflate attaches the
 * layout to a parent before binding from that parent.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

public final class ViewNewUserWelfareBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundCornerImageView image;

  /**
   * Looked up with the same id as image, but typed only as the platform ImageView.
   */
  @NonNull
  public final android.widget.ImageView img;

  private ViewNewUserWelfareBinding(@NonNull View rootView, @NonNull RoundCornerImageView image,
      @NonNull android.widget.ImageView img) {
    this.rootView = rootView;
    this.image = image;
    this.img = img;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewUserWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_new_user_welfare, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewNewUserWelfareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      // The assignment casts the found view to RoundCornerImageView, so the view under R.id.img
      // has to be that class or a subclass.
      RoundCornerImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // A second lookup with the same id, checked for null on its own before the constructor runs.
      id = R.id.img;
      android.widget.ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      return new ViewNewUserWelfareBinding(rootView, image, img);
    }
    // Both lookups use R.id.img, so whenever this line runs the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
