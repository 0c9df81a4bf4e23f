/*
 * Wraps one inflated row-group layout. `inflate` builds the view tree from the layout resource,
 * optionally adds it to a parent, then passes it to `bind`. `bind` looks up the container, the
 * title label and the title layout by id and keeps them, with the root, in final fields. Callers
 * read those public fields instead of searching the tree, and `getRoot` returns the outer
 * `LinearLayout`. If any of the three child views is absent, `bind` throws instead of returning a
 * half-filled binding.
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

public final class WidgetRowGroupGeneralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout groupViewContainer;

  @NonNull
  public final TextView groupViewTitleLabel;

  @NonNull
  public final LinearLayout groupViewTitleLayout;

  private WidgetRowGroupGeneralBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout groupViewContainer, @NonNull TextView groupViewTitleLabel,
      @NonNull LinearLayout groupViewTitleLayout) {
    this.root = root;
    this.groupViewContainer = groupViewContainer;
    this.groupViewTitleLabel = groupViewTitleLabel;
    this.groupViewTitleLayout = groupViewTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WidgetRowGroupGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout params have no container to be resolved against,
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRowGroupGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes can be resolved against it.
    // Attaching is done by hand below, so `bind` always receives the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.widget_row_group_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRowGroupGeneralBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so when several views are absent
      // the message names only the first one checked.
      id = R.id.mGroupViewContainer;
      LinearLayout groupViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupViewContainer == null) {
        break missingId;
      }

      id = R.id.mGroupViewTitleLabel;
      TextView groupViewTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupViewTitleLabel == null) {
        break missingId;
      }

      id = R.id.mGroupViewTitleLayout;
      LinearLayout groupViewTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupViewTitleLayout == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a `LinearLayout`; a root of another type
      // fails here with `ClassCastException`.
      return new WidgetRowGroupGeneralBinding((LinearLayout) rootView, groupViewContainer,
          groupViewTitleLabel, groupViewTitleLayout);
    }
    // Turns the numeric id into its resource name, of the form package:id/mGroupViewContainer, so
    // the exception message names the view and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
