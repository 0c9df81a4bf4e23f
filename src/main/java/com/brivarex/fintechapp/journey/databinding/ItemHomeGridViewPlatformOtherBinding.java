/*
 * Binds the item_home_grid_view_platform_other layout to its LinearLayoutCompat root and four
 * children: one ImageFilterView and three TextViews. Either inflate overload leads into bind,
 * which checks iv_grid, tv_first_type, tv_last_text and tv_total_amount in that order, then calls
 * the private constructor. Each field is final and public, so callers read views directly and
 * cannot swap them after binding.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemHomeGridViewPlatformOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageFilterView ivGrid;

  @NonNull
  public final TextView tvFirstType;

  @NonNull
  public final TextView tvLastText;

  /**
   * Typed as TextView here, unlike the MoneyTextView2 used for the same ID in the platform
   * binding.
   */
  @NonNull
  public final TextView tvTotalAmount;

  private ItemHomeGridViewPlatformOtherBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageFilterView ivGrid, @NonNull TextView tvFirstType,
      @NonNull TextView tvLastText, @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.ivGrid = ivGrid;
    this.tvFirstType = tvFirstType;
    this.tvLastText = tvLastText;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGridViewPlatformOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGridViewPlatformOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root even though attachment waits for the check
    // below.
    View root = inflater.inflate(R.layout.item_home_grid_view_platform_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGridViewPlatformOtherBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_grid;
      ImageFilterView ivGrid = ViewBindings.findChildViewById(rootView, id);
      if (ivGrid == null) {
        break missingId;
      }

      id = R.id.tv_first_type;
      TextView tvFirstType = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstType == null) {
        break missingId;
      }

      id = R.id.tv_last_text;
      TextView tvLastText = ViewBindings.findChildViewById(rootView, id);
      if (tvLastText == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      // Example: if tv_last_text and tv_total_amount were both absent, the earlier break leaves id
      // at tv_last_text, so only that name is reported.
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      return new ItemHomeGridViewPlatformOtherBinding((LinearLayoutCompat) rootView, ivGrid,
          tvFirstType, tvLastText, tvTotalAmount);
    }
    // The thrown exception has no cause, so its message is the only record of which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
