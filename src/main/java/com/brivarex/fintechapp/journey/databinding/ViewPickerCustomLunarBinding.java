/*
 * Wraps the view_picker_custom_lunar layout: inflate builds it and bind looks up six WheelView
 * children plus a nested LinearLayout by id, storing each in a final field. Field names differ
 * from the ids they come from, for example wheelDay from day and wheelSecond from second. bind
 * throws a NullPointerException naming the first id it fails to find, so a layout lacking any of
 * the seven ids cannot be bound.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.wheelview.view.WheelView;

public final class ViewPickerCustomLunarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Bound from id day; wheelHour, wheelMin, wheelMonth, wheelSecond and wheelYear likewise come
   * from hour, min, month, second and year.
   */
  @NonNull
  public final WheelView wheelDay;

  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMin;

  @NonNull
  public final WheelView wheelMonth;

  @NonNull
  public final WheelView wheelSecond;

  /**
   * Found by lookup below the root, so it is a separate LinearLayout from the one getRoot returns.
   */
  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView wheelYear;

  private ViewPickerCustomLunarBinding(@NonNull LinearLayout rootLayout,
      @NonNull WheelView wheelDay, @NonNull WheelView wheelHour,
      @NonNull WheelView wheelMin, @NonNull WheelView wheelMonth,
      @NonNull WheelView wheelSecond, @NonNull LinearLayout timepicker,
      @NonNull WheelView wheelYear) {
    this.rootLayout = rootLayout;
    this.wheelDay = wheelDay;
    this.wheelHour = wheelHour;
    this.wheelMin = wheelMin;
    this.wheelMonth = wheelMonth;
    this.wheelSecond = wheelSecond;
    this.timepicker = timepicker;
    this.wheelYear = wheelYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewPickerCustomLunarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPickerCustomLunarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.view_picker_custom_lunar, parent, false);
    // addView is called on parent directly, so a true flag with a null parent throws before
    // binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPickerCustomLunarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // Lookups go day, hour, min, month, second, timepicker, year; with both day and year absent
    // only day is reported, since the first break ends the block.
    missingId: {
      id = R.id.day;
      WheelView wheelDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelDay == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView wheelHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelHour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView wheelMin = ViewBindings.findChildViewById(rootView, id);
      if (wheelMin == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView wheelMonth = ViewBindings.findChildViewById(rootView, id);
      if (wheelMonth == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView wheelSecond = ViewBindings.findChildViewById(rootView, id);
      if (wheelSecond == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView wheelYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelYear == null) {
        break missingId;
      }

      // Built only after all seven lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ViewPickerCustomLunarBinding((LinearLayout) rootView, wheelDay, wheelHour, wheelMin,
          wheelMonth, wheelSecond, timepicker, wheelYear);
    }
    // Converts the failing int id to its package:id/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
