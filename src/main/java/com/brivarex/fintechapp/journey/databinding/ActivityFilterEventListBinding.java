/*
 * Wraps one inflated activity_filter_event_list layout so callers reach its views through typed
 * final fields instead of repeated lookups. Both inflate overloads pass the inflated root to bind.
 * bind looks up each required id in a fixed order, and the private constructor runs only when
 * every one is found, storing the root and nine views. The first absent id ends the lookup and is
 * reported by resource name in a NullPointerException, so a binding is never built half-filled.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFilterEventListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * LinearLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivRedPoint;

  @NonNull
  public final LinearLayout llNotData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final TextView tvActivityCity;

  @NonNull
  public final TextView tvActivityTheme;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvLiveBroadcast;

  /**
   * classicsFooter, flFilter and llTop must exist for bind to succeed but are not kept; only the
   * root and the nine public views are stored.
   */
  private ActivityFilterEventListBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsFooter classicsFooter, @NonNull FrameLayout flFilter,
      @NonNull ImageView ivCalendar, @NonNull ImageView ivRedPoint,
      @NonNull LinearLayout llNotData, @NonNull LinearLayout llTop,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvEvent,
      @NonNull TextView tvActivityCity, @NonNull TextView tvActivityTheme, @NonNull TextView tvFilter,
      @NonNull TextView tvLiveBroadcast) {
    this.rootView = rootView;
    this.ivCalendar = ivCalendar;
    this.ivRedPoint = ivRedPoint;
    this.llNotData = llNotData;
    this.refreshLayout = refreshLayout;
    this.rvEvent = rvEvent;
    this.tvActivityCity = tvActivityCity;
    this.tvActivityTheme = tvActivityTheme;
    this.tvFilter = tvFilter;
    this.tvLiveBroadcast = tvLiveBroadcast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterEventListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent;
    // attachment, if asked for, happens next through addView.
    View root = inflater.inflate(R.layout.activity_filter_event_list, parent, false);
    // A true attachToParent needs a non-null parent, since parent.addView is called with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterEventListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order and id always holds the last one tried; for example, with
      // classics_footer and fl_filter present but iv_calendar absent, the break at iv_calendar
      // leaves id equal to R.id.iv_calendar.
      id = R.id.classics_footer;
      ClassicsFooter classicsFooter = rootView.findViewById(id);
      if (classicsFooter == null) {
        break missingId;
      }

      id = R.id.fl_filter;
      FrameLayout flFilter = rootView.findViewById(id);
      if (flFilter == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      ImageView ivCalendar = rootView.findViewById(id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.iv_red_point;
      ImageView ivRedPoint = rootView.findViewById(id);
      if (ivRedPoint == null) {
        break missingId;
      }

      id = R.id.ll_not_data;
      LinearLayout llNotData = rootView.findViewById(id);
      if (llNotData == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_event;
      RecyclerView rvEvent = rootView.findViewById(id);
      if (rvEvent == null) {
        break missingId;
      }

      id = R.id.tv_activity_city;
      TextView tvActivityCity = rootView.findViewById(id);
      if (tvActivityCity == null) {
        break missingId;
      }

      id = R.id.tv_activity_theme;
      TextView tvActivityTheme = rootView.findViewById(id);
      if (tvActivityTheme == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_live_broadcast;
      TextView tvLiveBroadcast = rootView.findViewById(id);
      if (tvLiveBroadcast == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null, so every @NonNull constructor
      // argument holds.
      return new ActivityFilterEventListBinding((LinearLayout) rootView, classicsFooter, flFilter,
          ivCalendar, ivRedPoint, llNotData, llTop, refreshLayout, rvEvent, tvActivityCity,
          tvActivityTheme, tvFilter, tvLiveBroadcast);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
