/*
 * Binds the item_home_grid_view_platform layout to its LinearLayoutCompat root and four children,
 * with tv_total_amount typed as MoneyTextView2. inflate produces the view tree and optionally adds
 * it to a parent. bind then looks up the children in a fixed order and returns a binding only when
 * every one exists. A missing child produces a NullPointerException carrying that child's resource
 * name.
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
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView2;

public final class ItemHomeGridViewPlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageFilterView ivGrid;

  @NonNull
  public final TextView tvFirstType;

  @NonNull
  public final TextView tvLastText;

  /**
   * Must be a MoneyTextView2 in the layout. The same ID is a plain TextView in the other-layout
   * bindings, so the field types are not interchangeable between them.
   */
  @NonNull
  public final MoneyTextView2 tvTotalAmount;

  private ItemHomeGridViewPlatformBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageFilterView ivGrid, @NonNull TextView tvFirstType,
      @NonNull TextView tvLastText, @NonNull MoneyTextView2 tvTotalAmount) {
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
  public static ItemHomeGridViewPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which skips addView and leaves the
    // view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGridViewPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_grid_view_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGridViewPlatformBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labeled block gives every failed lookup one shared exit; leaving it through break skips
    // the return and lands on the throw.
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
      MoneyTextView2 tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new ItemHomeGridViewPlatformBinding((LinearLayoutCompat) rootView, ivGrid, tvFirstType,
          tvLastText, tvTotalAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
