/*
 * Wraps the item_vip_insurance_score_list_radius layout, whose only bound view is its FrameLayout
 * root. bind does no child lookups; it checks for null, casts the root, and stores it under both
 * getRoot and layout.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ItemVipInsuranceScoreListRadiusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Same object as the root that getRoot returns.
   */
  @NonNull
  public final FrameLayout layout;

  private ItemVipInsuranceScoreListRadiusBinding(@NonNull FrameLayout rootLayout,
      @NonNull FrameLayout layout) {
    this.rootLayout = rootLayout;
    this.layout = layout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemVipInsuranceScoreListRadiusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipInsuranceScoreListRadiusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; addView below does the attaching, and a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_insurance_score_list_radius, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipInsuranceScoreListRadiusBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a FrameLayout.
    final FrameLayout layout = (FrameLayout) rootView;
    return new ItemVipInsuranceScoreListRadiusBinding((FrameLayout) rootView, layout);
  }
}
