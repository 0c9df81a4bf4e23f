/*
 * Binds a layout whose root view is itself the line, so the binding needs no child lookups and
 * both rootView and lineView refer to the same View.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ViewLineCommonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View lineView;

  private ViewLineCommonBinding(@NonNull View rootView, @NonNull View lineView) {
    this.rootView = rootView;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLineCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLineCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_line_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLineCommonBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root would otherwise pass unnoticed; the @NonNull annotation
    // alone is not checked at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView, so changing lineView's visibility or layout params changes the root
    // itself.
    View lineView = rootView;

    return new ViewLineCommonBinding(rootView, lineView);
  }
}
