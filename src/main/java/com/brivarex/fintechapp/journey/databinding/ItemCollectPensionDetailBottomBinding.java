/*
 * Provides a typed handle on a layout whose only bound view is its ConstraintLayout root. Both
 * inflate overloads lead into bind. bind rejects a null view with a NullPointerException, casts
 * the view, and uses the same object for getRoot and rootContainer.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ItemCollectPensionDetailBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout rootContainer;

  private ItemCollectPensionDetailBottomBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout rootContainer) {
    this.rootLayout = rootLayout;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemCollectPensionDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectPensionDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve layout params; adding to parent happens just below, and only
    // when asked.
    View root = inflater.inflate(R.layout.item_collect_pension_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectPensionDetailBottomBinding bind(@NonNull View rootView) {
    // Without this check, a null view would pass the cast, since casting null succeeds, and
    // produce a binding with null roots.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A view that is not a ConstraintLayout throws ClassCastException here.
    ConstraintLayout rootContainer = (ConstraintLayout) rootView;

    return new ItemCollectPensionDetailBottomBinding((ConstraintLayout) rootView, rootContainer);
  }
}
