/*
 * Binds the item_analyse_income_date_child layout, a LinearLayout row with a date TextView and an
 * income TextView. inflate creates the views and calls bind. bind looks up tv_date_time and then
 * tv_income, and throws a NullPointerException naming whichever is missing first.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemAnalyseIncomeDateChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView income;

  private ItemAnalyseIncomeDateChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateTime, @NonNull TextView income) {
    this.rootView = rootView;
    this.dateTime = dateTime;
    this.income = income;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnalyseIncomeDateChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnalyseIncomeDateChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent would reach parent.addView. The one-argument overload
    // avoids that by passing null with false.
    View root = inflater.inflate(R.layout.item_analyse_income_date_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnalyseIncomeDateChildBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so the shared error path after the block knows which view
    // was missing. For example, if only tv_income is absent, the message names tv_income.
    missingId: {
      id = R.id.tv_date_time;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      // Both views were found. The cast fails with ClassCastException if the layout root is not a
      // LinearLayout.
      return new ItemAnalyseIncomeDateChildBinding((LinearLayout) rootView, dateTime, income);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
