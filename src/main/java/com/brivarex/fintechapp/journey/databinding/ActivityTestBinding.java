/*
 * Binds the activity_test layout, which has a RelativeLayout root, to typed references for a
 * button, a text field and the app's LaneView. inflate builds the tree and calls bind, which
 * checks btn, edit_text and lane_view in order and either returns the instance or throws naming
 * the first missing id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.live.widget.LaneView;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final EditText editText;

  /**
   * The view under lane_view is assigned to LaneView, so it must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final LaneView laneView;

  private ActivityTestBinding(@NonNull RelativeLayout rootView, @NonNull Button btn,
      @NonNull EditText editText, @NonNull LaneView laneView) {
    this.rootView = rootView;
    this.btn = btn;
    this.editText = editText;
    this.laneView = laneView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so bind sees the layout root. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each break leaves id holding the failed one. If edit_text and lane_view are both missing,
    // only edit_text is reported.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.lane_view;
      LaneView laneView = ViewBindings.findChildViewById(rootView, id);
      if (laneView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityTestBinding((RelativeLayout) rootView, btn, editText, laneView);
    }
    // Reached only through a break, so the message names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
