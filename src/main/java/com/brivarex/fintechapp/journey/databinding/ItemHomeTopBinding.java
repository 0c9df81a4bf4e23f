/*
 * Binds layout item_home_top, a ConstraintLayout root. It checks that the img_top image exists but
 * keeps only the root, which getRoot returns.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ItemHomeTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * imgTop is accepted but not stored, so the binding exposes nothing beyond getRoot.
   */
  private ItemHomeTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgTop) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The img_top lookup only checks that the view is present. If it is absent, bind throws
   * NullPointerException with the resource name; otherwise the root is cast and wrapped.
   */
  @NonNull
  public static ItemHomeTopBinding bind(@NonNull View rootView) {
    int id = R.id.img_top;
    ImageView imgTop = rootView.findViewById(id);
    if (imgTop == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemHomeTopBinding((ConstraintLayout) rootView, imgTop);
  }
}
