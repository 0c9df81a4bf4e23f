/*
 * Holds typed references to the two buttons and two WheelView pickers of the
 * bottom_save_plan_cycle layout, whose root is a LinearLayout. Both inflate overloads build the
 * view tree and pass it to bind. bind is the one place where children are found by id and the
 * binding is constructed. Callers then use getRoot for the container and the public fields for the
 * widgets.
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
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.wheelview.view.WheelView;

/**
 * View binding for bottom_save_plan_cycle: the views of that layout that the code reaches, by id.
 */
public final class BottomSavePlanCycleBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so a layout with any other root type fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final WheelView wheelCycle;

  @NonNull
  public final WheelView wheelDay;

  /**
   * Private, so every instance comes through bind, which has already checked that none of the four
   * children is null.
   */
  private BottomSavePlanCycleBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel,
      @NonNull Button btnConfirm,
      @NonNull WheelView wheelCycle,
      @NonNull WheelView wheelDay) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.wheelCycle = wheelCycle;
    this.wheelDay = wheelDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSavePlanCycleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSavePlanCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never letting the inflater attach lets LayoutInflater build the root's
    // layout params from parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.bottom_save_plan_cycle, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSavePlanCycleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labeled block while id still holds the id that failed,
    // so only that id is reported and later ones are never looked up. Example: if btn_cancel
    // exists but btn_confirm does not, id equals R.id.btn_confirm and the exception names that
    // resource.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.wheel_cycle;
      WheelView wheelCycle = ViewBindings.findChildViewById(rootView, id);
      if (wheelCycle == null) {
        break missingId;
      }

      id = R.id.wheel_day;
      WheelView wheelDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelDay == null) {
        break missingId;
      }

      return new BottomSavePlanCycleBinding((LinearLayout) rootView, btnCancel, btnConfirm, wheelCycle, wheelDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
