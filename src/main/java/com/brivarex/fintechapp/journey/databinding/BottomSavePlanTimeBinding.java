/*
 * Binds the bottom_save_plan_time layout: a close ImageView, a CheckBox, a confirm TextView and a
 * WheelView under a LinearLayout root. Inflation always ends in bind. bind finds each child by id
 * in a fixed order and either returns a fully filled binding or throws before constructing one.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.wheelview.view.WheelView;

/**
 * View binding for bottom_save_plan_time: the views of that layout that the code reaches, by id.
 */
public final class BottomSavePlanTimeBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to LinearLayout; a root of another type throws
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CheckBox rbCirculateState;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final WheelView wheelData;

  /**
   * Only stores references and does no lookups; the fields are final, so binding a different view
   * means calling bind again for a new object.
   */
  private BottomSavePlanTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose,
      @NonNull CheckBox rbCirculateState,
      @NonNull TextView tvConfirm,
      @NonNull WheelView wheelData) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rbCirculateState = rbCirculateState;
    this.tvConfirm = tvConfirm;
    this.wheelData = wheelData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSavePlanTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSavePlanTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so that the root's layout params are built from it; attachToRoot stays
    // false and attaching happens in the next step.
    View root = inflater.inflate(R.layout.bottom_save_plan_time, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSavePlanTimeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order iv_close, rb_circulate_state, tv_confirm, wheel_data, and the first
    // null one wins. For example, a layout missing both tv_confirm and wheel_data reports only
    // tv_confirm.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rb_circulate_state;
      CheckBox rbCirculateState = ViewBindings.findChildViewById(rootView, id);
      if (rbCirculateState == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.wheel_data;
      WheelView wheelData = ViewBindings.findChildViewById(rootView, id);
      if (wheelData == null) {
        break missingId;
      }

      return new BottomSavePlanTimeBinding((LinearLayout) rootView, ivClose, rbCirculateState, tvConfirm, wheelData);
    }
    // Runs only after a break, so id is always one of the four ids above; getResourceName gives
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
