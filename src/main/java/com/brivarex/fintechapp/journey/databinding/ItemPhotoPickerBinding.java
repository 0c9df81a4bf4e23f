/*
 * Binds the item_photo_picker grid cell: a ConstraintLayout root with a selection container, a
 * MIME-type icon, the photo and a selection overlay text. inflate creates the cell, optionally
 * adds it to a parent, then calls bind. bind resolves each field by id in field order and stops at
 * the first missing id. photoImage and ivPhoto are both resolved from iv_photo, so they reference
 * the same view, typed once as ShapeableImageView and once as ImageView.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brivarex.fintechapp.journey.R;

public final class ItemPhotoPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout selectedContainer;

  @NonNull
  public final ImageView mimeTypeIcon;

  @NonNull
  public final ShapeableImageView photoImage;

  @NonNull
  public final TextView selectedOverlay;

  /**
   * Same view object as photoImage, found again under iv_photo.
   */
  @NonNull
  public final ImageView ivPhoto;

  private ItemPhotoPickerBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout selectedContainer, @NonNull ImageView mimeTypeIcon,
      @NonNull ShapeableImageView photoImage, @NonNull TextView selectedOverlay,
      @NonNull ImageView ivPhoto) {
    this.rootLayout = rootLayout;
    this.selectedContainer = selectedContainer;
    this.mimeTypeIcon = mimeTypeIcon;
    this.photoImage = photoImage;
    this.selectedOverlay = selectedOverlay;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment is done by addView below, so the cell
    // root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.item_photo_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoPickerBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the exception can name the id that was missing.
    int id;
    missingId: {
      id = R.id.fl_selected_container;
      FrameLayout selectedContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedContainer == null) {
        break missingId;
      }

      id = R.id.iv_mime_type;
      ImageView mimeTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (mimeTypeIcon == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ShapeableImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      // v_selected is assigned to a TextView, so a view of another type under this id throws
      // ClassCastException at this assignment.
      id = R.id.v_selected;
      TextView selectedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (selectedOverlay == null) {
        break missingId;
      }

      // This repeats the iv_photo lookup. Since photoImage was already found, it returns that same
      // view and this break is not taken.
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a ConstraintLayout.
      return new ItemPhotoPickerBinding((ConstraintLayout) rootView, selectedContainer, mimeTypeIcon,
          photoImage, selectedOverlay, ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
