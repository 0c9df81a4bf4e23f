/*
 * Wraps the custom_common_btn layout, whose root view is itself an AppCompatButton. Both inflate
 * paths inflate that resource and hand the result to bind. bind checks for null, casts the root
 * and builds the binding, and getRoot then returns the button directly.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class CustomCommonBtnBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  private CustomCommonBtnBinding(@NonNull AppCompatButton rootView,
      @NonNull AppCompatButton button) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCommonBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCommonBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only informs layout params. When it is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.custom_common_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCommonBtnBinding bind(@NonNull View rootView) {
    // This check fails fast with a NullPointerException whose message names rootView, before
    // either cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the button, so a root of any other type fails here with a ClassCastException.
    AppCompatButton button = (AppCompatButton) rootView;

    return new CustomCommonBtnBinding((AppCompatButton) rootView, button);
  }
}
