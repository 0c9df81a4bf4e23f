/*
 * Binds date_pick_range_day_range_item_layout: two label TextViews, five plain Views and a tag
 * TextView under a LinearLayout root. inflate always ends in bind, which looks up the eight
 * children by id in a fixed order. bind returns a binding only when all eight are found; otherwise
 * it throws, naming the first missing one.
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
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for date_pick_range_day_range_item_layout: the views of that layout that the code reaches, by id.
 */
public final class DatePickRangeDayRangeItemLayoutBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to LinearLayout; any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateLabel;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View dateNowBg;

  @NonNull
  public final View dayBg;

  @NonNull
  public final View rangeEndBg;

  @NonNull
  public final View rangeMiddleBg;

  @NonNull
  public final View rangeStartBg;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTag;

  /**
   * Private; the eight arguments reach it only after bind has checked each for null.
   */
  private DatePickRangeDayRangeItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateLabel,
      @NonNull View dateNowBg,
      @NonNull View dayBg,
      @NonNull View rangeEndBg,
      @NonNull View rangeMiddleBg,
      @NonNull View rangeStartBg,
      @NonNull TextView tvDay,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.dateLabel = dateLabel;
    this.dateNowBg = dateNowBg;
    this.dayBg = dayBg;
    this.rangeEndBg = rangeEndBg;
    this.rangeMiddleBg = rangeMiddleBg;
    this.rangeStartBg = rangeStartBg;
    this.tvDay = tvDay;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickRangeDayRangeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no container layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickRangeDayRangeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without the inflater attaching; the flag below decides
    // attaching.
    View root = inflater.inflate(R.layout.date_pick_range_day_range_item_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickRangeDayRangeItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups stop at the first null, leaving its id in id. Example: if date_label, date_now_bg
    // and day_bg exist but range_end_bg does not, id is R.id.range_end_bg, and the last four ids
    // are never looked up.
    missingId: {
      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.date_now_bg;
      // findChildViewById is generic, so assigning to View needs no cast and accepts a child of
      // any View type.
      View dateNowBg = ViewBindings.findChildViewById(rootView, id);
      if (dateNowBg == null) {
        break missingId;
      }

      id = R.id.day_bg;
      View dayBg = ViewBindings.findChildViewById(rootView, id);
      if (dayBg == null) {
        break missingId;
      }

      id = R.id.range_end_bg;
      View rangeEndBg = ViewBindings.findChildViewById(rootView, id);
      if (rangeEndBg == null) {
        break missingId;
      }

      id = R.id.range_middle_bg;
      View rangeMiddleBg = ViewBindings.findChildViewById(rootView, id);
      if (rangeMiddleBg == null) {
        break missingId;
      }

      id = R.id.range_start_bg;
      View rangeStartBg = ViewBindings.findChildViewById(rootView, id);
      if (rangeStartBg == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new DatePickRangeDayRangeItemLayoutBinding((LinearLayout) rootView, dateLabel, dateNowBg, dayBg, rangeEndBg, rangeMiddleBg, rangeStartBg, tvDay, tvTag);
    }
    // Reached only by a break, so id is one of the eight ids looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
