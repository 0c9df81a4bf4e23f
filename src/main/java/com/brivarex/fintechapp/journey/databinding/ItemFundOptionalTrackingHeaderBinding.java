/*
 * Gives typed, non-null access to six views of the item_fund_optional_tracking_header layout: five
 * children found by id, plus the root itself exposed as containerLayout. inflate inflates the
 * layout and hands the root to bind. bind checks each id in order and either builds the binding or
 * throws, naming the first id it cannot find.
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

public final class ItemFundOptionalTrackingHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgRank;

  /**
   * Same instance as rootView, taken by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvOptionalSort;

  /**
   * Private so instances come only from bind, after its null checks.
   */
  private ItemFundOptionalTrackingHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgRank, @NonNull ConstraintLayout containerLayout, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvOptionalSort) {
    this.rootView = rootView;
    this.imgRank = imgRank;
    this.containerLayout = containerLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvOptionalSort = tvOptionalSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundOptionalTrackingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it; the
   * inflater itself is always told not to attach.
   */
  @NonNull
  public static ItemFundOptionalTrackingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fund_optional_tracking_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundOptionalTrackingHeaderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_rank;
      ImageView imgRank = ViewBindings.findChildViewById(rootView, id);
      if (imgRank == null) {
        break missingId;
      }

      // The cast sits after the img_rank lookup. A missing img_rank is therefore reported before a
      // wrong root type would throw ClassCastException.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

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

      id = R.id.tv_optional_sort;
      TextView tvOptionalSort = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionalSort == null) {
        break missingId;
      }

      return new ItemFundOptionalTrackingHeaderBinding((ConstraintLayout) rootView, imgRank,
          containerLayout, tv1, tv2, tv3, tvOptionalSort);
    }
    // Example: if tv_2 is absent, id still holds R.id.tv_2 at the break, so the message names
    // tv_2, and tv_3 and tv_optional_sort are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
