/*
 * Wraps the view_financing_bottom_tab layout, whose root must be a ConstraintLayout, and exposes
 * its two text views. Both inflate overloads create a new root view and bind it at once. bind also
 * works on a view that was inflated elsewhere, provided the root type and both IDs match.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewFinancingBottomTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView financingTabNormal;

  @NonNull
  public final TextView financingTabSelect;

  private ViewFinancingBottomTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView financingTabNormal, @NonNull TextView financingTabSelect) {
    this.rootView = rootView;
    this.financingTabNormal = financingTabNormal;
    this.financingTabSelect = financingTabSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFinancingBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFinancingBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false still lets a non-null parent supply layout params for the
    // root. Attaching is done separately by addView, and only when attachToParent is true; a true
    // flag together with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_financing_bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFinancingBottomTabBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a failed check leaves the missing view's ID here for the error
    // message.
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

      // The cast requires the root to be a ConstraintLayout; a different root type that holds both
      // IDs throws ClassCastException here.
      return new ViewFinancingBottomTabBinding((ConstraintLayout) rootView, financingTabNormal,
          financingTabSelect);
    }
    // For example, if financingTabSelect is absent, the message ends with that ID's resource name
    // from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
