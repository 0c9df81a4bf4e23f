/*
 * Inflates or binds the item_date_group layout, whose LinearLayout root holds a month TextView and
 * a RecyclerView, and exposes both children as fields. bind looks up item_data_group_month first
 * and then item_date_group_rv. The first one that is missing throws a NullPointerException naming
 * its resource id.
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

import com.brivarex.fintechapp.journey.R;

public final class ItemDateGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is found under the id item_data_group_month.
   */
  @NonNull
  public final TextView month;

  /**
   * This is found under item_date_group_rv. Nothing here sets its adapter or layout manager, so
   * the caller must set them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ItemDateGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView month,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.month = month;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_date_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_data_group_month;
      TextView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.item_date_group_rv;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so if the layout's root is another class, this throws
      // ClassCastException after both lookups pass.
      return new ItemDateGroupBinding((LinearLayout) rootView, month, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
