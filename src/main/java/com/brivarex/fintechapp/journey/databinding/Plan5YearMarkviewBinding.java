/*
 * Binds plan_5_year_markview, a LinearLayout root with one required TextView, tv_hold_time,
 * exposed as holdTimeText. bind checks that single view directly and throws a NullPointerException
 * naming its resource if it is absent.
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

public final class Plan5YearMarkviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView holdTimeText;

  private Plan5YearMarkviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView holdTimeText) {
    this.rootView = rootView;
    this.holdTimeText = holdTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Plan5YearMarkviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root keeps no parent-derived LayoutParams and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Plan5YearMarkviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plan_5_year_markview, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Plan5YearMarkviewBinding bind(@NonNull View rootView) {
    int id = R.id.tv_hold_time;
    TextView holdTimeText = ViewBindings.findChildViewById(rootView, id);
    if (holdTimeText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must be a LinearLayout, or this cast throws ClassCastException.
    return new Plan5YearMarkviewBinding((LinearLayout) rootView, holdTimeText);
  }
}
