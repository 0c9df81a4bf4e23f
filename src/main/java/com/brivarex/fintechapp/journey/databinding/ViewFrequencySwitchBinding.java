/*
 * Wraps a root view supplied by the caller and exposes no child views; there is no inflate method,
 * and bind rejects a null root with an explicit check.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewFrequencySwitchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewFrequencySwitchBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFrequencySwitchBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewFrequencySwitchBinding(rootView);
  }
}
