/*
 * Holds the activity_async layout. inflate builds the tree, and bind checks that the one required
 * child, fl_activity_async, exists before wrapping it together with the ConstraintLayout root.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * A view binding class for the layout activity_async.xml.
 */
public final class ActivityAsyncBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flActivityAsync;

  private ActivityAsyncBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flActivityAsync) {
    this.rootView = rootView;
    this.flActivityAsync = flActivityAsync;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAsyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent itself only when attachToParent is true, and in
   * that case parent must not be null.
   */
  @NonNull
  public static ActivityAsyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_async, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the single lookup fails, id is still R.id.fl_activity_async, so the exception names that
   * id. A root that is not a ConstraintLayout fails the cast instead.
   */
  @NonNull
  public static ActivityAsyncBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_activity_async;
      FrameLayout flActivityAsync = ViewBindings.findChildViewById(rootView, id);
      if (flActivityAsync == null) {
        break missingId;
      }

      return new ActivityAsyncBinding((ConstraintLayout) rootView, flActivityAsync);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
