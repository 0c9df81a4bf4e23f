/*
 * Binds a layout with no referenced children and exposes only its LinearLayoutCompat root. inflate
 * creates it, adds it to a parent when asked, and bind wraps the view with no lookups.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class LayoutFlowBottomEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  private LayoutFlowBottomEmptyBinding(@NonNull LinearLayoutCompat rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static LayoutFlowBottomEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlowBottomEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added below, so the root itself reaches bind.
    View view = inflater.inflate(R.layout.layout_flow_bottom_empty, parent, false);
    // parent must be non-null when attaching.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutFlowBottomEmptyBinding bind(@NonNull View view) {
    // This null test is the only check bind makes; a non-null view of another type still fails at
    // the cast below.
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutFlowBottomEmptyBinding((LinearLayoutCompat) view);
  }
}
