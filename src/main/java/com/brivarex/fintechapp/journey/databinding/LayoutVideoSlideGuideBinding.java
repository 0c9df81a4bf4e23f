/*
 * Binds the video slide guide layout, a ConstraintLayout with an image, two texts and one plain
 * View, to typed fields. inflate builds the tree and delegates to bind. bind requires all four
 * children and throws with the resource name of the first one it cannot find.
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

import com.brivarex.fintechapp.journey.R;

public final class LayoutVideoSlideGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivSlide;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final TextView tvSlide;

  /**
   * Typed as plain View, so any view with id slide_view satisfies the lookup. A caller that needs
   * a specific subclass must cast it.
   */
  @NonNull
  public final View slideView;

  private LayoutVideoSlideGuideBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivSlide,
      @NonNull TextView tvLookMore, @NonNull TextView tvSlide,
      @NonNull View slideView) {
    this.root = root;
    this.ivSlide = ivSlide;
    this.tvLookMore = tvLookMore;
    this.tvSlide = tvSlide;
    this.slideView = slideView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutVideoSlideGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoSlideGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_video_slide_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoSlideGuideBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Checked in this order, so when several views are missing, the one reported is the earliest
      // here. For example, if iv_slide and slide_view are both missing, the message names
      // iv_slide.
      id = R.id.iv_slide;
      ImageView ivSlide = ViewBindings.findChildViewById(rootView, id);
      if (ivSlide == null) {
        break missingId;
      }

      id = R.id.tv_look_more;
      TextView tvLookMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMore == null) {
        break missingId;
      }

      id = R.id.tv_slide;
      TextView tvSlide = ViewBindings.findChildViewById(rootView, id);
      if (tvSlide == null) {
        break missingId;
      }

      id = R.id.slide_view;
      View slideView = ViewBindings.findChildViewById(rootView, id);
      if (slideView == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout throws ClassCastException
      // here rather than the missing-view exception.
      return new LayoutVideoSlideGuideBinding((ConstraintLayout) rootView, ivSlide, tvLookMore,
          tvSlide, slideView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
