/*
 * Binds the include_history_planning_top layout: a LinearLayout root holding two LinearLayout
 * lines and two text views. Both inflate overloads end in bind, which finds the four children by
 * id in order and builds the holder only if every one is present. If one is absent, it throws a
 * NullPointerException that names the id of the first missing child.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class IncludeHistoryPlanningTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout planningLine;

  @NonNull
  public final LinearLayout timeLine;

  /**
   * Same object as the private root: bind casts the root and passes it as this parameter too.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView planningText;

  @NonNull
  public final TextView timeText;

  private IncludeHistoryPlanningTopBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout planningLine, @NonNull LinearLayout timeLine,
      @NonNull LinearLayout rootView, @NonNull TextView planningText, @NonNull TextView timeText) {
    this.rootLayout = rootLayout;
    this.planningLine = planningLine;
    this.timeLine = timeLine;
    this.rootView = rootView;
    this.planningText = planningText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static IncludeHistoryPlanningTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHistoryPlanningTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching is left to the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_history_planning_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHistoryPlanningTopBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.line_planning;
      LinearLayout planningLine = ViewBindings.findChildViewById(rootView, id);
      if (planningLine == null) {
        break missingId;
      }

      id = R.id.line_time;
      LinearLayout timeLine = ViewBindings.findChildViewById(rootView, id);
      if (timeLine == null) {
        break missingId;
      }

      // The root is cast only after line_planning and line_time are found, so a missing one of
      // those is reported before a root of the wrong type could raise ClassCastException.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.tv_planning;
      TextView planningText = ViewBindings.findChildViewById(rootView, id);
      if (planningText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new IncludeHistoryPlanningTopBinding((LinearLayout) rootView, planningLine, timeLine,
          rootView1, planningText, timeText);
    }
    // Example: if tv_time is absent after the other three are found, id holds R.id.tv_time and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
