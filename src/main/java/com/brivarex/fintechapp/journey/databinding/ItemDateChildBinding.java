/*
 * Binds the item_date_child layout: a LinearLayout root with two TextViews, item_date_child_day
 * and item_date_child_solarTerms, and a plain View, item_date_child_icon. Both inflate overloads
 * end in bind, which finds the three children in order and builds the holder, or throws naming the
 * first one that is absent.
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

public final class ItemDateChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView day;

  /**
   * Typed as plain View, so any widget under item_date_child_icon binds without a narrower type
   * being required.
   */
  @NonNull
  public final View icon;

  @NonNull
  public final TextView solarTerms;

  private ItemDateChildBinding(@NonNull LinearLayout rootView, @NonNull TextView day,
      @NonNull View icon, @NonNull TextView solarTerms) {
    this.rootView = rootView;
    this.day = day;
    this.icon = icon;
    this.solarTerms = solarTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but attached only below, and only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_date_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run day, icon, then solarTerms; a break stops at the first null, so later IDs are
      // not searched.
      id = R.id.item_date_child_day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.item_date_child_icon;
      View icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_date_child_solarTerms;
      TextView solarTerms = ViewBindings.findChildViewById(rootView, id);
      if (solarTerms == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, after all three children are found, and throws
      // ClassCastException for any other root type.
      return new ItemDateChildBinding((LinearLayout) rootView, day, icon, solarTerms);
    }
    // Converts the stored int ID to its resource name, so a missing icon gives a message ending in
    // id/item_date_child_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
