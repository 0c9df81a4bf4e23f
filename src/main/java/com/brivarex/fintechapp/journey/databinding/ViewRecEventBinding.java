/*
 * Binds the view_rec_event layout, a RoundCornerFrameLayout root containing a RecyclerView of
 * events, a title TextView and an activity-more TextView. Instances come from inflate, which
 * creates the tree and optionally attaches it, or from bind on an existing root; bind fetches the
 * three children by ID before constructing.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerFrameLayout;

public final class ViewRecEventBinding implements ViewBinding {
  @NonNull
  private final RoundCornerFrameLayout rootView;

  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final TextView tvActivityMore;

  @NonNull
  public final TextView tvRecommendTitle;

  /**
   * Stores the views bind found; callers reach them through the public final fields.
   */
  private ViewRecEventBinding(@NonNull RoundCornerFrameLayout rootView,
      @NonNull RecyclerView rvEvent, @NonNull TextView tvActivityMore,
      @NonNull TextView tvRecommendTitle) {
    this.rootView = rootView;
    this.rvEvent = rvEvent;
    this.tvActivityMore = tvActivityMore;
    this.tvRecommendTitle = tvRecommendTitle;
  }

  @Override
  @NonNull
  public RoundCornerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root, so it can be added only when
    // attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_rec_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecEventBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Checks rv_event, then tv_activity_more, then tv_recommend_title; e.g. with the RecyclerView
    // absent, the TextViews are never looked up and the error names rv_event.
    missingId: {
      id = R.id.rv_event;
      RecyclerView rvEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvEvent == null) {
        break missingId;
      }

      id = R.id.tv_activity_more;
      TextView tvActivityMore = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMore == null) {
        break missingId;
      }

      id = R.id.tv_recommend_title;
      TextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      // The root must be a RoundCornerFrameLayout or this cast throws ClassCastException.
      return new ViewRecEventBinding((RoundCornerFrameLayout) rootView, rvEvent, tvActivityMore,
          tvRecommendTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
