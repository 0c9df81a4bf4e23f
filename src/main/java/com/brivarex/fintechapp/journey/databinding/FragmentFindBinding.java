/*
 * Checks the fragment_find layout, a RelativeLayout root with an app bar, tabs, several
 * ViewPagers, toggle images and text views, and exposes the ibFilter ToggleImage. bind looks up
 * twenty view IDs in a fixed order. One of them, fragment_find_calendar_view, is the root of a
 * nested layout that is wrapped in its own PopupFindCalendarBinding. The first missing ID stops
 * the search and is reported in a NullPointerException, and a binding is built only when all
 * twenty are present. Both inflate overloads end in bind.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.AdaptiveHeightViewpager;
import com.brivarex.fintechapp.journey.common.widget.ToggleImage;

public final class FragmentFindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the only looked-up view exposed to callers of the binding.
   */
  @NonNull
  public final ToggleImage ibFilter;

  private FragmentFindBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingLayout, @NonNull CoordinatorLayout coordinator,
      @NonNull ViewPager findVpLineDate, @NonNull PopupFindCalendarBinding fragmentFindCalendarView,
      @NonNull LinearLayout fragmentFindPopLl, @NonNull ToggleImage ibCalendar,
      @NonNull ToggleImage ibFilter, @NonNull ImageView ivGradientBg,
      @NonNull LinearLayout lineFindCalendar, @NonNull LinearLayout lineHotTool,
      @NonNull LinearLayout lineSidleTwo, @NonNull TabLayout tabLayout, @NonNull TextView tvCursor,
      @NonNull TextView tvFind, @NonNull TextView tvMore, @NonNull TextView tvTopTitle,
      @NonNull AdaptiveHeightViewpager viewPager, @NonNull ViewPager viewPager2,
      @NonNull ViewPager viewPagerTab) {
    this.rootView = rootView;
    this.ibFilter = ibFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation; addView attaches the root when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so the thrown message names the view that was not found.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingLayout;
      CollapsingToolbarLayout collapsingLayout = rootView.findViewById(id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.find_vp_line_date;
      ViewPager findVpLineDate = rootView.findViewById(id);
      if (findVpLineDate == null) {
        break missingId;
      }

      id = R.id.fragment_find_calendar_view;
      // The nested layout's root is looked up as a plain View; PopupFindCalendarBinding resolves
      // its inner views.
      View fragmentFindCalendarView = rootView.findViewById(id);
      if (fragmentFindCalendarView == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives a null view, and it
      // runs before fragment_find_pop_ll is looked up.
      PopupFindCalendarBinding binding_fragmentFindCalendarView = PopupFindCalendarBinding.bind(fragmentFindCalendarView);

      id = R.id.fragment_find_pop_ll;
      LinearLayout fragmentFindPopLl = rootView.findViewById(id);
      if (fragmentFindPopLl == null) {
        break missingId;
      }

      id = R.id.ib_calendar;
      ToggleImage ibCalendar = rootView.findViewById(id);
      if (ibCalendar == null) {
        break missingId;
      }

      id = R.id.ib_filter;
      // findViewById searches the whole subtree below the root, so ib_filter may sit at any depth,
      // for example inside the coordinator.
      ToggleImage ibFilter = rootView.findViewById(id);
      if (ibFilter == null) {
        break missingId;
      }

      id = R.id.iv_gradient_bg;
      ImageView ivGradientBg = rootView.findViewById(id);
      if (ivGradientBg == null) {
        break missingId;
      }

      id = R.id.line_find_calendar;
      LinearLayout lineFindCalendar = rootView.findViewById(id);
      if (lineFindCalendar == null) {
        break missingId;
      }

      id = R.id.line_hot_tool;
      LinearLayout lineHotTool = rootView.findViewById(id);
      if (lineHotTool == null) {
        break missingId;
      }

      id = R.id.line_sidle_two;
      LinearLayout lineSidleTwo = rootView.findViewById(id);
      if (lineSidleTwo == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_cursor;
      TextView tvCursor = rootView.findViewById(id);
      if (tvCursor == null) {
        break missingId;
      }

      id = R.id.tv_find;
      TextView tvFind = rootView.findViewById(id);
      if (tvFind == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The target type is the AdaptiveHeightViewpager subclass, so the view at view_pager must be
      // of that class or this assignment throws a ClassCastException.
      AdaptiveHeightViewpager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.view_pager_tab;
      ViewPager viewPagerTab = rootView.findViewById(id);
      if (viewPagerTab == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout; the arguments follow the constructor's parameter
      // order, with the nested binding in place of the raw calendar view.
      return new FragmentFindBinding((RelativeLayout) rootView, appBarLayout, collapsingLayout,
          coordinator, findVpLineDate, binding_fragmentFindCalendarView, fragmentFindPopLl,
          ibCalendar, ibFilter, ivGradientBg, lineFindCalendar, lineHotTool, lineSidleTwo, tabLayout,
          tvCursor, tvFind, tvMore, tvTopTitle, viewPager, viewPager2, viewPagerTab);
    }
    // For example, if tab_layout is absent, the lookups stop after line_sidle_two, id holds
    // tab_layout's ID, and its resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
