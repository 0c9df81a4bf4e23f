/*
 * Binds the item_home_group_view_by_platform layout to its LinearLayoutCompat root and nine
 * required descendants: two nested LinearLayoutCompat containers, two image views, three text
 * views, a FrameLayout and a plain View. Either inflate overload creates the tree and passes it to
 * bind. bind looks up the nine IDs in a fixed order and constructs the binding only when all are
 * found. The first absent ID in that order ends bind with a NullPointerException carrying its
 * resource name. A view of the wrong type ends it with a ClassCastException.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemHomeGroupViewByPlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as a plain View, so the layout may use any widget type under item_child_last_corner
   * and this lookup cannot fail by type.
   */
  @NonNull
  public final View itemChildLastCorner;

  @NonNull
  public final ImageFilterView ivArrow;

  @NonNull
  public final ImageFilterView ivFirstLeft;

  /**
   * A nested container distinct from the root. findChildViewById searches below the root, so this
   * ID must sit on a descendant, not on the root itself.
   */
  @NonNull
  public final LinearLayoutCompat rootFirstLl;

  @NonNull
  public final LinearLayoutCompat rootSecondLl;

  @NonNull
  public final TextView tvFirstTypeTop;

  @NonNull
  public final TextView tvSecondNumber;

  @NonNull
  public final TextView tvSecondType;

  /**
   * A FrameLayout, so the view under view_bottom_split must be a FrameLayout or a subclass of it.
   */
  @NonNull
  public final FrameLayout viewBottomSplit;

  private ItemHomeGroupViewByPlatformBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View itemChildLastCorner, @NonNull ImageFilterView ivArrow,
      @NonNull ImageFilterView ivFirstLeft, @NonNull LinearLayoutCompat rootFirstLl,
      @NonNull LinearLayoutCompat rootSecondLl, @NonNull TextView tvFirstTypeTop,
      @NonNull TextView tvSecondNumber, @NonNull TextView tvSecondType,
      @NonNull FrameLayout viewBottomSplit) {
    this.rootView = rootView;
    this.itemChildLastCorner = itemChildLastCorner;
    this.ivArrow = ivArrow;
    this.ivFirstLeft = ivFirstLeft;
    this.rootFirstLl = rootFirstLl;
    this.rootSecondLl = rootSecondLl;
    this.tvFirstTypeTop = tvFirstTypeTop;
    this.tvSecondNumber = tvSecondNumber;
    this.tvSecondType = tvSecondType;
    this.viewBottomSplit = viewBottomSplit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGroupViewByPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGroupViewByPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_group_view_by_platform, parent, false);
    if (attachToParent) {
      // The view is added only after inflating, so with attachToParent true a null parent throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGroupViewByPlatformBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.item_child_last_corner;
      // Checked first, so whenever item_child_last_corner is among several missing IDs, it is the
      // one reported.
      View itemChildLastCorner = ViewBindings.findChildViewById(rootView, id);
      if (itemChildLastCorner == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageFilterView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_first_left;
      ImageFilterView ivFirstLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstLeft == null) {
        break missingId;
      }

      id = R.id.root_first_ll;
      LinearLayoutCompat rootFirstLl = ViewBindings.findChildViewById(rootView, id);
      if (rootFirstLl == null) {
        break missingId;
      }

      id = R.id.root_second_ll;
      LinearLayoutCompat rootSecondLl = ViewBindings.findChildViewById(rootView, id);
      if (rootSecondLl == null) {
        break missingId;
      }

      id = R.id.tv_first_type_top;
      TextView tvFirstTypeTop = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTypeTop == null) {
        break missingId;
      }

      id = R.id.tv_second_number;
      TextView tvSecondNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondNumber == null) {
        break missingId;
      }

      id = R.id.tv_second_type;
      TextView tvSecondType = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondType == null) {
        break missingId;
      }

      id = R.id.view_bottom_split;
      FrameLayout viewBottomSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSplit == null) {
        break missingId;
      }

      // rootFirstLl and rootSecondLl share a type, so the compiler cannot catch them being passed
      // in swapped order; only their position here keeps them straight.
      return new ItemHomeGroupViewByPlatformBinding((LinearLayoutCompat) rootView, itemChildLastCorner,
          ivArrow, ivFirstLeft, rootFirstLl, rootSecondLl, tvFirstTypeTop, tvSecondNumber,
          tvSecondType, viewBottomSplit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
