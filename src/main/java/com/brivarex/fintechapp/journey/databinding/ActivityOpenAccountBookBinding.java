/*
 * Binds the activity_open_account_book layout to typed view references. inflate builds the view
 * tree without attaching it, adds it to the given parent only when asked, and hands the root to
 * bind. bind looks up the button and the included top bar by id, assumes the root is a
 * ConstraintLayout, and wraps the included view in its own IncludeTopNavigationBinding. The
 * returned object only holds these references; nothing is observed or refreshed afterwards.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ActivityOpenAccountBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOpenHealthy;

  @NonNull
  public final IncludeTopNavigationBinding top;

  private ActivityOpenAccountBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOpenHealthy, @NonNull IncludeTopNavigationBinding top) {
    this.rootView = rootView;
    this.btnOpenHealthy = btnOpenHealthy;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenAccountBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without a parent's layout params and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenAccountBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout params.
    // The addView below does the attaching, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_open_account_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenAccountBookBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one ends the search with its id.
    int id;
    missingId: {
      id = R.id.btn_open_healthy;
      Button btnOpenHealthy = rootView.findViewById(id);
      if (btnOpenHealthy == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // The view found under id top is passed to IncludeTopNavigationBinding.bind, so the views
      // inside the include are reached through that binding.
      IncludeTopNavigationBinding binding_top = IncludeTopNavigationBinding.bind(top);

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all ids were found.
      return new ActivityOpenAccountBookBinding((ConstraintLayout) rootView, btnOpenHealthy,
          binding_top);
    }
    // Reached only by break, so id still holds the id of the missing view. For example, with no
    // button getResourceName returns the name ending in id/btn_open_healthy, and that name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
