/*
 * Binds the include_home_cms_video layout: a ConstraintLayout root holding a horizontal scroll
 * view, a RecyclerView and three text views. The inflate overloads inflate the layout and delegate
 * to bind. bind resolves the five children by id in a fixed order and returns a holder only when
 * all are present; otherwise it throws and names the first missing id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class IncludeHomeCmsVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Same object as the private root, because bind passes its cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView hsHomeVideo;

  @NonNull
  public final RecyclerView videoList;

  @NonNull
  public final TextView sideMoreText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView videoMoreText;

  private IncludeHomeCmsVideoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout rootView, @NonNull HorizontalScrollView hsHomeVideo,
      @NonNull RecyclerView videoList, @NonNull TextView sideMoreText,
      @NonNull TextView titleText, @NonNull TextView videoMoreText) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.hsHomeVideo = hsHomeVideo;
    this.videoList = videoList;
    this.sideMoreText = sideMoreText;
    this.titleText = titleText;
    this.videoMoreText = videoMoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static IncludeHomeCmsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeCmsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the layout params, while attaching waits for the
    // addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.include_home_cms_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeCmsVideoBinding bind(@NonNull View rootView) {
    // Any root that is not a ConstraintLayout fails here with ClassCastException, before any child
    // is searched.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order is hs_home_video, rv_video, tv_side_more, tv_title, tv_video_more, and the
      // first absent one ends the search.
      id = R.id.hs_home_video;
      HorizontalScrollView hsHomeVideo = ViewBindings.findChildViewById(rootView, id);
      if (hsHomeVideo == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      id = R.id.tv_side_more;
      TextView sideMoreText = ViewBindings.findChildViewById(rootView, id);
      if (sideMoreText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_video_more;
      TextView videoMoreText = ViewBindings.findChildViewById(rootView, id);
      if (videoMoreText == null) {
        break missingId;
      }

      return new IncludeHomeCmsVideoBinding((ConstraintLayout) rootView, rootLayout, hsHomeVideo,
          videoList, sideMoreText, titleText, videoMoreText);
    }
    // Example: if tv_title is absent, id holds R.id.tv_title, its resource name is put into the
    // message, and tv_video_more is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
