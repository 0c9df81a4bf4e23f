/*
 * Binds the view_picker_family_lunar layout: inflate builds the tree and passes its root to bind,
 * which checks nine child views in order (two Buttons, six WheelViews and a LinearLayout). It
 * throws a NullPointerException naming the first one absent. Only after all nine are found is the
 * holder built around the LinearLayout root, which getRoot returns.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.wheelview.view.WheelView;

public final class ViewPickerFamilyLunarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ViewPickerFamilyLunarBinding(@NonNull LinearLayout root, @NonNull Button btnCancle,
      @NonNull Button btnSure, @NonNull WheelView day, @NonNull WheelView hour,
      @NonNull WheelView min, @NonNull WheelView month, @NonNull WheelView second,
      @NonNull LinearLayout timepicker, @NonNull WheelView year) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewPickerFamilyLunarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPickerFamilyLunarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns this layout's root, which bind casts to LinearLayout;
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.view_picker_family_lunar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPickerFamilyLunarBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Ids are checked in this sequence, so when several are missing the message names the
      // earliest, starting from btnCancle.
      id = R.id.btnCancle;
      Button btnCancle = (Button) rootView.findViewById(id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btnSure;
      Button btnSure = (Button) rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.day;
      // WheelView comes from the app's wheelview package; the element with id day must be one, or
      // this cast throws ClassCastException.
      WheelView day = (WheelView) rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = (WheelView) rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = (WheelView) rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = (WheelView) rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = (WheelView) rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = (LinearLayout) rootView.findViewById(id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = (WheelView) rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ViewPickerFamilyLunarBinding((LinearLayout) rootView, btnCancle, btnSure, day,
          hour, min, month, second, timepicker, year);
    }
    // Example: with year alone missing, id equals R.id.year at the break and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
