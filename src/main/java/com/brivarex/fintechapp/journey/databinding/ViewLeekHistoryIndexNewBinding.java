/*
 * Binds the view_leek_history_index_new layout, a RelativeLayout root, to typed fields. bind looks
 * up each child by id in a fixed sequence and wraps each of the three includes in that layout's
 * own binding. It also keeps the two include views themselves, plus head and cover images and four
 * text labels found from the root. Any id not found ends bind with an exception naming it, so only
 * a fully populated binding is ever constructed.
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

public final class ViewLeekHistoryIndexNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout commentContainer;

  /**
   * Nested binding built from the include_daily_chart_new view; includeDailyChartNew below holds
   * that same view unwrapped.
   */
  @NonNull
  public final ViewLeekDailyChartNewBinding dailyChart;

  @NonNull
  public final ViewLeekInformationNewBinding information;

  @NonNull
  public final ViewLeekVideoNewBinding video;

  @NonNull
  public final TextView starStatement;

  @NonNull
  public final View spaceView;

  /**
   * Raw include views, for callers that need the View itself rather than its binding's fields.
   */
  @NonNull
  public final View includeDailyChartNew;

  @NonNull
  public final View includeInformationNew;

  /**
   * Looked up from this binding's root by the ids iv_head, iv_img, tv_duration, tv_name,
   * tv_read_count and tv_title; bind fails if any of them is absent.
   */
  @NonNull
  public final android.widget.ImageView ivHead;

  @NonNull
  public final android.widget.ImageView ivImg;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Filled from view_space, the same id as spaceView, so the two fields hold one view.
   */
  @NonNull
  public final View viewSpace;

  private ViewLeekHistoryIndexNewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout commentContainer, @NonNull ViewLeekDailyChartNewBinding dailyChart,
      @NonNull ViewLeekInformationNewBinding information, @NonNull ViewLeekVideoNewBinding video,
      @NonNull TextView starStatement, @NonNull View spaceView,
      @NonNull View includeDailyChartNew,
      @NonNull View includeInformationNew,
      @NonNull android.widget.ImageView ivHead,
      @NonNull android.widget.ImageView ivImg,
      @NonNull TextView tvDuration,
      @NonNull TextView tvName,
      @NonNull TextView tvReadCount,
      @NonNull TextView tvTitle,
      @NonNull View viewSpace) {
    // Assignment order here is free; all sixteen final fields are set once.
    this.includeDailyChartNew = includeDailyChartNew;
    this.includeInformationNew = includeInformationNew;
    this.ivHead = ivHead;
    this.ivImg = ivImg;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvReadCount = tvReadCount;
    this.tvTitle = tvTitle;
    this.viewSpace = viewSpace;
    this.rootView = rootView;
    this.commentContainer = commentContainer;
    this.dailyChart = dailyChart;
    this.information = information;
    this.video = video;
    this.starStatement = starStatement;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLeekHistoryIndexNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeekHistoryIndexNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; with attachToParent true, parent must be non-null for the
    // addView call below.
    View root = inflater.inflate(R.layout.view_leek_history_index_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeekHistoryIndexNewBinding bind(@NonNull View rootView) {
    // The first missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.fl_comment;
      FrameLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.include_daily_chart_new;
      View includeDailyChartNew = ViewBindings.findChildViewById(rootView, id);
      if (includeDailyChartNew == null) {
        break missingId;
      }
      // Wraps the found include in its own binding before the next lookup, so this nested bind
      // runs even if a later id turns out to be missing.
      ViewLeekDailyChartNewBinding dailyChart = ViewLeekDailyChartNewBinding.bind(includeDailyChartNew);

      id = R.id.include_information_new;
      View includeInformationNew = ViewBindings.findChildViewById(rootView, id);
      if (includeInformationNew == null) {
        break missingId;
      }
      ViewLeekInformationNewBinding information = ViewLeekInformationNewBinding.bind(includeInformationNew);

      id = R.id.layout_video_new;
      View layoutVideoNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoNew == null) {
        break missingId;
      }
      // The video include is found by layout_video_new and stored only as its binding.
      ViewLeekVideoNewBinding video = ViewLeekVideoNewBinding.bind(layoutVideoNew);

      id = R.id.star_statement;
      TextView starStatement = ViewBindings.findChildViewById(rootView, id);
      if (starStatement == null) {
        break missingId;
      }

      id = R.id.view_space;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      // Second lookup of include_daily_chart_new; it returns the view already found above, which
      // is what the includeDailyChartNew field keeps.
      id = R.id.include_daily_chart_new;
      View includeDailyChartNewView = ViewBindings.findChildViewById(rootView, id);
      if (includeDailyChartNewView == null) {
        break missingId;
      }

      // Likewise, include_information_new is looked up again for the includeInformationNew field.
      id = R.id.include_information_new;
      View includeInformationNewView = ViewBindings.findChildViewById(rootView, id);
      if (includeInformationNewView == null) {
        break missingId;
      }

      // Each of the six lookups below assigns straight to a typed local, so a view of another
      // class under one of these ids makes the assignment throw ClassCastException.
      id = R.id.iv_head;
      android.widget.ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_img;
      android.widget.ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_read_count;
      TextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Sixteen arguments in constructor order. The raw include views passed here come from the
      // second lookups, not the ones used for the nested bindings, though both return the same
      // views.
      return new ViewLeekHistoryIndexNewBinding((RelativeLayout) rootView, commentContainer,
          dailyChart, information, video, starStatement, spaceView, includeDailyChartNewView, includeInformationNewView, ivHead, ivImg, tvDuration, tvName, tvReadCount, tvTitle, viewSpace);
    }
    // Example: with tv_read_count missing, all earlier lookups and the three nested binds have
    // run, id holds R.id.tv_read_count, and the message ends in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
