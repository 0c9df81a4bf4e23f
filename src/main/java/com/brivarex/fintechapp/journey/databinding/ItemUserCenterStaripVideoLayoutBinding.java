/*
 * Binds the views of the item_user_center_starip_video_layout layout to typed fields so callers
 * can reach them without doing their own lookups. Each inflate overload creates the view tree and
 * passes its root to bind. bind finds each child by id and stops at the first one that is absent,
 * reporting its resource name; otherwise it builds the binding around the root, cast to
 * ConstraintLayout. An instance holds only final view references and has no other state.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brivarex.fintechapp.journey.R;

public final class ItemUserCenterStaripVideoLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.barrier_view_and_duration_bottom; the field name differs from the id, so
   * search by id when changing the layout.
   */
  @NonNull
  public final Barrier viewAndDurationBarrier;

  @NonNull
  public final Guideline horizontalCenterGuide;

  @NonNull
  public final ShapeableImageView ivVideoCover;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView viewCount;

  /**
   * Private, so the only way to build one is through bind, once all seven views have been found;
   * the four TextView arguments share a type, so swapping duration, newsTitle, time or viewCount
   * here would compile but wire views to the wrong fields.
   */
  private ItemUserCenterStaripVideoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier viewAndDurationBarrier, @NonNull Guideline horizontalCenterGuide,
      @NonNull ShapeableImageView ivVideoCover, @NonNull TextView duration,
      @NonNull TextView newsTitle, @NonNull TextView time, @NonNull TextView viewCount) {
    this.rootView = rootView;
    this.viewAndDurationBarrier = viewAndDurationBarrier;
    this.horizontalCenterGuide = horizontalCenterGuide;
    this.ivVideoCover = ivVideoCover;
    this.duration = duration;
    this.newsTitle = newsTitle;
    this.time = time;
    this.viewCount = viewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCenterStaripVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCenterStaripVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; the view is
    // added on the next line, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_center_starip_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCenterStaripVideoLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in the ids' alphabetical order, so when several views are absent, only the
      // first in this sequence is named in the error.
      id = R.id.barrier_view_and_duration_bottom;
      Barrier viewAndDurationBarrier = ViewBindings.findChildViewById(rootView, id);
      if (viewAndDurationBarrier == null) {
        break missingId;
      }

      id = R.id.guide_horizontal_center;
      Guideline horizontalCenterGuide = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCenterGuide == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      ShapeableImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      TextView viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      // Casts the root, so a layout whose top view is not a ConstraintLayout fails here with
      // ClassCastException instead of the missing-view error.
      return new ItemUserCenterStaripVideoLayoutBinding((ConstraintLayout) rootView,
          viewAndDurationBarrier, horizontalCenterGuide, ivVideoCover, duration, newsTitle, time,
          viewCount);
    }
    // getResourceName turns the int id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
