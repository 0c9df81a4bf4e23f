/*
 * Binds layout item_home_logo, a ConstraintLayout root, to a holder exposing one required
 * ImageView found under the id img_footer. inflate builds the tree, and bind throws
 * NullPointerException with the resource name when that image is absent.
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

import com.brivarex.fintechapp.journey.R;

public final class ItemHomeLogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFooter;

  private ItemHomeLogoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgFooter) {
    this.rootView = rootView;
    this.imgFooter = imgFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done explicitly below, so bind always gets the item root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_home_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is no labelled block, because there is only one lookup; the root is cast to
   * ConstraintLayout only after the image is found.
   */
  @NonNull
  public static ItemHomeLogoBinding bind(@NonNull View rootView) {
    int id = R.id.img_footer;
    ImageView imgFooter = rootView.findViewById(id);
    if (imgFooter == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemHomeLogoBinding((ConstraintLayout) rootView, imgFooter);
  }
}
