/*
 * Gives typed access to the popup_active_image_viewer layout: a ConstraintLayout root holding an
 * image viewer, a FrameLayout scene root and an included layout wrapped in its own binding.
 * Inflating and binding both end in bind, which resolves the children in a fixed order and stops
 * at the first one that is missing. The root is exposed twice, as getRoot and as rootLayout, and
 * both hold the same object.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.zoomimg.ImageViewer;

public final class PopupActiveImageViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SceneActiveImageviewerShowSaveBinding activeImageBottomInclude;

  @NonNull
  public final ImageViewer activeImageViewer;

  @NonNull
  public final FrameLayout activeImageviewerBottomSceneRoot;

  @NonNull
  public final ConstraintLayout rootLayout;

  private PopupActiveImageViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SceneActiveImageviewerShowSaveBinding activeImageBottomInclude,
      @NonNull ImageViewer activeImageViewer,
      @NonNull FrameLayout activeImageviewerBottomSceneRoot,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.activeImageBottomInclude = activeImageBottomInclude;
    this.activeImageViewer = activeImageViewer;
    this.activeImageviewerBottomSceneRoot = activeImageviewerBottomSceneRoot;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupActiveImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupActiveImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_active_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupActiveImageViewerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The include is found by the id set on its include tag, here active_image_bottom_inclue.
      id = R.id.active_image_bottom_inclue;
      View activeImageBottomInclude = ViewBindings.findChildViewById(rootView, id);
      if (activeImageBottomInclude == null) {
        break missingId;
      }
      // The include is bound before the viewer and scene root are checked, so a fault inside the
      // included layout surfaces first.
      SceneActiveImageviewerShowSaveBinding binding_activeImageBottomInclude = SceneActiveImageviewerShowSaveBinding.bind(activeImageBottomInclude);

      id = R.id.active_image_imageViewer;
      ImageViewer activeImageViewer = ViewBindings.findChildViewById(rootView, id);
      if (activeImageViewer == null) {
        break missingId;
      }

      id = R.id.active_image_imageviewer_bottom_scene_root;
      FrameLayout activeImageviewerBottomSceneRoot = ViewBindings.findChildViewById(rootView, id);
      if (activeImageviewerBottomSceneRoot == null) {
        break missingId;
      }

      // No lookup is needed for rootLayout: it is the root itself, cast once more, so rootLayout
      // and getRoot refer to one view.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new PopupActiveImageViewerBinding((ConstraintLayout) rootView,
          binding_activeImageBottomInclude, activeImageViewer, activeImageviewerBottomSceneRoot,
          rootLayout);
    }
    // id still holds the last id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
