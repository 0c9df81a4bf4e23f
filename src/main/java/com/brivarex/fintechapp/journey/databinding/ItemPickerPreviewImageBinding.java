/*
 * Holds typed references to a preview layout's root ConstraintLayout and its three children: a
 * PhotoView, a PhotoViewWrapper and a placeholder view. Both inflate overloads end in bind, which
 * looks up each child by id and either builds the holder or throws an exception naming the first
 * id it could not find. getRoot returns the same root view that bind received.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.zoomimg.PhotoView;
import com.brivarex.fintechapp.journey.picker.widget.PhotoViewWrapper;

public final class ItemPickerPreviewImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final PhotoViewWrapper photoViewWrapper;

  @NonNull
  public final View placeholderView;

  private ItemPickerPreviewImageBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull PhotoView photoView, @NonNull PhotoViewWrapper photoViewWrapper,
      @NonNull View placeholderView) {
    this.rootLayout = rootLayout;
    this.photoView = photoView;
    this.photoViewWrapper = photoViewWrapper;
    this.placeholderView = placeholderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPickerPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the view is inflated without parent layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickerPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a non-null parent supply layout params while
    // attaching stays a separate step below; when attachToParent is true the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_picker_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickerPreviewImageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the last lookup, so a break from any null check leaves the absent
    // id for the message below; checks run in field order, so only the first absent view is
    // reported.
    missingId: {
      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.photoView_wrapper;
      PhotoViewWrapper photoViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (photoViewWrapper == null) {
        break missingId;
      }

      id = R.id.v_placeholder;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      return new ItemPickerPreviewImageBinding((ConstraintLayout) rootView, photoView,
          photoViewWrapper, placeholderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
