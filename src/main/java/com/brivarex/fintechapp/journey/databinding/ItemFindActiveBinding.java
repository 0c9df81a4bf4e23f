/*
 * Binds the item_find_active layout, whose root is a RelativeLayout. The static inflate overloads
 * build the view, may attach it to a parent, and pass it to bind. bind resolves fourteen child ids
 * in a fixed order and throws a NullPointerException naming the first id that is absent. Twelve of
 * the found views are exposed as public final fields for callers to populate. clActivity and the
 * view with id view are only required to be present, and the root is returned by getRoot.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

public final class ItemFindActiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundCornerImageView imActivityPicture;

  @NonNull
  public final ImageView imAddress;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivFocus;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeek;

  /**
   * Parameters follow bind's lookup order, so adding a view to the layout means extending this
   * list, the field set and the call in bind together. clActivity and viewMarker are accepted but
   * not assigned.
   */
  private ItemFindActiveBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clActivity, @NonNull RoundCornerImageView imActivityPicture,
      @NonNull ImageView imAddress, @NonNull ImageView ivCalendar, @NonNull ImageView ivFocus,
      @NonNull ImageView ivStatus, @NonNull TextView tvAddress, @NonNull TextView tvDate,
      @NonNull TextView tvIntroduction, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvWeek, @NonNull View viewMarker) {
    this.rootView = rootView;
    this.imActivityPicture = imActivityPicture;
    this.imAddress = imAddress;
    this.ivCalendar = ivCalendar;
    this.ivFocus = ivFocus;
    this.ivStatus = ivStatus;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvIntroduction = tvIntroduction;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent. The view comes back with no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent is passed only for layout params, and attach stays false so that the returned view
    // is this layout's root RelativeLayout, which bind needs.
    View root = inflater.inflate(R.layout.item_find_active, parent, false);
    // When this is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindActiveBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Every null lookup jumps past the return to the throw, and id then holds the failing id.
    // Order matters: if both iv_calendar and tv_week were absent, iv_calendar would be the one
    // reported.
    missingId: {
      id = R.id.cl_activity;
      ConstraintLayout clActivity = rootView.findViewById(id);
      if (clActivity == null) {
        break missingId;
      }

      id = R.id.im_activity_picture;
      RoundCornerImageView imActivityPicture = rootView.findViewById(id);
      if (imActivityPicture == null) {
        break missingId;
      }

      id = R.id.im_address;
      ImageView imAddress = rootView.findViewById(id);
      if (imAddress == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      ImageView ivCalendar = rootView.findViewById(id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.iv_focus;
      ImageView ivFocus = rootView.findViewById(id);
      if (ivFocus == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = rootView.findViewById(id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      // The layout id named view is held locally as viewMarker. Like clActivity, it must exist but
      // is not kept in a field.
      id = R.id.view;
      View viewMarker = rootView.findViewById(id);
      if (viewMarker == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout. This is
      // why getRoot can return that narrower type.
      return new ItemFindActiveBinding((RelativeLayout) rootView, clActivity, imActivityPicture,
          imAddress, ivCalendar, ivFocus, ivStatus, tvAddress, tvDate, tvIntroduction, tvStatus,
          tvTime, tvTitle, tvWeek, viewMarker);
    }
    // getResourceName converts the saved numeric id to its resource name. The message therefore
    // names the view, for example one ending in id/tv_week.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
