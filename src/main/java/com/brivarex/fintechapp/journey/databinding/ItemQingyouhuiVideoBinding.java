package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

/**
 * Binds item_qingyouhui_video. bind stops at the first of its seven child lookups that finds
 * nothing.
 */
public final class ItemQingyouhuiVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerImageView ivTheme;

  @NonNull
  public final ShapeableImageView ivVideo;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvThemeTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final TextView tvVideoWatch;

  private ItemQingyouhuiVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerImageView ivTheme, @NonNull ShapeableImageView ivVideo,
      @NonNull ConstraintLayout layout, @NonNull TextView tvTheme, @NonNull TextView tvThemeTime,
      @NonNull TextView tvTitle, @NonNull TextView tvVideoTime, @NonNull TextView tvVideoWatch) {
    this.rootView = rootView;
    this.ivTheme = ivTheme;
    this.ivVideo = ivVideo;
    this.layout = layout;
    this.tvTheme = tvTheme;
    this.tvThemeTime = tvThemeTime;
    this.tvTitle = tvTitle;
    this.tvVideoTime = tvVideoTime;
    this.tvVideoWatch = tvVideoWatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQingyouhuiVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQingyouhuiVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent, if given, only supplies layout params. Attaching happens in
    // the next step.
    View root = inflater.inflate(R.layout.item_qingyouhui_video, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQingyouhuiVideoBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so the exception reports the view that was missing. If
    // several are absent, reordering the lookups changes which one is named.
    int id;
    missingId: {
      id = R.id.iv_theme;
      RoundCornerImageView ivTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivTheme == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ShapeableImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // No lookup is needed because layout is the root itself and cannot be missing. The cast
      // throws ClassCastException if the root is another type.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tv_theme;
      TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.tv_theme_time;
      TextView tvThemeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      id = R.id.tv_video_watch;
      TextView tvVideoWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoWatch == null) {
        break missingId;
      }

      return new ItemQingyouhuiVideoBinding((ConstraintLayout) rootView, ivTheme, ivVideo, layout,
          tvTheme, tvThemeTime, tvTitle, tvVideoTime, tvVideoWatch);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
