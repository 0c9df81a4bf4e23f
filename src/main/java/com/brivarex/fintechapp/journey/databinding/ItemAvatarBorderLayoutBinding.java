/*
 * Gives typed access to the item_avatar_border_layout views: a ShapeableImageView, an ImageView
 * and a TextView under a ConstraintLayout root. inflate loads the layout and calls bind. bind
 * looks up the three children in order and constructs the binding only if all of them are found.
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

public final class ItemAvatarBorderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ShapeableImageView, so bind's lookup for iv_avatar_border fails with
   * ClassCastException on assignment if the view under that ID is of another class.
   */
  @NonNull
  public final ShapeableImageView ivAvatarBorder;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final TextView tvAvatarBorderName;

  private ItemAvatarBorderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatarBorder, @NonNull ImageView ivChoose,
      @NonNull TextView tvAvatarBorderName) {
    this.rootView = rootView;
    this.ivAvatarBorder = ivAvatarBorder;
    this.ivChoose = ivChoose;
    this.tvAvatarBorderName = tvAvatarBorderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarBorderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarBorderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_avatar_border_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarBorderLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A missing child breaks to the throw with id naming it. If only tv_avatar_border_name is
    // absent, id is R.id.tv_avatar_border_name.
    missingId: {
      id = R.id.iv_avatar_border;
      ShapeableImageView ivAvatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBorder == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.tv_avatar_border_name;
      TextView tvAvatarBorderName = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarBorderName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a ConstraintLayout.
      return new ItemAvatarBorderLayoutBinding((ConstraintLayout) rootView, ivAvatarBorder,
          ivChoose, tvAvatarBorderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
