/*
 * Binds the item_leek_weekend layout, whose root is a CardView rather than a LinearLayout. It
 * exposes six TextViews: tvContentBad, tvContentGood, tvDate, tvHigh, tvLow and tvValue. The
 * inflate overloads inflate the layout detached and pass it to bind. bind resolves the six
 * children in a fixed order and builds the binding only when all are present.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemLeekWeekendBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvContentBad;

  @NonNull
  public final TextView tvContentGood;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvValue;

  private ItemLeekWeekendBinding(@NonNull CardView rootView, @NonNull TextView tvContentBad,
      @NonNull TextView tvContentGood, @NonNull TextView tvDate, @NonNull TextView tvHigh,
      @NonNull TextView tvLow, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvContentBad = tvContentBad;
    this.tvContentGood = tvContentGood;
    this.tvDate = tvDate;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeekWeekendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeekWeekendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so the root gets matching layout params, but the false flag leaves attaching
    // to the check below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_leek_weekend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeekWeekendBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its ID for the error message.
    int id;
    // Lookups go from tv_content_bad to tv_value, and the first one that returns null breaks out.
    // So if tv_date and tv_low are both absent, only tv_date is reported.
    missingId: {
      id = R.id.tv_content_bad;
      TextView tvContentBad = ViewBindings.findChildViewById(rootView, id);
      if (tvContentBad == null) {
        break missingId;
      }

      id = R.id.tv_content_good;
      TextView tvContentGood = ViewBindings.findChildViewById(rootView, id);
      if (tvContentGood == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_high;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_low;
      TextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast demands a CardView root. Passing a view whose root is another type throws
      // ClassCastException here.
      return new ItemLeekWeekendBinding((CardView) rootView, tvContentBad, tvContentGood, tvDate,
          tvHigh, tvLow, tvValue);
    }
    // Only reached through a break. getResourceName converts the id left by the failed lookup into
    // a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
