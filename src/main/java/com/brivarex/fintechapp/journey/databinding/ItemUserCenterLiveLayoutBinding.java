/*
 * Binds the item_user_center_live_layout layout, giving typed access to a Material
 * ShapeableImageView and three text views under a ConstraintLayout root. Both inflate overloads
 * finish in bind, which checks the four ids in declaration order and throws on the first one
 * missing, so a returned instance has all four views present.
 */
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

public final class ItemUserCenterLiveLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivLiveCover;

  @NonNull
  public final TextView tvEventTitle;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvStartTime;

  private ItemUserCenterLiveLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivLiveCover, @NonNull TextView tvEventTitle,
      @NonNull TextView tvLiveStatus, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.ivLiveCover = ivLiveCover;
    this.tvEventTitle = tvEventTitle;
    this.tvLiveStatus = tvLiveStatus;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCenterLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root gets no layout params from a
    // container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCenterLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_center_live_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCenterLiveLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_live_cover;
      // The generic lookup is cast to ShapeableImageView on assignment, so a view of another class
      // under iv_live_cover would raise ClassCastException here rather than the missing-view
      // exception.
      ShapeableImageView ivLiveCover = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveCover == null) {
        break missingId;
      }

      id = R.id.tv_event_title;
      TextView tvEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_status;
      TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      return new ItemUserCenterLiveLayoutBinding((ConstraintLayout) rootView, ivLiveCover,
          tvEventTitle, tvLiveStatus, tvStartTime);
    }
    // Only absence leads here. A null from any of the four lookups breaks out with id still set to
    // that lookup, for example tv_live_status when the cover and title were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
