/*
 * Gives typed access to the five TextViews of the view_income_expend_date_interval layout, each
 * bound to a field named after its ID. inflate attaches the layout to a caller-supplied parent and
 * binds against that parent, so getRoot returns the parent. bind checks the IDs in a fixed order
 * (all, month, six_months, today, year) and throws at the first one missing, so a built binding
 * holds all five views.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewIncomeExpendDateIntervalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView viewIncomeExpendDateAll;

  @NonNull
  public final TextView viewIncomeExpendDateMonth;

  @NonNull
  public final TextView viewIncomeExpendDateSixMonths;

  @NonNull
  public final TextView viewIncomeExpendDateToday;

  @NonNull
  public final TextView viewIncomeExpendDateYear;

  private ViewIncomeExpendDateIntervalBinding(@NonNull View rootView, @NonNull TextView viewIncomeExpendDateAll,
      @NonNull TextView viewIncomeExpendDateMonth, @NonNull TextView viewIncomeExpendDateSixMonths, @NonNull TextView viewIncomeExpendDateToday,
      @NonNull TextView viewIncomeExpendDateYear) {
    this.rootView = rootView;
    this.viewIncomeExpendDateAll = viewIncomeExpendDateAll;
    this.viewIncomeExpendDateMonth = viewIncomeExpendDateMonth;
    this.viewIncomeExpendDateSixMonths = viewIncomeExpendDateSixMonths;
    this.viewIncomeExpendDateToday = viewIncomeExpendDateToday;
    this.viewIncomeExpendDateYear = viewIncomeExpendDateYear;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIncomeExpendDateIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked by hand because the annotation is not enforced and bind is given
    // parent itself.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the layout's views to parent; the returned view is ignored since the binding is built
    // on parent.
    inflater.inflate(R.layout.view_income_expend_date_interval, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewIncomeExpendDateIntervalBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup so a break leaves id on the failing view; if both
    // the today and year views are absent, only today is reported, since year is never reached.
    missingId: {
      id = R.id.view_income_expend_date_all;
      TextView viewIncomeExpendDateAll = ViewBindings.findChildViewById(rootView, id);
      if (viewIncomeExpendDateAll == null) {
        break missingId;
      }

      id = R.id.view_income_expend_date_month;
      TextView viewIncomeExpendDateMonth = ViewBindings.findChildViewById(rootView, id);
      if (viewIncomeExpendDateMonth == null) {
        break missingId;
      }

      id = R.id.view_income_expend_date_six_months;
      TextView viewIncomeExpendDateSixMonths = ViewBindings.findChildViewById(rootView, id);
      if (viewIncomeExpendDateSixMonths == null) {
        break missingId;
      }

      id = R.id.view_income_expend_date_today;
      TextView viewIncomeExpendDateToday = ViewBindings.findChildViewById(rootView, id);
      if (viewIncomeExpendDateToday == null) {
        break missingId;
      }

      id = R.id.view_income_expend_date_year;
      TextView viewIncomeExpendDateYear = ViewBindings.findChildViewById(rootView, id);
      if (viewIncomeExpendDateYear == null) {
        break missingId;
      }

      return new ViewIncomeExpendDateIntervalBinding(rootView, viewIncomeExpendDateAll, viewIncomeExpendDateMonth, viewIncomeExpendDateSixMonths,
          viewIncomeExpendDateToday, viewIncomeExpendDateYear);
    }
    // Converts the failing numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
