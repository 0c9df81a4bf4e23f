/*
 * Wraps an inflated item_insurance_mtips layout whose root is a MineIntegralTaskScrollView and
 * gives typed access to that root. Both inflate overloads end in bind, which only checks for null
 * and casts, since no child views are looked up.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.engine.view.MineIntegralTaskScrollView;

public final class ItemInsuranceMtipsBinding implements ViewBinding {
  @NonNull
  private final MineIntegralTaskScrollView rootView;

  private ItemInsuranceMtipsBinding(@NonNull MineIntegralTaskScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MineIntegralTaskScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceMtipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceMtipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater even when it is not attached, so the inflater can build
    // layout params from it. When attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_insurance_mtips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceMtipsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is any other view class.
    return new ItemInsuranceMtipsBinding((MineIntegralTaskScrollView) rootView);
  }
}
