/*
 * Binds popwindow_near_day, whose LinearLayout root must contain three TextViews that are stored
 * as lastMonth, lastWeek and precedingQuarter. bind looks them up in that order and throws a
 * NullPointerException naming the first id not found, so a returned binding always has all three
 * set.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class PopwindowNearDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field drops the pop_window_ prefix of its id, for example pop_window_last_month becomes
   * lastMonth.
   */
  @NonNull
  public final TextView lastMonth;

  @NonNull
  public final TextView lastWeek;

  @NonNull
  public final TextView precedingQuarter;

  private PopwindowNearDayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lastMonth, @NonNull TextView lastWeek,
      @NonNull TextView precedingQuarter) {
    this.rootView = rootView;
    this.lastMonth = lastMonth;
    this.lastWeek = lastWeek;
    this.precedingQuarter = precedingQuarter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowNearDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowNearDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the inflater leaves the root detached; the manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popwindow_near_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowNearDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break leaves id at the first missing view; for example, with only
    // pop_window_preceding_quarter absent, the first two lookups succeed and the error names that
    // third id.
    missingId: {
      id = R.id.pop_window_last_month;
      TextView lastMonth = (TextView) rootView.findViewById(id);
      if (lastMonth == null) {
        break missingId;
      }

      id = R.id.pop_window_last_week;
      TextView lastWeek = (TextView) rootView.findViewById(id);
      if (lastWeek == null) {
        break missingId;
      }

      id = R.id.pop_window_preceding_quarter;
      TextView precedingQuarter = (TextView) rootView.findViewById(id);
      if (precedingQuarter == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise ClassCastException is thrown
      // instead of the missing-view error.
      return new PopwindowNearDayBinding((LinearLayout) rootView, lastMonth,
          lastWeek, precedingQuarter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
