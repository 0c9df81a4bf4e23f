/*
 * Wraps the activity_my_act layout in a typed holder of its views. The inflate overloads create
 * the root and delegate to bind, which resolves each required id under it in order. bind throws a
 * NullPointerException naming the first absent id, and otherwise builds the holder through the
 * private constructor. Callers then use the public fields and getRoot.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ActivityMyActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView actRecyclerView;

  /**
   * Bound from the layout id cl.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final IncludeTopNavigationBinding topNavigation;

  private ActivityMyActBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView actRecyclerView, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView ivNoContent, @NonNull IncludeTopNavigationBinding topNavigation,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.actRecyclerView = actRecyclerView;
    this.contentLayout = contentLayout;
    this.topNavigation = topNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyActBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_act, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With both actRv and tv missing, the error names actRv, since the block is left at the first
   * null lookup.
   */
  @NonNull
  public static ActivityMyActBinding bind(@NonNull View rootView) {
    // On the first missing view, the block breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.actRv;
      RecyclerView actRecyclerView = rootView.findViewById(id);
      if (actRecyclerView == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivNoContent;
      ImageView ivNoContent = rootView.findViewById(id);
      if (ivNoContent == null) {
        break missingId;
      }

      // The included bar with id top is wrapped in its own binding once found.
      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      IncludeTopNavigationBinding topNavigation = IncludeTopNavigationBinding.bind(top);

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityMyActBinding((ConstraintLayout) rootView, actRecyclerView, contentLayout,
          ivNoContent, topNavigation, tv);
    }
    // Reached only through a break, with id being the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
