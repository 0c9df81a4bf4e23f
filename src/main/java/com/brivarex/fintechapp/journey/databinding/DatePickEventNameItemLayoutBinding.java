/*
 * Binds date_pick_event_name_item_layout, whose root is itself a TextView. No child lookup is
 * needed, and rootView and eventName refer to one object.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class DatePickEventNameItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same instance as rootView, so a text change made through either reference shows on the one
   * view.
   */
  @NonNull
  public final TextView eventName;

  private DatePickEventNameItemLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView eventName) {
    this.rootView = rootView;
    this.eventName = eventName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickEventNameItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickEventNameItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.date_pick_event_name_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickEventNameItemLayoutBinding bind(@NonNull View rootView) {
    // This bind has no id lookups to fail on. It only guards against a null root and then casts,
    // so a root that is not a TextView throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView eventName = (TextView) rootView;

    return new DatePickEventNameItemLayoutBinding((TextView) rootView, eventName);
  }
}
