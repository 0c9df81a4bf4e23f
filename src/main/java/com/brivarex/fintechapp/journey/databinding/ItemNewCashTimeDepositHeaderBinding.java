/*
 * Gives typed access to the item_new_cash_time_deposit_header layout: a ConstraintLayout, a
 * CustomHorizontalScrollView and a title text view under a LinearLayout root. It has the same
 * three ids and types as ItemNewCashCurrentDepositHeaderBinding, but inflates this layout instead.
 * bind resolves the children by id and either builds the binding or throws NullPointerException
 * naming the first id that is not found.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView;

/**
 * View binding for item_new_cash_time_deposit_header: the views of that layout that the code reaches, by id.
 */
public final class ItemNewCashTimeDepositHeaderBinding implements ViewBinding {
  /**
   * This is the top view passed into bind. The ConstraintLayout in rootLayout is a separate child
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * It is found by the root_layout id below rootView and must be a ConstraintLayout, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomHorizontalScrollView scrollView;

  @NonNull
  public final TextView titleText;

  private ItemNewCashTimeDepositHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull CustomHorizontalScrollView scrollView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewCashTimeDepositHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent without attach leaves the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewCashTimeDepositHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater uses parent only for layout params; the view joins parent
    // solely through the addView below.
    View root = inflater.inflate(R.layout.item_new_cash_time_deposit_header, parent, false);
    if (attachToParent) {
      // Here parent must be non-null, because attachToParent true leads straight to addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewCashTimeDepositHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Children are checked as root_layout, scroll_view, then title_text. For example, if
    // root_layout is absent, bind reports it without checking the other two, even if those are
    // also missing.
    missingId: {
      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      CustomHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All three children are non-null here, and the cast requires a LinearLayout root.
      return new ItemNewCashTimeDepositHeaderBinding((LinearLayout) rootView, rootLayout, scrollView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
