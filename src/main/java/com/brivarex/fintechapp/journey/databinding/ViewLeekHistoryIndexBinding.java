/*
 * Binds the view_leek_history_index layout, a RelativeLayout holding three included sub-layouts, a
 * text statement, a comment FrameLayout and several plain spacer views. bind finds each child by
 * id. For the three includes it passes the found view to that layout's own binding class and
 * stores the nested binding instead of the raw view. The first id that cannot be found stops bind
 * with an exception, so no instance is built with a missing view, and inflate always ends in bind.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewLeekHistoryIndexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout commentContainer;

  /**
   * Nested binding for the include_daily_chart include, reached through its own fields rather than
   * as a View.
   */
  @NonNull
  public final ViewLeekDailyChartBinding includeDailyChart;

  @NonNull
  public final ViewLeekInformationBinding includeInformation;

  /**
   * Built from the view with id layout_video.
   */
  @NonNull
  public final ViewLeekVideoBinding video;

  @NonNull
  public final TextView starStatement;

  @NonNull
  public final View spacerThree;

  @NonNull
  public final View spacerFour;

  /**
   * spaceView and viewSpace are both filled from the id view_space, so they refer to the same
   * view.
   */
  @NonNull
  public final View spaceView;

  @NonNull
  public final View topView;

  @NonNull
  public final View viewSpace;

  private ViewLeekHistoryIndexBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout commentContainer, @NonNull ViewLeekDailyChartBinding includeDailyChart,
      @NonNull ViewLeekInformationBinding includeInformation, @NonNull ViewLeekVideoBinding video,
      @NonNull TextView starStatement, @NonNull View spacerThree, @NonNull View spacerFour,
      @NonNull View spaceView, @NonNull View topView,
      @NonNull View viewSpace) {
    // Every final field must be assigned here; the order of assignment has no effect.
    this.viewSpace = viewSpace;
    this.rootView = rootView;
    this.commentContainer = commentContainer;
    this.includeDailyChart = includeDailyChart;
    this.includeInformation = includeInformation;
    this.video = video;
    this.starStatement = starStatement;
    this.spacerThree = spacerThree;
    this.spacerFour = spacerFour;
    this.spaceView = spaceView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLeekHistoryIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeekHistoryIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a given parent only shapes the root's layout
    // params, and addView below attaches on request.
    View root = inflater.inflate(R.layout.view_leek_history_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeekHistoryIndexBinding bind(@NonNull View rootView) {
    // The first missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.fl_comment;
      FrameLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.include_daily_chart;
      View includeDailyChart = ViewBindings.findChildViewById(rootView, id);
      if (includeDailyChart == null) {
        break missingId;
      }
      // The nested bind runs only after the include view is known to exist, and its result is what
      // the field holds.
      ViewLeekDailyChartBinding binding_includeDailyChart = ViewLeekDailyChartBinding.bind(includeDailyChart);

      id = R.id.include_information;
      View includeInformation = ViewBindings.findChildViewById(rootView, id);
      if (includeInformation == null) {
        break missingId;
      }
      ViewLeekInformationBinding binding_includeInformation = ViewLeekInformationBinding.bind(includeInformation);

      id = R.id.layout_video;
      View layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }
      // Same pattern for the video include: lookup by layout_video, then that layout's own bind.
      ViewLeekVideoBinding video = ViewLeekVideoBinding.bind(layoutVideo);

      id = R.id.star_statement;
      TextView starStatement = ViewBindings.findChildViewById(rootView, id);
      if (starStatement == null) {
        break missingId;
      }

      id = R.id.view3;
      View spacerThree = ViewBindings.findChildViewById(rootView, id);
      if (spacerThree == null) {
        break missingId;
      }

      id = R.id.view4;
      View spacerFour = ViewBindings.findChildViewById(rootView, id);
      if (spacerFour == null) {
        break missingId;
      }

      id = R.id.view_space;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.view_top;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // view_space was already found above, so this second lookup returns the same view and
      // succeeds whenever the first one did.
      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a RelativeLayout.
      return new ViewLeekHistoryIndexBinding((RelativeLayout) rootView, commentContainer,
          binding_includeDailyChart, binding_includeInformation, video, starStatement, spacerThree, spacerFour, spaceView,
          topView, viewSpace);
    }
    // Example: if include_information is absent, the daily chart binding was already built, but it
    // is discarded and the message names include_information.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
