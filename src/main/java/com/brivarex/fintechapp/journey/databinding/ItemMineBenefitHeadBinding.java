/*
 * Wraps the item_mine_benefit_head layout, whose root is itself an ImageView, so headImage and the
 * root are the same view and bind needs no child lookups. bind rejects a null root with a
 * NullPointerException and fails with a ClassCastException if the root is not an ImageView.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ItemMineBenefitHeadBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView headImage;

  private ItemMineBenefitHeadBinding(@NonNull ImageView rootView, @NonNull ImageView headImage) {
    this.rootView = rootView;
    this.headImage = headImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineBenefitHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineBenefitHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind expects; parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_mine_benefit_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineBenefitHeadBinding bind(@NonNull View rootView) {
    // Fails fast with the message rootView before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView headImage = (ImageView) rootView;

    return new ItemMineBenefitHeadBinding((ImageView) rootView, headImage);
  }
}
