/*
 * Binds the item_home_grid_view_platform_add layout, rooted in a RelativeLayout, to four required
 * child views. bind resolves iv_grid, tv_first_type, tv_last_text and tv_total_amount one after
 * another. It calls the private constructor only once all four are non-null, so callers never see
 * a partly filled binding. Both inflate overloads reach bind after the optional attach to a
 * parent.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemHomeGridViewPlatformAddBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete RelativeLayout type, so callers can use RelativeLayout
   * methods without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView ivGrid;

  @NonNull
  public final TextView tvFirstType;

  @NonNull
  public final TextView tvLastText;

  @NonNull
  public final TextView tvTotalAmount;

  private ItemHomeGridViewPlatformAddBinding(@NonNull RelativeLayout rootView,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGridViewPlatformAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGridViewPlatformAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_grid_view_platform_add, parent, false);
    if (attachToParent) {
      // Runs before bind, so the view is already in the parent if bind then throws for a missing
      // child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGridViewPlatformAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_grid;
      // A view of the wrong widget type does not come back as null; the generic assignment throws
      // ClassCastException instead of reaching the break.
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
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      return new ItemHomeGridViewPlatformAddBinding((RelativeLayout) rootView, ivGrid, tvFirstType,
          tvLastText, tvTotalAmount);
    }
    // getResourceName turns the int ID back into its package:type/name string, and throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
