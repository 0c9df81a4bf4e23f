/*
 * Turns the fragment_watch_playback layout into a RelativeLayout root and twelve typed children,
 * among them a SeekBar, several ImageView and TextView controls and a VodPlayerView. inflate
 * builds the tree and hands its root to bind. bind looks up each child by ID in order and throws
 * naming the first one absent. Otherwise it passes all twelve to the private constructor, which
 * fills the public final fields.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.pelvador.player.vod.VodPlayerView;

public final class FragmentWatchPlaybackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activeLogo;

  @NonNull
  public final TextView activeTime;

  @NonNull
  public final TextView activeTitle;

  @NonNull
  public final ImageView imageActionBack;

  @NonNull
  public final ImageView ivBottomPlay;

  @NonNull
  public final ImageView ivBottomSpeed;

  @NonNull
  public final ImageView ivPlay;

  /**
   * The layout must use LinearLayout or a subclass at rl_actions_bottom, since bind's lookup
   * assigns it to this type.
   */
  @NonNull
  public final LinearLayout rlActionsBottom;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final VodPlayerView surfaceView;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Arguments are positional and several share the ImageView or TextView type, so bind must pass
   * them in this order; a swap would still compile.
   */
  private FragmentWatchPlaybackBinding(@NonNull RelativeLayout root, @NonNull ImageView activeLogo,
      @NonNull TextView activeTime, @NonNull TextView activeTitle,
      @NonNull ImageView imageActionBack, @NonNull ImageView ivBottomPlay,
      @NonNull ImageView ivBottomSpeed, @NonNull ImageView ivPlay,
      @NonNull LinearLayout rlActionsBottom, @NonNull SeekBar seekBar,
      @NonNull VodPlayerView surfaceView, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartTime) {
    this.rootView = root;
    this.activeLogo = activeLogo;
    this.activeTime = activeTime;
    this.activeTitle = activeTitle;
    this.imageActionBack = imageActionBack;
    this.ivBottomPlay = ivBottomPlay;
    this.ivBottomSpeed = ivBottomSpeed;
    this.ivPlay = ivPlay;
    this.rlActionsBottom = rlActionsBottom;
    this.seekBar = seekBar;
    this.surfaceView = surfaceView;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; attaching waits for the branch below.
    View root = inflater.inflate(R.layout.fragment_watch_playback, parent, false);
    // attachToParent true needs a non-null parent, and the view is added before bind validates its
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchPlaybackBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set before each lookup, so a break leaves it on the first ID not found. If seek_bar is
    // absent while the eight views before it exist, the block exits there and the message names
    // seek_bar, whatever the state of the later views.
    missingId: {
      id = R.id.active_logo;
      ImageView activeLogo = ViewBindings.findChildViewById(rootView, id);
      if (activeLogo == null) {
        break missingId;
      }

      // activeTime is the only camel-case ID in this layout, so its missing-view message ends in
      // id/activeTime.
      id = R.id.activeTime;
      TextView activeTime = ViewBindings.findChildViewById(rootView, id);
      if (activeTime == null) {
        break missingId;
      }

      id = R.id.active_title;
      TextView activeTitle = ViewBindings.findChildViewById(rootView, id);
      if (activeTitle == null) {
        break missingId;
      }

      id = R.id.image_action_back;
      ImageView imageActionBack = ViewBindings.findChildViewById(rootView, id);
      if (imageActionBack == null) {
        break missingId;
      }

      id = R.id.iv_bottom_play;
      ImageView ivBottomPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomPlay == null) {
        break missingId;
      }

      id = R.id.iv_bottom_speed;
      ImageView ivBottomSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomSpeed == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.rl_actions_bottom;
      LinearLayout rlActionsBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlActionsBottom == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.surface_view;
      // surface_view must be declared as VodPlayerView or a subclass; otherwise this assignment
      // throws ClassCastException before the null check runs.
      VodPlayerView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, matching getRoot, or this cast throws
      // ClassCastException.
      return new FragmentWatchPlaybackBinding((RelativeLayout) rootView, activeLogo, activeTime,
          activeTitle, imageActionBack, ivBottomPlay, ivBottomSpeed, ivPlay, rlActionsBottom,
          seekBar, surfaceView, tvEndTime, tvStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means no caller ever gets a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
