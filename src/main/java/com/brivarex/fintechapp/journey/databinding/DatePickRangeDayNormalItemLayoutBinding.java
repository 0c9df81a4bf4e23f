/*
 * Binds date_pick_range_day_normal_item_layout, a ConstraintLayout with a background View, a Space
 * and a day TextView. bind resolves mDateNowBg, mLeftSpace and tv_day in that order and builds the
 * binding only when all three exist. The first absent view stops the search and is named in the
 * thrown NullPointerException.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class DatePickRangeDayNormalItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dateNowBg;

  /**
   * A Space draws nothing, so this reference is useful only for reading or changing its layout
   * size or visibility.
   */
  @NonNull
  public final Space leftSpace;

  @NonNull
  public final TextView tvDay;

  private DatePickRangeDayNormalItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dateNowBg, @NonNull Space leftSpace, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.dateNowBg = dateNowBg;
    this.leftSpace = leftSpace;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickRangeDayNormalItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickRangeDayNormalItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below, and a true attachToParent with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.date_pick_range_day_normal_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickRangeDayNormalItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup. If mLeftSpace is missing, id stays R.id.mLeftSpace,
    // tv_day is not searched, and the message names mLeftSpace.
    missingId: {
      id = R.id.mDateNowBg;
      View dateNowBg = ViewBindings.findChildViewById(rootView, id);
      if (dateNowBg == null) {
        break missingId;
      }

      id = R.id.mLeftSpace;
      // findChildViewById returns its result typed by the receiving variable, so a view with this
      // id that is not a Space throws ClassCastException at this assignment.
      Space leftSpace = ViewBindings.findChildViewById(rootView, id);
      if (leftSpace == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // after all three children were found.
      return new DatePickRangeDayNormalItemLayoutBinding((ConstraintLayout) rootView, dateNowBg,
          leftSpace, tvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
