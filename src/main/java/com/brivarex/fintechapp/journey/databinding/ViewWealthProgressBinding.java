/*
 * Wraps any root view as a ViewBinding with no child lookups. bind, the only factory, checks the
 * argument for null and stores it, and getRoot hands it back unchanged.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

/**
 * ViewWealthProgressBinding wraps a root view that has no required child views.
 */
public final class ViewWealthProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewWealthProgressBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWealthProgressBinding bind(@NonNull View rootView) {
    // The only validation performed. No cast follows, so a root of any View type is accepted.
    Objects.requireNonNull(rootView, "rootView");

    return new ViewWealthProgressBinding(rootView);
  }
}
