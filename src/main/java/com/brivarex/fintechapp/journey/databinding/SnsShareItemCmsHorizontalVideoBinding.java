/*
 * Binds a share item layout with two images, three text views and a plain View line under a
 * LinearLayout root. bind checks the six ids in a fixed order, stopping at the first one absent,
 * and only then calls the private constructor, so every public field is non-null in any instance
 * returned. The inflate overloads produce a tree from the layout resource and route it through the
 * same bind.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for sns_share_item_cms_horizontal_video: the views of that layout that the code reaches, by id.
 */
public final class SnsShareItemCmsHorizontalVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTheme;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvMoreTip;

  @NonNull
  public final TextView tvThemeName;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Typed as plain View, so any view class under v_line satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private SnsShareItemCmsHorizontalVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTheme,
      @NonNull ImageView ivVideo,
      @NonNull TextView tvMoreTip,
      @NonNull TextView tvThemeName,
      @NonNull TextView tvVideoTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivTheme = ivTheme;
    this.ivVideo = ivVideo;
    this.tvMoreTip = tvMoreTip;
    this.tvThemeName = tvThemeName;
    this.tvVideoTitle = tvVideoTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnsShareItemCmsHorizontalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent so its layout params apply, but never attaches during inflation;
   * attachment happens only through addView when attachToParent is true, which requires a non-null
   * parent.
   */
  @NonNull
  public static SnsShareItemCmsHorizontalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sns_share_item_cms_horizontal_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnsShareItemCmsHorizontalVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_theme;
      // findChildViewById infers ImageView from the assignment; a child with this id of another
      // class fails with ClassCastException here rather than through the null branch.
      ImageView ivTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivTheme == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_more_tip;
      TextView tvMoreTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTip == null) {
        break missingId;
      }

      id = R.id.tv_theme_name;
      TextView tvThemeName = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeName == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a LinearLayout still fails
      // at this cast.
      return new SnsShareItemCmsHorizontalVideoBinding((LinearLayout) rootView, ivTheme, ivVideo, tvMoreTip, tvThemeName, tvVideoTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
