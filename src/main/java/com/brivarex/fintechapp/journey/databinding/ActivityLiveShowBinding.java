/*
 * Wraps the activity_live_show layout: a RelativeLayout root holding a blur image, chat and video
 * containers, and an included loading layout. bind finds each child in turn, wraps the loading
 * view in its own DialogLoadingSmallBinding, and returns only when all four were found; otherwise
 * it reports the first missing id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ActivityLiveShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView blurImage;

  @NonNull
  public final FrameLayout contentChat;

  @NonNull
  public final FrameLayout contentVideo;

  /**
   * A nested binding rather than a view, so callers reach the loading layout's own children
   * through it.
   */
  @NonNull
  public final DialogLoadingSmallBinding progressBar;

  /**
   * Same object as the root returned by getRoot, exposed under the layout's root id.
   */
  @NonNull
  public final RelativeLayout rootView_;

  private ActivityLiveShowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView blurImage,
      @NonNull FrameLayout contentChat, @NonNull FrameLayout contentVideo,
      @NonNull DialogLoadingSmallBinding progressBar, @NonNull RelativeLayout rootView_) {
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
  public static ActivityLiveShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView below attaches it only on request and needs a non-null parent
    // then.
    View root = inflater.inflate(R.layout.activity_live_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveShowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.blur_image;
      ImageView blurImage = ViewBindings.findChildViewById(rootView, id);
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
      // Looked up as a plain View because only its inner binding is kept.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Runs only after the loading view was found; an exception thrown by this nested bind
      // propagates as is instead of going through the missing-id path below.
      DialogLoadingSmallBinding binding_progressBar = DialogLoadingSmallBinding.bind(progressBar);

      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new ActivityLiveShowBinding((RelativeLayout) rootView, blurImage, contentChat,
          contentVideo, binding_progressBar, rootView_);
    }
    // The id left from the failed lookup becomes a full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
