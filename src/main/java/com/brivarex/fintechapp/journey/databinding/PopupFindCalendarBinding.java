/*
 * Wraps the popup_find_calendar layout: inflate creates the tree and bind requires four children
 * (a CustomDateView, a LinearLayout and two Buttons) before returning a binding that keeps only
 * the root LinearLayout. A missing child ends bind with a NullPointerException that names the
 * first id not found.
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
import com.brivarex.fintechapp.journey.find.common.CustomDateView;

public final class PopupFindCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * None of the four checked children is stored, so callers must find them again from the root.
   */
  private PopupFindCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull CustomDateView popCustomDateView, @NonNull LinearLayout popFindCalendarLl,
      @NonNull Button popupFindReturnToday, @NonNull Button popupFindSure) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFindCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFindCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_find_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFindCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are checked in declaration order, and id always holds the one being checked, so the
    // thrown message names the earliest missing view; for example, a missing popup_find_sure is
    // reported only if the other three were found.
    missingId: {
      id = R.id.pop_customDateView;
      CustomDateView popCustomDateView = (CustomDateView) rootView.findViewById(id);
      if (popCustomDateView == null) {
        break missingId;
      }

      id = R.id.pop_find_calendar_ll;
      LinearLayout popFindCalendarLl = (LinearLayout) rootView.findViewById(id);
      if (popFindCalendarLl == null) {
        break missingId;
      }

      id = R.id.popup_find_return_today;
      Button popupFindReturnToday = (Button) rootView.findViewById(id);
      if (popupFindReturnToday == null) {
        break missingId;
      }

      id = R.id.popup_find_sure;
      Button popupFindSure = (Button) rootView.findViewById(id);
      if (popupFindSure == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new PopupFindCalendarBinding((LinearLayout) rootView, popCustomDateView, popFindCalendarLl,
          popupFindReturnToday, popupFindSure);
    }
    // The numeric id is converted to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
