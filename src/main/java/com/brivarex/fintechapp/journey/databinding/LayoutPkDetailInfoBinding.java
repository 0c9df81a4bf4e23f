/*
 * Binds the pk detail info layout: a ConstraintLayout root whose children include a cover image,
 * name, time and count texts, two option texts and an included progress layout. Besides plain view
 * lookups, bind finds the include's root view and wraps it in its own LayoutPkProgressBaseBinding,
 * so callers reach the included views through includePkProgress. Layout helpers such as a Barrier
 * and a Space are bound as well and must exist for binding to succeed.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brivarex.fintechapp.journey.R;

public final class LayoutPkDetailInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier draws nothing itself; it is still bound, and its id is still
   * required by bind.
   */
  @NonNull
  public final Barrier barrierTimeAndJoinBottom;

  /**
   * A ConstraintLayout nested under the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout clPkInfo;

  /**
   * A binding object, not a View; its getRoot gives the root of the included layout.
   */
  @NonNull
  public final LayoutPkProgressBaseBinding includePkProgress;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final Space spaceCoverBottom;

  @NonNull
  public final TextView tvOptionsOneText;

  @NonNull
  public final TextView tvOptionsTwoText;

  @NonNull
  public final TextView tvPkName;

  @NonNull
  public final TextView tvPkNumbers;

  @NonNull
  public final TextView tvPkTime;

  /**
   * The constructor takes the nested binding, not the raw include view, for includePkProgress;
   * bind does that wrapping before calling it.
   */
  private LayoutPkDetailInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTimeAndJoinBottom, @NonNull ConstraintLayout clPkInfo,
      @NonNull LayoutPkProgressBaseBinding includePkProgress, @NonNull ShapeableImageView ivCover,
      @NonNull Space spaceCoverBottom, @NonNull TextView tvOptionsOneText,
      @NonNull TextView tvOptionsTwoText, @NonNull TextView tvPkName,
      @NonNull TextView tvPkNumbers, @NonNull TextView tvPkTime) {
    this.rootView = rootView;
    this.barrierTimeAndJoinBottom = barrierTimeAndJoinBottom;
    this.clPkInfo = clPkInfo;
    this.includePkProgress = includePkProgress;
    this.ivCover = ivCover;
    this.spaceCoverBottom = spaceCoverBottom;
    this.tvOptionsOneText = tvOptionsOneText;
    this.tvOptionsTwoText = tvOptionsTwoText;
    this.tvPkName = tvPkName;
    this.tvPkNumbers = tvPkNumbers;
    this.tvPkTime = tvPkTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPkDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPkDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, and attaching is left to addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pk_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPkDetailInfoBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's id so the error after a break names the first missing view.
    int id;
    missingId: {
      id = R.id.barrier_time_and_join_bottom;
      Barrier barrierTimeAndJoinBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierTimeAndJoinBottom == null) {
        break missingId;
      }

      id = R.id.cl_pk_info;
      ConstraintLayout clPkInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPkInfo == null) {
        break missingId;
      }

      // The include's id is looked up as a plain View; if it is absent, id still holds
      // include_pk_progress, so the error names the include rather than a view inside it.
      id = R.id.include_pk_progress;
      View includePkProgress = ViewBindings.findChildViewById(rootView, id);
      if (includePkProgress == null) {
        break missingId;
      }
      // The included layout is bound here, in the middle of the chain, so this happens before
      // iv_cover and the later ids are checked.
      LayoutPkProgressBaseBinding binding_includePkProgress = LayoutPkProgressBaseBinding.bind(includePkProgress);

      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.space_cover_bottom;
      // Space is a standard Android widget that takes up room but draws nothing; its id is
      // required all the same.
      Space spaceCoverBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceCoverBottom == null) {
        break missingId;
      }

      id = R.id.tv_options_one_text;
      TextView tvOptionsOneText = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionsOneText == null) {
        break missingId;
      }

      id = R.id.tv_options_two_text;
      TextView tvOptionsTwoText = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionsTwoText == null) {
        break missingId;
      }

      id = R.id.tv_pk_name;
      TextView tvPkName = ViewBindings.findChildViewById(rootView, id);
      if (tvPkName == null) {
        break missingId;
      }

      id = R.id.tv_pk_numbers;
      TextView tvPkNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvPkNumbers == null) {
        break missingId;
      }

      id = R.id.tv_pk_time;
      TextView tvPkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPkTime == null) {
        break missingId;
      }

      // The root is cast only now, and the nested binding rather than the raw include view goes to
      // the constructor.
      return new LayoutPkDetailInfoBinding((ConstraintLayout) rootView, barrierTimeAndJoinBottom,
          clPkInfo, binding_includePkProgress, ivCover, spaceCoverBottom, tvOptionsOneText,
          tvOptionsTwoText, tvPkName, tvPkNumbers, tvPkTime);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
