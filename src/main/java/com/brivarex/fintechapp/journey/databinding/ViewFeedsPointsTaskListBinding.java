/*
 * Gives typed access to the LinearLayout root of view_feeds_points_task_list and to two of its
 * children, the RecyclerView rv_task_list and the TextView tv_list_title. Both inflate overloads
 * end in bind, and bind is the sole caller of the private constructor, so any instance holds both
 * children; a missing child makes bind throw instead of returning a partial binding.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for view_feeds_points_task_list: the views of that layout that the code reaches, by id.
 */
public final class ViewFeedsPointsTaskListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTaskList;

  @NonNull
  public final TextView tvListTitle;

  private ViewFeedsPointsTaskListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTaskList,
      @NonNull TextView tvListTitle) {
    this.rootView = rootView;
    this.rvTaskList = rvTaskList;
    this.tvListTitle = tvListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedsPointsTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container, and
    // the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedsPointsTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the parent still yields layout parameters while inflate
    // returns the new root, which bind needs, rather than the parent it returns when attaching.
    View root = inflater.inflate(R.layout.view_feeds_points_task_list, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedsPointsTaskListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_task_list;
      RecyclerView rvTaskList = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskList == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      TextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      return new ViewFeedsPointsTaskListBinding((LinearLayout) rootView, rvTaskList, tvListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
