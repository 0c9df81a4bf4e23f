/*
 * Gives typed access to the views of the view_trend_chart layout: a TrendLineChartView, its
 * surrounding containers, the left, right and centre labels, and two plain views. Both inflate
 * overloads inflate that layout and pass the root to bind, which can also take a root inflated
 * elsewhere. bind resolves sixteen child IDs in a fixed order and constructs the object only when
 * all are found. A missing ID raises a NullPointerException naming it, and a root that is not a
 * LinearLayoutCompat fails at the final cast.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.leek.view.TrendLineChartView;

/**
 * All fields are final and set only through the private constructor, which only bind calls after
 * every lookup succeeded.
 */
public final class ViewTrendChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as the app's own TrendLineChartView, so callers can use its chart methods without
   * casting.
   */
  @NonNull
  public final TrendLineChartView lineChart;

  @NonNull
  public final RelativeLayout lineChartContainer;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvFront;

  @NonNull
  public final TextView tvLeftBottom;

  @NonNull
  public final TextView tvLeftCenter;

  @NonNull
  public final TextView tvLeftTop;

  @NonNull
  public final TextView tvRightBottom;

  @NonNull
  public final TextView tvRightCenter;

  @NonNull
  public final TextView tvRightTop;

  /**
   * viewMask and maskView come from two different IDs, view_mask and mask_view, so they are two
   * separate views, both held only as plain View.
   */
  @NonNull
  public final View viewMask;

  @NonNull
  public final View maskView;

  /**
   * Stores the sixteen found views and the root without further checks; bind has already rejected
   * any missing one.
   */
  private ViewTrendChartBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TrendLineChartView lineChart, @NonNull RelativeLayout lineChartContainer,
      @NonNull LinearLayoutCompat llContent, @NonNull RelativeLayout rlLeft,
      @NonNull RelativeLayout rlRight, @NonNull TextView tvBack, @NonNull TextView tvCenter,
      @NonNull TextView tvFront, @NonNull TextView tvLeftBottom, @NonNull TextView tvLeftCenter,
      @NonNull TextView tvLeftTop, @NonNull TextView tvRightBottom, @NonNull TextView tvRightCenter,
      @NonNull TextView tvRightTop, @NonNull View viewMask,
      @NonNull View maskView) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.lineChartContainer = lineChartContainer;
    this.llContent = llContent;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.tvBack = tvBack;
    this.tvCenter = tvCenter;
    this.tvFront = tvFront;
    this.tvLeftBottom = tvLeftBottom;
    this.tvLeftCenter = tvLeftCenter;
    this.tvLeftTop = tvLeftTop;
    this.tvRightBottom = tvRightBottom;
    this.tvRightCenter = tvRightCenter;
    this.tvRightTop = tvRightTop;
    this.viewMask = viewMask;
    this.maskView = maskView;
  }

  /**
   * Returns the root that bind cast to LinearLayoutCompat.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-based layout parameters and is not
   * attached; the caller adds getRoot where it belongs.
   */
  @NonNull
  public static ViewTrendChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrendChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build suitable layout parameters for the root;
    // attaching is left to the next step.
    View root = inflater.inflate(R.layout.view_trend_chart, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after addView, a missing view throws with the root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewTrendChartBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the ID that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, and only a full set
    // of views reaches the return inside it.
    missingId: {
      // id is assigned before each lookup, so the first missing view is the one reported. If
      // tv_center were absent, the five lookups before it succeed, then the break leaves id as
      // R.id.tv_center, and tv_front onward is never searched.
      id = R.id.line_chart;
      // findChildViewById is generic, so the result is cast to TrendLineChartView on assignment. A
      // view with this ID but of another class fails here with ClassCastException rather than
      // being reported as missing.
      TrendLineChartView lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.line_chart_container;
      RelativeLayout lineChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineChartContainer == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_front;
      TextView tvFront = ViewBindings.findChildViewById(rootView, id);
      if (tvFront == null) {
        break missingId;
      }

      id = R.id.tv_left_bottom;
      TextView tvLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBottom == null) {
        break missingId;
      }

      id = R.id.tv_left_center;
      TextView tvLeftCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftCenter == null) {
        break missingId;
      }

      id = R.id.tv_left_top;
      TextView tvLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTop == null) {
        break missingId;
      }

      id = R.id.tv_right_bottom;
      TextView tvRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBottom == null) {
        break missingId;
      }

      id = R.id.tv_right_center;
      TextView tvRightCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvRightCenter == null) {
        break missingId;
      }

      id = R.id.tv_right_top;
      TextView tvRightTop = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTop == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.mask_view;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      // The root is cast only after all sixteen lookups pass, so a root of the wrong type surfaces
      // as ClassCastException, not as a missing view.
      return new ViewTrendChartBinding((LinearLayoutCompat) rootView, lineChart,
          lineChartContainer, llContent, rlLeft, rlRight, tvBack, tvCenter, tvFront, tvLeftBottom,
          tvLeftCenter, tvLeftTop, tvRightBottom, tvRightCenter, tvRightTop, viewMask, maskView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the missing view, for example ending in id/tv_center.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
