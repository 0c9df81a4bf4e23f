/*
 * Binds the item_financing_banner layout, whose whole tree is one RoundCornerImageView. bind does
 * no child lookup: the root view itself is exposed both as getRoot() and as imageView.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

public final class ItemFinancingBannerBinding implements ViewBinding {
  @NonNull
  private final RoundCornerImageView rootView;

  /**
   * Refers to the same object as the root, so a change made through either reference affects the
   * one view.
   */
  @NonNull
  public final RoundCornerImageView imageView;

  private ItemFinancingBannerBinding(@NonNull RoundCornerImageView rootView,
      @NonNull RoundCornerImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RoundCornerImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinancingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinancingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_financing_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinancingBannerBinding bind(@NonNull View rootView) {
    // The check is explicit because no child lookup runs that would otherwise fail first on a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RoundCornerImageView; any other view type throws ClassCastException here.
    RoundCornerImageView imageView = (RoundCornerImageView) rootView;

    return new ItemFinancingBannerBinding((RoundCornerImageView) rootView, imageView);
  }
}
