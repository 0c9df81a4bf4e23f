/*
 * Wraps the bottom_select_address layout, which gives no child views ids that the binding looks
 * up, so the binding keeps only its LinearLayout root.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for bottom_select_address: the views of that layout that the code reaches, by id.
 */
public final class BottomSelectAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root is the only reference held; there is nothing else to check or store.
   */
  private BottomSelectAddressBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; whether to attach is decided by the flag below.
    View root = inflater.inflate(R.layout.bottom_select_address, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSelectAddressBinding bind(@NonNull View rootView) {
    // With no children to look up, the only checks are this explicit null test, which throws
    // NullPointerException with the message "rootView", and the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new BottomSelectAddressBinding((LinearLayout) rootView);
  }
}
