/*
 * Gives typed access to the activity_history_planning layout: a LinearLayout root, a button, a
 * RecyclerView and an included header whose views are wrapped in an
 * IncludeHistoryPlanningTopBinding. inflate builds the tree and passes its root to bind. bind
 * looks up three ids in order and throws at the first one that is not found.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ActivityHistoryPlanningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNewPlanning;

  /**
   * Holds the nested binding rather than the raw view, so callers reach the header's children
   * through includeView's own fields.
   */
  @NonNull
  public final IncludeHistoryPlanningTopBinding includeView;

  @NonNull
  public final RecyclerView recycleView;

  private ActivityHistoryPlanningBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNewPlanning, @NonNull IncludeHistoryPlanningTopBinding includeView,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.btnNewPlanning = btnNewPlanning;
    this.includeView = includeView;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryPlanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryPlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that LayoutInflater returns the layout's own root, which bind needs;
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_history_planning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryPlanningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_new_planning;
      Button btnNewPlanning = ViewBindings.findChildViewById(rootView, id);
      if (btnNewPlanning == null) {
        break missingId;
      }

      id = R.id.include_view;
      // Looked up as a plain View, because only the nested binding below needs it, to resolve its
      // own children.
      View includeView = ViewBindings.findChildViewById(rootView, id);
      if (includeView == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind comes out of here, before recycle_view is checked.
      IncludeHistoryPlanningTopBinding binding_includeView = IncludeHistoryPlanningTopBinding.bind(includeView);

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      return new ActivityHistoryPlanningBinding((LinearLayout) rootView, btnNewPlanning,
          binding_includeView, recycleView);
    }
    // id still holds the last id tried, so the message names the first absent view; for example,
    // include_view is named if btn_new_planning was found but include_view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
