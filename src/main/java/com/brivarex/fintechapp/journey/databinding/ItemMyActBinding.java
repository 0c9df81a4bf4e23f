/*
 * Builds a view binding for the item_my_act layout and, unlike a root-only binding, exposes each
 * required child as a public final field. inflate creates the tree and passes it to bind. bind
 * looks up fourteen children in order, uses the root itself as clMyTitle, and passes all of them
 * to the constructor, which stores each one. If any lookup fails, bind throws, naming that ID, and
 * no instance is created.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

/**
 * The fields are filled once in the constructor and never reassigned, so an instance always refers
 * to the views of the tree it was bound to.
 */
public final class ItemMyActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCv;

  @NonNull
  public final ConstraintLayout clMyAddress;

  /**
   * This is the same object as the root, because bind casts the root instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout clMyTitle;

  @NonNull
  public final ConstraintLayout clMyTime;

  @NonNull
  public final CardView cv;

  /**
   * These two Guideline references are stored alongside the visible views, so callers can reach
   * them as well.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline9;

  /**
   * Typed as plain ImageView, while ivStatus below is AppCompatImageView, so the inflated views
   * must be instances of these types.
   */
  @NonNull
  public final ImageView ivMyEvent;

  @NonNull
  public final ImageView ivMyLocation;

  @NonNull
  public final ImageView ivMyTime;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final TextView tvMyAddress;

  @NonNull
  public final TextView tvMyContent;

  @NonNull
  public final TextView tvMyTime;

  @NonNull
  public final TextView tvMyTitle;

  private ItemMyActBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCv,
      @NonNull ConstraintLayout clMyAddress, @NonNull ConstraintLayout clMyTitle,
      @NonNull ConstraintLayout clMyTime, @NonNull CardView cv, @NonNull Guideline guideline,
      @NonNull Guideline guideline9, @NonNull ImageView ivMyEvent, @NonNull ImageView ivMyLocation,
      @NonNull ImageView ivMyTime, @NonNull AppCompatImageView ivStatus,
      @NonNull TextView tvMyAddress, @NonNull TextView tvMyContent, @NonNull TextView tvMyTime,
      @NonNull TextView tvMyTitle) {
    // Each assignment copies the reference handed in by bind, so a field and the view in the tree
    // are the same object.
    this.rootView = rootView;
    this.clCv = clCv;
    this.clMyAddress = clMyAddress;
    this.clMyTitle = clMyTitle;
    this.clMyTime = clMyTime;
    this.cv = cv;
    this.guideline = guideline;
    this.guideline9 = guideline9;
    this.ivMyEvent = ivMyEvent;
    this.ivMyLocation = ivMyLocation;
    this.ivMyTime = ivMyTime;
    this.ivStatus = ivStatus;
    this.tvMyAddress = tvMyAddress;
    this.tvMyContent = tvMyContent;
    this.tvMyTime = tvMyTime;
    this.tvMyTitle = tvMyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params, and false leaves attaching to the addView below.
    View root = inflater.inflate(R.layout.item_my_act, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyActBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The order decides which ID is reported: when cl_cv and tv_my_title are both absent, the
    // message names cl_cv.
    missingId: {
      id = R.id.cl_cv;
      ConstraintLayout clCv = rootView.findViewById(id);
      if (clCv == null) {
        break missingId;
      }

      id = R.id.cl_my_address;
      ConstraintLayout clMyAddress = rootView.findViewById(id);
      if (clMyAddress == null) {
        break missingId;
      }

      // No cl_my_title lookup is done, and this cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      ConstraintLayout clMyTitle = (ConstraintLayout) rootView;

      id = R.id.cl_my_time;
      ConstraintLayout clMyTime = rootView.findViewById(id);
      if (clMyTime == null) {
        break missingId;
      }

      id = R.id.cv;
      // findViewById is generic, so the assignment casts the result, and a view with this ID that
      // is not a CardView throws ClassCastException instead of reaching the missing-view path.
      CardView cv = rootView.findViewById(id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Both guidelines must be present even though they only position other views, and a missing
      // one aborts the bind.
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = rootView.findViewById(id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.iv_my_event;
      ImageView ivMyEvent = rootView.findViewById(id);
      if (ivMyEvent == null) {
        break missingId;
      }

      id = R.id.iv_my_location;
      ImageView ivMyLocation = rootView.findViewById(id);
      if (ivMyLocation == null) {
        break missingId;
      }

      id = R.id.iv_my_time;
      ImageView ivMyTime = rootView.findViewById(id);
      if (ivMyTime == null) {
        break missingId;
      }

      id = R.id.iv_status;
      AppCompatImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_my_address;
      TextView tvMyAddress = rootView.findViewById(id);
      if (tvMyAddress == null) {
        break missingId;
      }

      id = R.id.tv_my_content;
      TextView tvMyContent = rootView.findViewById(id);
      if (tvMyContent == null) {
        break missingId;
      }

      id = R.id.tv_my_time;
      TextView tvMyTime = rootView.findViewById(id);
      if (tvMyTime == null) {
        break missingId;
      }

      id = R.id.tv_my_title;
      TextView tvMyTitle = rootView.findViewById(id);
      if (tvMyTitle == null) {
        break missingId;
      }

      return new ItemMyActBinding((ConstraintLayout) rootView, clCv, clMyAddress, clMyTitle,
          clMyTime, cv, guideline, guideline9, ivMyEvent, ivMyLocation, ivMyTime, ivStatus,
          tvMyAddress, tvMyContent, tvMyTime, tvMyTitle);
    }
    // Names the first missing ID, for example one ending in id/iv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
