/*
 * Binds the item_dates_pick_month layout: a LinearLayout root holding a RecyclerView with ID
 * rv_month and a TextView with ID tv_month. inflate builds the views and hands them to bind, which
 * requires both children and returns a holder exposing them through public final fields.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemDatesPickMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only located by bind; its adapter and layout manager are left for the caller to set.
   */
  @NonNull
  public final RecyclerView monthList;

  @NonNull
  public final TextView monthText;

  private ItemDatesPickMonthBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView monthList, @NonNull TextView monthText) {
    this.rootView = rootView;
    this.monthList = monthList;
    this.monthText = monthText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDatesPickMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDatesPickMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its type produce layout params; adding to it happens below, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dates_pick_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDatesPickMonthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_month is searched first, so when both children are missing the exception names
      // rv_month.
      id = R.id.rv_month;
      RecyclerView monthList = ViewBindings.findChildViewById(rootView, id);
      if (monthList == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root that is not a LinearLayout
      // throws ClassCastException.
      return new ItemDatesPickMonthBinding((LinearLayout) rootView, monthList, monthText);
    }
    // id holds the ID whose lookup returned null, turned here into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
