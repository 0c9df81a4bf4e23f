/*
 * Gives typed access to a layout whose root is a single ConstraintLayout, with no child views
 * looked up. Either inflate overload inflates the layout, adds it to a parent only on request, and
 * passes the root to bind. bind casts the root and wraps it, so rootContainer and the view
 * returned by getRoot are the same object.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ItemCollectHouseTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout rootContainer;

  private ItemCollectHouseTitleBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout rootContainer) {
    this.rootLayout = rootLayout;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemCollectHouseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout params are not resolved against a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectHouseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false resolves layout params against parent without attaching; the
    // addView below does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_collect_house_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectHouseTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
    ConstraintLayout rootContainer = (ConstraintLayout) rootView;

    return new ItemCollectHouseTitleBinding((ConstraintLayout) rootView, rootContainer);
  }
}
