/*
 * Gives typed access to a gallery cell: a ConstraintLayout root with a RoundCornerFrameLayout
 * cover, three RoundImageView children named left, middle and end, and a count TextView. inflate
 * builds view_linear_gallery_imageview and passes the root to bind, which is also the entry point
 * for a root inflated elsewhere. All five children are required, and bind either returns a binding
 * with every field set or throws.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerFrameLayout;
import com.brivarex.fintechapp.journey.common.widget.RoundImageView;

public final class ViewLinearGalleryImageviewBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout, so callers can use ConstraintLayout methods
   * without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerFrameLayout flCover;

  @NonNull
  public final RoundImageView ivEnd;

  @NonNull
  public final RoundImageView ivLeft;

  @NonNull
  public final RoundImageView ivMiddle;

  @NonNull
  public final TextView tvCount;

  private ViewLinearGalleryImageviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerFrameLayout flCover, @NonNull RoundImageView ivEnd,
      @NonNull RoundImageView ivLeft, @NonNull RoundImageView ivMiddle,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.flCover = flCover;
    this.ivEnd = ivEnd;
    this.ivLeft = ivLeft;
    this.ivMiddle = ivMiddle;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLinearGalleryImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLinearGalleryImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params from its XML attributes; the root
    // is added only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_linear_gallery_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLinearGalleryImageviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the fixed order fl_cover, iv_end, iv_left, iv_middle, tv_count; if both
    // iv_left and tv_count are absent, the block exits at iv_left and the message names iv_left.
    missingId: {
      id = R.id.fl_cover;
      RoundCornerFrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.iv_end;
      RoundImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_left;
      RoundImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_middle;
      RoundImageView ivMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivMiddle == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root; any other type throws ClassCastException here.
      return new ViewLinearGalleryImageviewBinding((ConstraintLayout) rootView, flCover, ivEnd,
          ivLeft, ivMiddle, tvCount);
    }
    // Converts the int id left by the failed lookup into its "package:id/name" form, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
