/*
 * Gives typed access to the item_calendar_view layout: an indicator view and a TextView under a
 * LinearLayout root. inflate creates the layout detached, attaches it only when asked, and
 * finishes in bind. bind checks both ids in order and throws, naming the first one it could not
 * find.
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

public final class ItemCalendarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any view carrying the iv_indicator id satisfies the lookup. Callers
   * must cast it to use methods of a more specific type.
   */
  @NonNull
  public final View ivIndicator;

  @NonNull
  public final TextView tvText;

  private ItemCalendarViewBinding(@NonNull LinearLayout rootView, @NonNull View ivIndicator,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the LinearLayout; attaching follows
    // under the caller's flag and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarViewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // iv_indicator is looked up before tv_text, so a layout missing both reports iv_indicator.
    missingId: {
      id = R.id.iv_indicator;
      View ivIndicator = rootView.findViewById(id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when both views exist. The root must be a LinearLayout or the cast throws.
      return new ItemCalendarViewBinding((LinearLayout) rootView, ivIndicator, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
