package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * Binds five date-range TextViews. The fields and lookups follow alphabetical ID order (all,
 * month, six_months, today, year), not the length of the range.
 */
public final class ViewIncomeExpendDateIntervalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView dateAll;

  @NonNull
  public final TextView dateMonth;

  @NonNull
  public final TextView dateSixMonths;

  @NonNull
  public final TextView dateToday;

  @NonNull
  public final TextView dateYear;

  private ViewIncomeExpendDateIntervalBinding(@NonNull View rootView, @NonNull TextView dateAll,
      @NonNull TextView dateMonth, @NonNull TextView dateSixMonths, @NonNull TextView dateToday,
      @NonNull TextView dateYear) {
    this.rootView = rootView;
    this.dateAll = dateAll;
    this.dateMonth = dateMonth;
    this.dateSixMonths = dateSixMonths;
    this.dateToday = dateToday;
    this.dateYear = dateYear;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIncomeExpendDateIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent receives the inflated views and is returned as root, so a null parent is rejected
    // before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_income_expend_date_interval, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewIncomeExpendDateIntervalBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first null. id then holds that view's ID, which is turned into its
    // resource name for the exception.
    missingId: {
      id = R.id.view_income_expend_date_all;
      TextView dateAll = ViewBindings.findChildViewById(rootView, id);
      if (dateAll == null) {
        break missingId;
      }

      id = R.id.view_income_expend_date_month;
      TextView dateMonth = ViewBindings.findChildViewById(rootView, id);
      if (dateMonth == null) {
        break missingId;
      }

      id = R.id.view_income_expend_date_six_months;
      TextView dateSixMonths = ViewBindings.findChildViewById(rootView, id);
      if (dateSixMonths == null) {
        break missingId;
      }

      id = R.id.view_income_expend_date_today;
      TextView dateToday = ViewBindings.findChildViewById(rootView, id);
      if (dateToday == null) {
        break missingId;
      }

      id = R.id.view_income_expend_date_year;
      TextView dateYear = ViewBindings.findChildViewById(rootView, id);
      if (dateYear == null) {
        break missingId;
      }

      // Reached only when all five views were found. rootView is the parent passed to inflate, or
      // whatever view the caller bound.
      return new ViewIncomeExpendDateIntervalBinding(rootView, dateAll, dateMonth, dateSixMonths,
          dateToday, dateYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
