/*
 * Wraps the view_picker_options layout: inflate creates it and bind finds three WheelView children
 * and an inner LinearLayout by id, storing them in final fields with the root exposed through
 * getRoot. If any of the four ids is absent below the root, bind throws a NullPointerException
 * naming the first one it tried and failed.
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

public final class ViewPickerOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Bound from id options1; wheelOptions2 and wheelOptions3 come from options2 and options3.
   */
  @NonNull
  public final WheelView wheelOptions1;

  @NonNull
  public final WheelView wheelOptions2;

  @NonNull
  public final WheelView wheelOptions3;

  /**
   * Found by id optionspicker below the root, so it is not the LinearLayout getRoot returns.
   */
  @NonNull
  public final LinearLayout optionsPicker;

  private ViewPickerOptionsBinding(@NonNull LinearLayout rootLayout,
      @NonNull WheelView wheelOptions1, @NonNull WheelView wheelOptions2,
      @NonNull WheelView wheelOptions3, @NonNull LinearLayout optionsPicker) {
    this.rootLayout = rootLayout;
    this.wheelOptions1 = wheelOptions1;
    this.wheelOptions2 = wheelOptions2;
    this.wheelOptions3 = wheelOptions3;
    this.optionsPicker = optionsPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewPickerOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPickerOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind searches and casts.
    View root = inflater.inflate(R.layout.view_picker_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPickerOptionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // Lookups run options1, options2, options3, optionspicker, and id always holds the one being
    // tried, so a break reports exactly the first absent view.
    missingId: {
      id = R.id.options1;
      WheelView wheelOptions1 = ViewBindings.findChildViewById(rootView, id);
      if (wheelOptions1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView wheelOptions2 = ViewBindings.findChildViewById(rootView, id);
      if (wheelOptions2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView wheelOptions3 = ViewBindings.findChildViewById(rootView, id);
      if (wheelOptions3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionsPicker = ViewBindings.findChildViewById(rootView, id);
      if (optionsPicker == null) {
        break missingId;
      }

      // Reached only when all four were found; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ViewPickerOptionsBinding((LinearLayout) rootView, wheelOptions1, wheelOptions2,
          wheelOptions3, optionsPicker);
    }
    // getResourceName turns the int id into package:id/name text so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
