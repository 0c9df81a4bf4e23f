/*
 * Holds final references to the five text views of the popwindow_new_near_day layout, filled once
 * from a single root. Both inflate methods end in bind, which can also take a root inflated
 * elsewhere. bind looks the children up in a fixed order and builds the object only when all five
 * exist; otherwise it throws, naming the first absent id.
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

public final class PopwindowNewNearDayBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed as LinearLayout because bind casts the given root to that class
   * before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pop6MonthView;

  @NonNull
  public final TextView popAllView;

  @NonNull
  public final TextView popCurrentYearView;

  @NonNull
  public final TextView popMonthView;

  @NonNull
  public final TextView popYearView;

  private PopwindowNewNearDayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pop6MonthView, @NonNull TextView popAllView,
      @NonNull TextView popCurrentYearView, @NonNull TextView popMonthView,
      @NonNull TextView popYearView) {
    this.rootView = rootView;
    this.pop6MonthView = pop6MonthView;
    this.popAllView = popAllView;
    this.popCurrentYearView = popCurrentYearView;
    this.popMonthView = popMonthView;
    this.popYearView = popYearView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowNewNearDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowNewNearDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters, and the inflater never
    // attaches the view itself. Attaching is done below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.popwindow_new_near_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowNewNearDayBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Example: if pop_window_6_month is found but pop_window_all is not, id still holds
    // R.id.pop_window_all at the break. The later three ids are never searched, and the exception
    // names pop_window_all.
    missingId: {
      id = R.id.pop_window_6_month;
      TextView pop6MonthView = ViewBindings.findChildViewById(rootView, id);
      if (pop6MonthView == null) {
        break missingId;
      }

      id = R.id.pop_window_all;
      TextView popAllView = ViewBindings.findChildViewById(rootView, id);
      if (popAllView == null) {
        break missingId;
      }

      id = R.id.pop_window_current_year;
      TextView popCurrentYearView = ViewBindings.findChildViewById(rootView, id);
      if (popCurrentYearView == null) {
        break missingId;
      }

      id = R.id.pop_window_month;
      TextView popMonthView = ViewBindings.findChildViewById(rootView, id);
      if (popMonthView == null) {
        break missingId;
      }

      id = R.id.pop_window_year;
      TextView popYearView = ViewBindings.findChildViewById(rootView, id);
      if (popYearView == null) {
        break missingId;
      }

      return new PopwindowNewNearDayBinding((LinearLayout) rootView, pop6MonthView, popAllView,
          popCurrentYearView, popMonthView, popYearView);
    }
    // getResourceName gives the full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
