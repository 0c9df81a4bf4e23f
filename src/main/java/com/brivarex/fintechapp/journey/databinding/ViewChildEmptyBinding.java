/*
 * Gives typed access to a single button in a LinearLayout-rooted layout, and to the root under the
 * name contentLayout. inflate builds the tree detached and adds it to the parent only when asked.
 * bind needs only btn_add_child to be present.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewChildEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddChild;

  @NonNull
  public final LinearLayout contentLayout;

  private ViewChildEmptyBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddChild,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.btnAddChild = btnAddChild;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChildEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChildEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_child_empty, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, after inflation has
    // already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChildEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_add_child;
      Button btnAddChild = ViewBindings.findChildViewById(rootView, id);
      if (btnAddChild == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so it cannot be reported missing; the only id
      // the failure path can name is btn_add_child.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // The root is cast a second time for the rootView argument, so both fields end up holding
      // the same object.
      return new ViewChildEmptyBinding((LinearLayout) rootView, btnAddChild, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
