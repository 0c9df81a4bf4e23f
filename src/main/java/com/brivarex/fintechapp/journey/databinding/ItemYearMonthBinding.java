/*
 * Gives typed access to the thirteen TextViews of the item_year_month layout: one for the year and
 * twelve for the months, each in its own field rather than an array. Both inflate overloads end in
 * bind, which can also be called on an existing root. bind finds each view by id, throws
 * NullPointerException naming the first id it cannot find, and casts the root to LinearLayout. The
 * object holds only these references.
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
 * View binding for item_year_month: the views of that layout that the code reaches, by id.
 */
public final class ItemYearMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Month fields are separate, so code that walks months by number must map 1 to tvMonth1 through
   * 12 to tvMonth12 by name; they appear in string order, with tvMonth10 to tvMonth12 before
   * tvMonth2.
   */
  @NonNull
  public final TextView tvMonth1;

  @NonNull
  public final TextView tvMonth10;

  @NonNull
  public final TextView tvMonth11;

  @NonNull
  public final TextView tvMonth12;

  @NonNull
  public final TextView tvMonth2;

  @NonNull
  public final TextView tvMonth3;

  @NonNull
  public final TextView tvMonth4;

  @NonNull
  public final TextView tvMonth5;

  @NonNull
  public final TextView tvMonth6;

  @NonNull
  public final TextView tvMonth7;

  @NonNull
  public final TextView tvMonth8;

  @NonNull
  public final TextView tvMonth9;

  @NonNull
  public final TextView tvYear;

  /**
   * Parameters follow the same string order as the fields, and all but the root are TextViews, so
   * a swapped argument would still compile and bind the wrong month.
   */
  private ItemYearMonthBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMonth1,
      @NonNull TextView tvMonth10,
      @NonNull TextView tvMonth11,
      @NonNull TextView tvMonth12,
      @NonNull TextView tvMonth2,
      @NonNull TextView tvMonth3,
      @NonNull TextView tvMonth4,
      @NonNull TextView tvMonth5,
      @NonNull TextView tvMonth6,
      @NonNull TextView tvMonth7,
      @NonNull TextView tvMonth8,
      @NonNull TextView tvMonth9,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.tvMonth1 = tvMonth1;
    this.tvMonth10 = tvMonth10;
    this.tvMonth11 = tvMonth11;
    this.tvMonth12 = tvMonth12;
    this.tvMonth2 = tvMonth2;
    this.tvMonth3 = tvMonth3;
    this.tvMonth4 = tvMonth4;
    this.tvMonth5 = tvMonth5;
    this.tvMonth6 = tvMonth6;
    this.tvMonth7 = tvMonth7;
    this.tvMonth8 = tvMonth8;
    this.tvMonth9 = tvMonth9;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYearMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYearMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns this layout's root; the parent only supplies layout
    // parameters, and it must be non-null when attachToParent is true because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.item_year_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYearMonthBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in string order of the ids, so the reported id is the first missing one in that
    // order: if tv_month2 and tv_month10 are both absent, tv_month10 is named.
    missingId: {
      id = R.id.tv_month1;
      TextView tvMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth1 == null) {
        break missingId;
      }

      id = R.id.tv_month10;
      TextView tvMonth10 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth10 == null) {
        break missingId;
      }

      id = R.id.tv_month11;
      TextView tvMonth11 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth11 == null) {
        break missingId;
      }

      id = R.id.tv_month12;
      TextView tvMonth12 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth12 == null) {
        break missingId;
      }

      id = R.id.tv_month2;
      TextView tvMonth2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth2 == null) {
        break missingId;
      }

      id = R.id.tv_month3;
      TextView tvMonth3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth3 == null) {
        break missingId;
      }

      id = R.id.tv_month4;
      TextView tvMonth4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth4 == null) {
        break missingId;
      }

      id = R.id.tv_month5;
      TextView tvMonth5 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth5 == null) {
        break missingId;
      }

      id = R.id.tv_month6;
      TextView tvMonth6 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth6 == null) {
        break missingId;
      }

      id = R.id.tv_month7;
      TextView tvMonth7 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth7 == null) {
        break missingId;
      }

      id = R.id.tv_month8;
      TextView tvMonth8 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth8 == null) {
        break missingId;
      }

      id = R.id.tv_month9;
      TextView tvMonth9 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth9 == null) {
        break missingId;
      }

      // tv_year is checked last, so its absence is reported only when every month view is present.
      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of another class throws ClassCastException here,
      // after all thirteen lookups succeed.
      return new ItemYearMonthBinding((LinearLayout) rootView, tvMonth1, tvMonth10, tvMonth11, tvMonth12, tvMonth2, tvMonth3, tvMonth4, tvMonth5, tvMonth6, tvMonth7, tvMonth8, tvMonth9, tvYear);
    }
    // getResourceName returns the package:type/entry form, so the message ends with id/ and the
    // entry, for example id/tv_month10.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
