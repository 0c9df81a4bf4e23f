/*
 * Gives typed, non-null access to the child views of the item_fund_optional_header layout, so
 * callers reach them without repeated id lookups. A caller either calls inflate, which inflates
 * the layout and passes its root to bind, or calls bind on a root it already holds. bind checks
 * ten child ids in a fixed order. It then either builds the binding through the private
 * constructor or throws on the first id it cannot find. Every field is final and set once, so a
 * binding keeps pointing at views of the one root it was built from.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.wealth.view.ObservableScrollView;

public final class ItemFundOptionalHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes this same root object as containerLayout too.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind casts the root itself into this field, so it is the same instance as
   * rootView and no missing-view check covers it.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView imgParentBell;

  @NonNull
  public final ImageView imgRank;

  @NonNull
  public final ObservableScrollView observableScrollView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvOptionalSort;

  @NonNull
  public final View viewDotted;

  @NonNull
  public final View vwDotPosition;

  /**
   * Private so instances come only from bind, after each argument has passed its null check.
   */
  private ItemFundOptionalHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView imgParentBell,
      @NonNull ImageView imgRank, @NonNull ObservableScrollView observableScrollView,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvOptionalSort, @NonNull View viewDotted, @NonNull View vwDotPosition) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.imgParentBell = imgParentBell;
    this.imgRank = imgRank;
    this.observableScrollView = observableScrollView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvOptionalSort = tvOptionalSort;
    this.viewDotted = viewDotted;
    this.vwDotPosition = vwDotPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes have no container to be resolved against, and
   * the view comes back detached.
   */
  @NonNull
  public static ItemFundOptionalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ItemFundOptionalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so inflate returns the layout root itself rather than the parent; bind
    // must receive and cast that root.
    View root = inflater.inflate(R.layout.item_fund_optional_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundOptionalHeaderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before a missing child could be reported.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.img_parent_bell;
      // findChildViewById searches below the root and gives null when no descendant carries the
      // id; that null is what triggers the break.
      ImageView imgParentBell = ViewBindings.findChildViewById(rootView, id);
      if (imgParentBell == null) {
        break missingId;
      }

      id = R.id.img_rank;
      ImageView imgRank = ViewBindings.findChildViewById(rootView, id);
      if (imgRank == null) {
        break missingId;
      }

      id = R.id.observable_scroll_view;
      ObservableScrollView observableScrollView = ViewBindings.findChildViewById(rootView, id);
      if (observableScrollView == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_optional_sort;
      TextView tvOptionalSort = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionalSort == null) {
        break missingId;
      }

      id = R.id.view_dotted;
      View viewDotted = ViewBindings.findChildViewById(rootView, id);
      if (viewDotted == null) {
        break missingId;
      }

      id = R.id.vw_dot_position;
      View vwDotPosition = ViewBindings.findChildViewById(rootView, id);
      if (vwDotPosition == null) {
        break missingId;
      }

      return new ItemFundOptionalHeaderBinding((ConstraintLayout) rootView, containerLayout,
          imgParentBell, imgRank, observableScrollView, tv1, tv2, tv3, tv4, tvOptionalSort,
          viewDotted, vwDotPosition);
    }
    // Example: if observable_scroll_view is absent, the third break leaves id at
    // R.id.observable_scroll_view, and getResourceName turns it into the
    // package:id/observable_scroll_view form for the message; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
