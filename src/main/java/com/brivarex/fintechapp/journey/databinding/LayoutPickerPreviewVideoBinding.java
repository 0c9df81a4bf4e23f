/*
 * Binds the media picker's video preview layout: a RelativeLayout root with a loading ProgressBar,
 * a start ImageView, a nested surface RelativeLayout and a PhotoView thumbnail. inflate passes the
 * new tree to bind, which fetches the four children by id. The binding is built only if all four
 * exist; otherwise bind throws and names the first missing one.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.zoomimg.PhotoView;

public final class LayoutPickerPreviewVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView start;

  /**
   * A RelativeLayout below the root, distinct from rootView even though both share the type.
   */
  @NonNull
  public final RelativeLayout surfaceContainer;

  /**
   * Typed as the PhotoView class from the common widget package, so the view at this id must be of
   * that class or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PhotoView thumbPhotoView;

  private LayoutPickerPreviewVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loading, @NonNull ImageView start,
      @NonNull RelativeLayout surfaceContainer, @NonNull PhotoView thumbPhotoView) {
    this.rootView = rootView;
    this.loading = loading;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumbPhotoView = thumbPhotoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickerPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickerPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, and attaching happens in addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_picker_preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickerPreviewVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order loading, start, surface_container, thumb_photo_view; the first
      // null stops the chain, so later ids are never searched.
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb_photo_view;
      PhotoView thumbPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (thumbPhotoView == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so a root of the wrong type fails
      // at this point.
      return new LayoutPickerPreviewVideoBinding((RelativeLayout) rootView, loading, start,
          surfaceContainer, thumbPhotoView);
    }
    // id still holds the lookup that failed, so the message names that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
