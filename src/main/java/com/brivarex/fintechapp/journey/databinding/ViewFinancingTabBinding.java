/*
 * Binds the view_financing_tab layout, which uses the same two text-view IDs as the bottom-tab
 * binding but has a FrameLayout as its root. The inflate overloads create a fresh root and pass it
 * to bind. bind checks both IDs in order and reports the first one it cannot find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewFinancingTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView financingTabNormal;

  @NonNull
  public final TextView financingTabSelect;

  private ViewFinancingTabBinding(@NonNull FrameLayout rootView,
      @NonNull TextView financingTabNormal, @NonNull TextView financingTabSelect) {
    this.rootView = rootView;
    this.financingTabNormal = financingTabNormal;
    this.financingTabSelect = financingTabSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFinancingTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root is created without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFinancingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching can be controlled by attachToParent below; a
    // non-null parent still supplies layout params for the root. If attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.view_financing_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFinancingTabBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the code after the labeled block can name whichever view
    // was missing.
    int id;
    missingId: {
      id = R.id.financingTabNormal;
      TextView financingTabNormal = ViewBindings.findChildViewById(rootView, id);
      if (financingTabNormal == null) {
        break missingId;
      }

      id = R.id.financingTabSelect;
      TextView financingTabSelect = ViewBindings.findChildViewById(rootView, id);
      if (financingTabSelect == null) {
        break missingId;
      }

      // A root that is not a FrameLayout causes a ClassCastException here, even when both text
      // views are present.
      return new ViewFinancingTabBinding((FrameLayout) rootView, financingTabNormal,
          financingTabSelect);
    }
    // The resource name makes the message readable; for example, it names financingTabNormal when
    // that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
