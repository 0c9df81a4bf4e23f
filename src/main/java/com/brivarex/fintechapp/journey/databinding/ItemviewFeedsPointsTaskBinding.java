/*
 * Binds the itemview_feeds_points_task layout, whose root is a LinearLayoutCompat holding an image
 * view and a title text view. Either inflate overload creates a fresh root and optionally adds it
 * to a parent, then passes that root to bind. bind finds both children by id and casts the root
 * only once both are present.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brivarex.fintechapp.journey.R;

public final class ItemviewFeedsPointsTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView ivPost;

  @NonNull
  public final TextView tvTitle;

  private ItemviewFeedsPointsTaskBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView ivPost, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPost = ivPost;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewFeedsPointsTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so parent only supplies layout params.
   * attachToParent true then needs a non-null parent for the addView call.
   */
  @NonNull
  public static ItemviewFeedsPointsTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemview_feeds_points_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewFeedsPointsTaskBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A missing child breaks to the throw, so iv_post is reported ahead of tv_title when both are
    // absent.
    missingId: {
      id = R.id.iv_post;
      ShapeableImageView ivPost = ViewBindings.findChildViewById(rootView, id);
      if (ivPost == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat comes after both lookups, so a root of another type throws
      // ClassCastException only when every child was found.
      return new ItemviewFeedsPointsTaskBinding((LinearLayoutCompat) rootView, ivPost, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
