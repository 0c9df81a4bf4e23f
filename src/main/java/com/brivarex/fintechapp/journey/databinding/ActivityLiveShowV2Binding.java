/*
 * Wraps the activity_live_show_v2 layout with the same shape as the first live-show binding,
 * except that the blur view is typed as ImageFilterView. bind resolves blur image, chat container,
 * video container and included loading view in that order, wraps the loading view in
 * DialogLoadingSmallBinding, and returns only when all were found; the first missing id becomes
 * the exception message.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ActivityLiveShowV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageFilterView, so the layout must declare this id with that class or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ImageFilterView blurImage;

  @NonNull
  public final FrameLayout contentChat;

  @NonNull
  public final FrameLayout contentVideo;

  /**
   * Holds the nested binding of the included loading layout, not the included view itself.
   */
  @NonNull
  public final DialogLoadingSmallBinding progressBar;

  /**
   * Same object as getRoot's result, kept under the root's own id.
   */
  @NonNull
  public final RelativeLayout rootView_;

  private ActivityLiveShowV2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView blurImage, @NonNull FrameLayout contentChat,
      @NonNull FrameLayout contentVideo, @NonNull DialogLoadingSmallBinding progressBar,
      @NonNull RelativeLayout rootView_) {
    this.rootView = rootView;
    this.blurImage = blurImage;
    this.contentChat = contentChat;
    this.contentVideo = contentVideo;
    this.progressBar = progressBar;
    this.rootView_ = rootView_;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveShowV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveShowV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached by the inflater; addView below does it when requested and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_live_show_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveShowV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.blur_image;
      ImageFilterView blurImage = ViewBindings.findChildViewById(rootView, id);
      if (blurImage == null) {
        break missingId;
      }

      id = R.id.contentChat;
      FrameLayout contentChat = ViewBindings.findChildViewById(rootView, id);
      if (contentChat == null) {
        break missingId;
      }

      id = R.id.contentVideo;
      FrameLayout contentVideo = ViewBindings.findChildViewById(rootView, id);
      if (contentVideo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Reached only after the loading view was found; an exception from the nested bind
      // propagates directly instead of taking the missing-id path.
      DialogLoadingSmallBinding binding_progressBar = DialogLoadingSmallBinding.bind(progressBar);

      // Cast from the same root as the first constructor argument; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new ActivityLiveShowV2Binding((RelativeLayout) rootView, blurImage, contentChat,
          contentVideo, binding_progressBar, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
