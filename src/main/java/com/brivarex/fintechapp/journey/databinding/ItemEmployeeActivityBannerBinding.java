/*
 * Binds the item_employee_activity_banner layout, a FrameLayout root with one ImageView, so a
 * caller can set its image through ivBanner. inflate creates the tree and delegates to bind. bind
 * looks up that child and throws with its resource name if it is missing.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemEmployeeActivityBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView ivBanner;

  private ItemEmployeeActivityBannerBinding(@NonNull FrameLayout root, @NonNull ImageView ivBanner) {
    this.root = root;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemEmployeeActivityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmployeeActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here. A parent given with attachToParent true receives the view through
    // addView and must then be non-null.
    View root = inflater.inflate(R.layout.item_employee_activity_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmployeeActivityBannerBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so iv_banner is the only ID that can be reported. The cast below
    // throws ClassCastException if the root is not a FrameLayout.
    missingId: {
      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      return new ItemEmployeeActivityBannerBinding((FrameLayout) rootView, ivBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
