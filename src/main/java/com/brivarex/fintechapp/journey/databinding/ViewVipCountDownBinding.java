/*
 * Wraps a layout of six TextViews, each fetched by ID and kept in a final field. inflate puts the
 * layout's views into the caller's parent and binds that parent as the root. bind checks the IDs
 * in order tv, tv_day, tv_day_unit, tv_hour, tv_min, tv_second and returns a binding only when all
 * six are found. Otherwise it throws with the resource name of the first ID that was missing.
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

/**
 * The constructor is private, so bind is the only way to get an instance and every field is
 * guaranteed non-null.
 */
public final class ViewVipCountDownBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayUnit;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvSecond;

  private ViewVipCountDownBinding(@NonNull View rootView, @NonNull TextView tv,
      @NonNull TextView tvDay, @NonNull TextView tvDayUnit, @NonNull TextView tvHour,
      @NonNull TextView tvMin, @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.tv = tv;
    this.tvDay = tvDay;
    this.tvDayUnit = tvDayUnit;
    this.tvHour = tvHour;
    this.tvMin = tvMin;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVipCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the layout is inflated into it and it then serves as the root
    // for every lookup.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_vip_count_down, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewVipCountDownBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that, after a break, it names the lookup that failed;
    // with tv and tv_day present but tv_day_unit absent, id ends as R.id.tv_day_unit.
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_unit;
      TextView tvDayUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDayUnit == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // All six views were found, so the binding is built with the root the caller passed in,
      // which after inflate is the parent.
      return new ViewVipCountDownBinding(rootView, tv, tvDay, tvDayUnit, tvHour, tvMin, tvSecond);
    }
    // getResourceName turns the numeric ID left in id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
