/*
 * Binds the view_feeds_active_live_status_tag layout, a LinearLayoutCompat holding two ImageViews
 * and a TextView. It can be inflated on its own, either detached or added to a parent, or it can
 * wrap an existing view through bind. Either way, bind checks all three children before building
 * the binding.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * Binding for R.layout.view_feeds_active_live_status_tag. ViewFeedsActiveBinding also uses it for
 * its include_status_tag child.
 */
public final class ViewFeedsActiveLiveStatusTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivLiveStatus;

  @NonNull
  public final ImageView ivLiveStatusGif;

  @NonNull
  public final TextView tvLiveStatus;

  private ViewFeedsActiveLiveStatusTagBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivLiveStatus, @NonNull ImageView ivLiveStatusGif,
      @NonNull TextView tvLiveStatus) {
    this.rootView = rootView;
    this.ivLiveStatus = ivLiveStatus;
    this.ivLiveStatusGif = ivLiveStatusGif;
    this.tvLiveStatus = tvLiveStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedsActiveLiveStatusTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedsActiveLiveStatusTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. With attachToParent true the root is added
    // afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_feeds_active_live_status_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedsActiveLiveStatusTagBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in the order iv_live_status, iv_live_status_gif, tv_live_status, and the first
      // missing one is the id reported below.
      id = R.id.iv_live_status;
      ImageView ivLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveStatus == null) {
        break missingId;
      }

      id = R.id.iv_live_status_gif;
      ImageView ivLiveStatusGif = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveStatusGif == null) {
        break missingId;
      }

      id = R.id.tv_live_status;
      TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat happens after the lookups. When bind wraps an include whose
      // root has another type, the failure is therefore a ClassCastException, not the missing-view
      // message.
      return new ViewFeedsActiveLiveStatusTagBinding((LinearLayoutCompat) rootView, ivLiveStatus,
          ivLiveStatusGif, tvLiveStatus);
    }
    // For example, a root lacking only iv_live_status_gif passes the first check and breaks on the
    // second, and the message names iv_live_status_gif.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
