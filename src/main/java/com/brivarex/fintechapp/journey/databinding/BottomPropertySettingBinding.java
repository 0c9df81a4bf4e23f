/*
 * Binds the bottom_property_setting layout, exposing two WheelView children, one for day and one
 * for hour, under a LinearLayout root. inflate feeds the inflated root to bind. bind returns a
 * binding only when both wheels are found, and otherwise throws naming the one absent.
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

/**
 * View binding for bottom_property_setting: the views of that layout that the code reaches, by id.
 */
public final class BottomPropertySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; both wheels are found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView wheelDay;

  @NonNull
  public final WheelView wheelHour;

  /**
   * Private; only bind calls it, with both wheels already found.
   */
  private BottomPropertySettingBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView wheelDay,
      @NonNull WheelView wheelHour) {
    this.rootView = rootView;
    this.wheelDay = wheelDay;
    this.wheelHour = wheelHour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPropertySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPropertySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false yields the root itself; addView follows only on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_property_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPropertySettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.wheel_day;
      WheelView wheelDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelDay == null) {
        break missingId;
      }

      // Checked second, so if both wheels are absent the message names wheel_day.
      id = R.id.wheel_hour;
      WheelView wheelHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelHour == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new BottomPropertySettingBinding((LinearLayout) rootView, wheelDay, wheelHour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
