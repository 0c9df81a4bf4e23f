/*
 * Wraps the inflated activity_find_calendar layout, exposing its pager, toolbar, filter window,
 * toggle images and tab lists as typed fields. Both inflate overloads go through bind, which
 * checks each required id in a fixed order and stops at the first one not found, reporting its
 * resource name in a NullPointerException. Two included layouts are handed on to their own binding
 * classes, PopupFindCalendarBinding and IncludeToolbarBinding, and stored as those nested bindings
 * rather than as raw views.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.ToggleImage;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;
import com.brivarex.fintechapp.journey.find.common.CustomFindWindow;

public final class ActivityFindCalendarBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the received view to LinearLayout, so a differently typed
   * root fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Nested binding for the included view with id fragment_find_calendar_view; the views inside
   * that include are reached through this object.
   */
  @NonNull
  public final PopupFindCalendarBinding fragmentFindCalendarView;

  @NonNull
  public final CustomFindWindow fragmentFindIbFilter;

  @NonNull
  public final ToggleImage calendarImage;

  @NonNull
  public final ToggleImage filterImage;

  @NonNull
  public final IncludeToolbarBinding topToolbar;

  @NonNull
  public final SwipeRecyclerView tabRecycler;

  @NonNull
  public final FrameLayout viewPagerTab;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tabRv;

  /**
   * lineFindCalendar and llTop are required by bind but are not stored as fields.
   */
  private ActivityFindCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager viewPager,
      @NonNull PopupFindCalendarBinding fragmentFindCalendarView,
      @NonNull CustomFindWindow fragmentFindIbFilter, @NonNull ToggleImage calendarImage,
      @NonNull ToggleImage filterImage, @NonNull IncludeToolbarBinding topToolbar,
      @NonNull LinearLayout lineFindCalendar, @NonNull LinearLayout llTop,
      @NonNull SwipeRecyclerView tabRecycler, @NonNull FrameLayout viewPagerTab,
      @NonNull androidx.recyclerview.widget.RecyclerView tabRv) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.fragmentFindCalendarView = fragmentFindCalendarView;
    this.fragmentFindIbFilter = fragmentFindIbFilter;
    this.calendarImage = calendarImage;
    this.filterImage = filterImage;
    this.topToolbar = topToolbar;
    this.tabRecycler = tabRecycler;
    this.viewPagerTab = viewPagerTab;
    this.tabRv = tabRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_find_calendar, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindCalendarBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Each step assigns id before searching, so after a break id names the view that was not
      // found.
      id = R.id.find_vp_line_date;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.fragment_find_calendar_view;
      View fragmentFindCalendarView = rootView.findViewById(id);
      if (fragmentFindCalendarView == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives an existing view.
      PopupFindCalendarBinding fragmentFindCalendarViewBinding = PopupFindCalendarBinding.bind(fragmentFindCalendarView);

      id = R.id.fragment_find_ib_filter;
      CustomFindWindow fragmentFindIbFilter = rootView.findViewById(id);
      if (fragmentFindIbFilter == null) {
        break missingId;
      }

      id = R.id.ib_calendar;
      ToggleImage calendarImage = rootView.findViewById(id);
      if (calendarImage == null) {
        break missingId;
      }

      id = R.id.ib_filter;
      ToggleImage filterImage = rootView.findViewById(id);
      if (filterImage == null) {
        break missingId;
      }

      id = R.id.include_top;
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      // The include's root is found by the id R.id.include_top and wrapped as the toolbar binding
      // exposed in topToolbar.
      IncludeToolbarBinding topToolbar = IncludeToolbarBinding.bind(includeTop);

      id = R.id.line_find_calendar;
      LinearLayout lineFindCalendar = rootView.findViewById(id);
      if (lineFindCalendar == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      // The same id, tab_rv, is looked up again below for tabRv, so tabRecycler and tabRv are both
      // filled from that one id.
      id = R.id.tab_rv;
      SwipeRecyclerView tabRecycler = rootView.findViewById(id);
      if (tabRecycler == null) {
        break missingId;
      }

      id = R.id.view_pager_tab;
      FrameLayout viewPagerTab = rootView.findViewById(id);
      if (viewPagerTab == null) {
        break missingId;
      }

      id = R.id.tab_rv;
      // ViewBindings.findChildViewById searches the root's children rather than matching the root
      // itself.
      androidx.recyclerview.widget.RecyclerView tabRv = ViewBindings.findChildViewById(rootView, id);
      if (tabRv == null) {
        break missingId;
      }

      // Construction happens only once every lookup in the block has succeeded.
      return new ActivityFindCalendarBinding((LinearLayout) rootView, viewPager,
          fragmentFindCalendarViewBinding, fragmentFindIbFilter, calendarImage, filterImage,
          topToolbar, lineFindCalendar, llTop, tabRecycler, viewPagerTab, tabRv);
    }
    // id still holds the id whose lookup failed, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
