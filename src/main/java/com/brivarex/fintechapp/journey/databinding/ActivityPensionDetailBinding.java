/*
 * Binds the pension-detail layout: a ConstraintLayout root holding a RecyclerView and an included
 * top navigation block. `bind` first resolves the list by id. It then finds the include's root by
 * the id `top`, wraps it with `IncludeTopNavigationBinding.bind` and exposes that nested binding
 * as `topNavigation`. `inflate` only creates the view tree and delegates to `bind`.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ActivityPensionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * A nested binding rather than a view; the included layout's views are reached through this
   * object.
   */
  @NonNull
  public final IncludeTopNavigationBinding topNavigation;

  private ActivityPensionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull IncludeTopNavigationBinding topNavigation) {
    this.root = rootView;
    this.rvContent = rvContent;
    this.topNavigation = topNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPensionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPensionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pension_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPensionDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.top;
      // Typed as a plain View, because only IncludeTopNavigationBinding.bind needs the included
      // root. Any exception from that call is not caught here and ends this bind.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTopNavigationBinding topNavigation = IncludeTopNavigationBinding.bind(top);

      // Reached only when rv_content and top were both found. The root cast to ConstraintLayout is
      // the last check.
      return new ActivityPensionDetailBinding((ConstraintLayout) rootView, rvContent,
          topNavigation);
    }
    // The message names whichever of rv_content or top was looked up last, which is the one that
    // came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
