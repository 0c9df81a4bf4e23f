/*
 * Binds the fragment_activity_filter_calendar layout, a LinearLayout with a week row and a
 * ViewPager. The inflate methods inflate the resource and defer to bind. bind finds ll_week first
 * and then vp_activity, constructing the binding only when both exist and otherwise throwing with
 * the absent ID's name. Callers reach the week row and the pager through the public fields.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brivarex.fintechapp.journey.R;

public final class FragmentActivityFilterCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout weekLayout;

  @NonNull
  public final ViewPager activityPager;

  private FragmentActivityFilterCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout weekLayout, @NonNull ViewPager activityPager) {
    this.rootView = rootView;
    this.weekLayout = weekLayout;
    this.activityPager = activityPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityFilterCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityFilterCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_activity_filter_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityFilterCalendarBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The week row must be a LinearLayout, because the assignment casts whatever view carries
      // this ID.
      id = R.id.ll_week;
      LinearLayout weekLayout = rootView.findViewById(id);
      if (weekLayout == null) {
        break missingId;
      }

      // The pager is looked up only after the week row is found, so a layout missing both reports
      // ll_week.
      id = R.id.vp_activity;
      ViewPager activityPager = rootView.findViewById(id);
      if (activityPager == null) {
        break missingId;
      }

      return new FragmentActivityFilterCalendarBinding((LinearLayout) rootView, weekLayout,
          activityPager);
    }
    // For a layout lacking vp_activity, id still equals R.id.vp_activity here, and that name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
