/*
 * Binds four image views of the view_user_avatar layout to typed fields. inflate adds the layout's
 * views straight into the given parent, then binds against that parent, so the parent itself
 * becomes the binding root. bind can also be called on any view that already holds these children.
 * Each lookup must succeed, or bind throws an exception that names the missing id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brivarex.fintechapp.journey.R;

public final class ViewUserAvatarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView avatarBorder;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ImageView ivUserIdentifyIcon;

  @NonNull
  public final ImageView avatarImg;

  private ViewUserAvatarBinding(@NonNull View rootView, @NonNull ShapeableImageView avatarBorder,
      @NonNull ShapeableImageView avatarImage, @NonNull ImageView ivUserIdentifyIcon,
      @NonNull ImageView avatarImg) {
    this.avatarImg = avatarImg;
    this.rootView = rootView;
    this.avatarBorder = avatarBorder;
    this.avatarImage = avatarImage;
    this.ivUserIdentifyIcon = ivUserIdentifyIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Here parent is required: the two-argument LayoutInflater.inflate attaches the inflated views
   * to it, bind then searches parent, and getRoot later returns parent.
   */
  @NonNull
  public static ViewUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is not needed, because with a non-null root this inflate call returns that
    // same parent.
    inflater.inflate(R.layout.view_user_avatar, parent);
    return bind(parent);
  }

  /**
   * Searches rootView for the four ids in order; the first one absent ends the search and is named
   * in the exception.
   */
  @NonNull
  public static ViewUserAvatarBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.avatar_border;
      ShapeableImageView avatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorder == null) {
        break missingId;
      }

      id = R.id.avatar_img;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_user_identify_icon;
      ImageView ivUserIdentifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIdentifyIcon == null) {
        break missingId;
      }

      id = R.id.avatar_img;
      ImageView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      // Built only after all four lookups have returned non-null views.
      return new ViewUserAvatarBinding(rootView, avatarBorder, avatarImage, ivUserIdentifyIcon, avatarImg);
    }
    // Reports the resource name of the id that failed last, taken from the same Resources that own
    // the views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
