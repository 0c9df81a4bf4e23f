/*
 * Binds the item_user_center_starip_live_layout layout, which has the same four ids as the live
 * item binding plus a plain View under v_line. bind resolves the five ids in order, from
 * iv_live_cover through v_line, and builds the holder only when all are found. The inflate
 * overloads create the tree and delegate to bind.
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

public final class ItemUserCenterStaripLiveLayoutBinding implements ViewBinding {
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

  /**
   * Typed only as View, so any widget class under v_line is accepted without a cast failure.
   */
  @NonNull
  public final View vLine;

  private ItemUserCenterStaripLiveLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivLiveCover, @NonNull TextView tvEventTitle,
      @NonNull TextView tvLiveStatus, @NonNull TextView tvStartTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivLiveCover = ivLiveCover;
    this.tvEventTitle = tvEventTitle;
    this.tvLiveStatus = tvLiveStatus;
    this.tvStartTime = tvStartTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCenterStaripLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCenterStaripLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_center_starip_live_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCenterStaripLiveLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_live_cover;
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

      // Checked last, so a layout lacking both v_line and an earlier id reports the earlier one.
      // v_line is named only when the first four lookups succeed.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied only after all five lookups, so a root of another
      // type with every id present fails with ClassCastException rather than the missing-view
      // exception.
      return new ItemUserCenterStaripLiveLayoutBinding((ConstraintLayout) rootView, ivLiveCover,
          tvEventTitle, tvLiveStatus, tvStartTime, vLine);
    }
    // The id always comes from the generated R class, so getResourceName can resolve it to a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
