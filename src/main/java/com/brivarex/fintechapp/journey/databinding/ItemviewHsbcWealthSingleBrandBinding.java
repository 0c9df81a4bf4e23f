/*
 * Binds a ConstraintLayout item holding a Material ShapeableImageView sivCover and a TextView
 * tvDes. inflate builds the root from the layout resource and hands it to bind, which checks
 * sivCover and then tvDes, returning the holder only when both are present.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brivarex.fintechapp.journey.R;

public final class ItemviewHsbcWealthSingleBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ShapeableImageView, so callers can use its shape styling API as well as ordinary
   * ImageView calls.
   */
  @NonNull
  public final ShapeableImageView sivCover;

  @NonNull
  public final TextView tvDes;

  private ItemviewHsbcWealthSingleBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView sivCover, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.sivCover = sivCover;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewHsbcWealthSingleBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewHsbcWealthSingleBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.itemview_hsbc_wealth_single_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewHsbcWealthSingleBrandBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Check order sets which id a failure reports: if sivCover is absent, the message names
      // sivCover even when tvDes is missing too.
      id = R.id.sivCover;
      ShapeableImageView sivCover = ViewBindings.findChildViewById(rootView, id);
      if (sivCover == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ItemviewHsbcWealthSingleBrandBinding((ConstraintLayout) rootView, sivCover, tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
