/*
 * Binds date_pick_month_item_layout, a LinearLayoutCompat root with one TextView found under the
 * id mDateLabel. inflate yields the view tree and bind resolves that child. bind returns a binding
 * holding both views, or throws a NullPointerException naming mDateLabel if the child is absent.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class DatePickMonthItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView dateLabel;

  private DatePickMonthItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView dateLabel) {
    this.rootView = rootView;
    this.dateLabel = dateLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickMonthItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickMonthItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params; attaching is done by hand below, and a true flag with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.date_pick_month_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickMonthItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mDateLabel;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat; a root of another type throws ClassCastException
      // even when the child was found.
      return new DatePickMonthItemLayoutBinding((LinearLayoutCompat) rootView, dateLabel);
    }
    // Reached only through the break; getResourceName renders id as its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
