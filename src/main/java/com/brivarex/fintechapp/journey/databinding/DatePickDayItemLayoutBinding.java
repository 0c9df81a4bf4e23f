/*
 * Binds date_pick_day_item_layout, a ConstraintLayout root with a background View and a day
 * TextView. bind checks mDateBg and then tv_day by id. rootLayout needs no lookup because it is
 * the root itself, so the binding stores the same object both as the value getRoot returns and as
 * rootLayout.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class DatePickDayItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dateBg;

  /**
   * Holds the same instance as rootView, so this field and getRoot can be used interchangeably.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvDay;

  private DatePickDayItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View dateBg,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.dateBg = dateBg;
    this.rootLayout = rootLayout;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickDayItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickDayItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout params; a true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.date_pick_day_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickDayItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mDateBg;
      View dateBg = ViewBindings.findChildViewById(rootView, id);
      if (dateBg == null) {
        break missingId;
      }

      // Taken from the root itself rather than found by child lookup. A root of another type
      // throws ClassCastException here, before tv_day is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      return new DatePickDayItemLayoutBinding((ConstraintLayout) rootView, dateBg, rootLayout,
          tvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
