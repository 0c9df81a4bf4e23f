/*
 * Wraps the medal variant of the empty-state layout. It looks up the same iv_empty and tv_empty
 * ids as the plain empty view, but inside layout_empty_view_medal. inflate builds the view tree
 * and optionally adds it to a parent before bind finds the children. The root is reused as the
 * container field, and a missing child stops bind with an exception naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class LayoutEmptyViewMedalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The same object as root, set from the root view in bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView emptyText;

  private LayoutEmptyViewMedalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView icon, @NonNull TextView emptyText) {
    this.root = rootView;
    this.container = container;
    this.icon = icon;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutEmptyViewMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind does not check which layout the view came from, only that both ids exist below it.
    View view = inflater.inflate(R.layout.layout_empty_view_medal, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutEmptyViewMedalBinding bind(@NonNull View view) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root cast comes first, so the wrong root type fails before any child lookup.
      ConstraintLayout container = (ConstraintLayout) view;

      id = R.id.iv_empty;
      ImageView icon = ViewBindings.findChildViewById(view, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView emptyText = ViewBindings.findChildViewById(view, id);
      if (emptyText == null) {
        break missingId;
      }

      return new LayoutEmptyViewMedalBinding((ConstraintLayout) view, container, icon, emptyText);
    }
    // If the icon is missing, id still holds iv_empty here, because the text lookup never runs.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
