/*
 * Provides typed references to the city list screen. Its RelativeLayout root holds a coordinator
 * and app bar, an index view and a sticky header layout from the app's own classes, four recycler
 * views, four section containers and two text views. Both inflate overloads reduce to bind, which
 * resolves all fourteen children in a fixed order. bind returns only when each child is present;
 * otherwise it throws, naming the first absent id. The fields are public and final, so callers
 * read views straight from the instance, and the set of views never changes after construction.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.stickyheaders.StickyHeaderLayout;
import com.brivarex.fintechapp.journey.home.view.SearchCityView;

public final class ActivityCityListBinding implements ViewBinding {
  /**
   * Also the value getRoot returns: the inflated layout's top view, not any parent it was attached
   * to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Typed as the app's own view class, so a view of another type under this id fails the cast at
   * the lookup.
   */
  @NonNull
  public final SearchCityView indexView;

  @NonNull
  public final LinearLayout llHotCity;

  @NonNull
  public final LinearLayout llLocationCity;

  @NonNull
  public final LinearLayout llRecentVisitCity;

  @NonNull
  public final LinearLayoutCompat llStickyCity;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvLocation;

  @NonNull
  public final RecyclerView rvRecentVisit;

  @NonNull
  public final StickyHeaderLayout stickyLayout;

  @NonNull
  public final TextView tvCurrentCity;

  @NonNull
  public final TextView tvSelected;

  private ActivityCityListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinator,
      @NonNull SearchCityView indexView, @NonNull LinearLayout llHotCity,
      @NonNull LinearLayout llLocationCity, @NonNull LinearLayout llRecentVisitCity,
      @NonNull LinearLayoutCompat llStickyCity, @NonNull RecyclerView rvCity,
      @NonNull RecyclerView rvHot, @NonNull RecyclerView rvLocation,
      @NonNull RecyclerView rvRecentVisit, @NonNull StickyHeaderLayout stickyLayout,
      @NonNull TextView tvCurrentCity, @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinator = coordinator;
    this.indexView = indexView;
    this.llHotCity = llHotCity;
    this.llLocationCity = llLocationCity;
    this.llRecentVisitCity = llRecentVisitCity;
    this.llStickyCity = llStickyCity;
    this.rvCity = rvCity;
    this.rvHot = rvHot;
    this.rvLocation = rvLocation;
    this.rvRecentVisit = rvRecentVisit;
    this.stickyLayout = stickyLayout;
    this.tvCurrentCity = tvCurrentCity;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater) {
    // The binding built this way has a detached root that the caller must attach itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for it without returning
    // the parent in place of the root.
    View root = inflater.inflate(R.layout.activity_city_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // Each lookup below follows one pattern: set id, search the descendants of rootView, stop at
      // the first null. Reordering the lookups changes only which id is reported when several are
      // missing.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      // Found by id among descendants, so the coordinator need not be a direct child of the root.
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.index_view;
      SearchCityView indexView = ViewBindings.findChildViewById(rootView, id);
      if (indexView == null) {
        break missingId;
      }

      id = R.id.ll_hot_city;
      LinearLayout llHotCity = ViewBindings.findChildViewById(rootView, id);
      if (llHotCity == null) {
        break missingId;
      }

      id = R.id.ll_location_city;
      LinearLayout llLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (llLocationCity == null) {
        break missingId;
      }

      id = R.id.ll_recent_visit_city;
      LinearLayout llRecentVisitCity = ViewBindings.findChildViewById(rootView, id);
      if (llRecentVisitCity == null) {
        break missingId;
      }

      id = R.id.ll_sticky_city;
      LinearLayoutCompat llStickyCity = ViewBindings.findChildViewById(rootView, id);
      if (llStickyCity == null) {
        break missingId;
      }

      // The four recycler views are only located here. Adapters and layout managers are left to
      // the caller.
      id = R.id.rv_city;
      RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.rv_hot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.rv_location;
      RecyclerView rvLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvLocation == null) {
        break missingId;
      }

      id = R.id.rv_recent_visit;
      RecyclerView rvRecentVisit = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentVisit == null) {
        break missingId;
      }

      id = R.id.sticky_layout;
      // Typed with a class from elsewhere in the app, like indexView, so a different view type
      // under this id fails the cast.
      StickyHeaderLayout stickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyLayout == null) {
        break missingId;
      }

      id = R.id.tv_current_city;
      TextView tvCurrentCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCity == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      // The arguments follow the order of the field declarations, so a new view must be added at
      // the same position in the constructor and in this call.
      return new ActivityCityListBinding((RelativeLayout) rootView, appBarLayout, coordinator,
          indexView, llHotCity, llLocationCity, llRecentVisitCity, llStickyCity, rvCity, rvHot,
          rvLocation, rvRecentVisit, stickyLayout, tvCurrentCity, tvSelected);
    }
    // If only tv_selected is absent, every earlier lookup succeeds, id ends as R.id.tv_selected,
    // and the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException although no null was dereferenced, and only the first missing
    // id is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
