/*
 * Holds the views of one date cell: two plain Views and two TextViews, found by id under a
 * LinearLayout root. inflate builds the tree, bind looks the four ids up in the order
 * day_background, day_dot, day_label, week_label, and the private constructor stores them in final
 * fields. A missing id stops bind at that point with a NullPointerException that names it.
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
 * View binding for money_manager_date_layout_page_item: the views of that layout that the code reaches, by id.
 */
public final class MoneyManagerDateLayoutPageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, like dayDot, so bind accepts any view class under these ids, and background or
   * visibility changes need no cast.
   */
  @NonNull
  public final View dayBackground;

  @NonNull
  public final View dayDot;

  @NonNull
  public final TextView dayLabel;

  @NonNull
  public final TextView weekLabel;

  private MoneyManagerDateLayoutPageItemBinding(@NonNull LinearLayout rootView,
      @NonNull View dayBackground,
      @NonNull View dayDot,
      @NonNull TextView dayLabel,
      @NonNull TextView weekLabel) {
    this.rootView = rootView;
    this.dayBackground = dayBackground;
    this.dayDot = dayDot;
    this.dayLabel = dayLabel;
    this.weekLabel = weekLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyManagerDateLayoutPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyManagerDateLayoutPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand so that the view handed to bind is the new root, not the
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.money_manager_date_layout_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyManagerDateLayoutPageItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.day_background;
      View dayBackground = ViewBindings.findChildViewById(rootView, id);
      if (dayBackground == null) {
        break missingId;
      }

      id = R.id.day_dot;
      View dayDot = ViewBindings.findChildViewById(rootView, id);
      if (dayDot == null) {
        break missingId;
      }

      id = R.id.day_label;
      TextView dayLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }

      // If day_label was found but week_label is missing, id ends as R.id.week_label and the
      // exception message names week_label.
      id = R.id.week_label;
      TextView weekLabel = ViewBindings.findChildViewById(rootView, id);
      if (weekLabel == null) {
        break missingId;
      }

      // The argument order must match the constructor. dayBackground and dayDot share the View
      // type, so swapping them would compile and silently bind each field to the other's view.
      return new MoneyManagerDateLayoutPageItemBinding((LinearLayout) rootView, dayBackground, dayDot, dayLabel, weekLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
