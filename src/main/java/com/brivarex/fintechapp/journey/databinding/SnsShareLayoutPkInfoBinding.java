/*
 * Gives typed access to the views of R.layout.sns_share_layout_pk_info through the same
 * inflate-then-bind path. inflate builds the tree, and bind checks each required id in order, then
 * either constructs the binding or throws naming the first missing one. The progress section is
 * found under R.id.include_pk_progress and wrapped by its own binding inside bind, between the
 * other lookups. Every field is final and set once in the private constructor.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * Binding for R.layout.sns_share_layout_pk_info. includePkProgress is a nested binding over an included
 * layout rather than a plain view.
 */
public final class SnsShareLayoutPkInfoBinding implements ViewBinding {
  /**
   * Same object as rootLayout, because bind passes the cast rootView for both.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Barrier barrierTimeAndJoinBottom;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Its views are reached through this nested binding, not through fields of this class, so code
   * that fills the progress section goes through includePkProgress.
   */
  @NonNull
  public final LayoutPkProgressBaseBinding includePkProgress;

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

  @NonNull
  public final TextView tvPkHot;

  @NonNull
  public final TextView tvPkTitle;

  private SnsShareLayoutPkInfoBinding(@NonNull ConstraintLayout root,
      @NonNull Barrier barrierTimeAndJoinBottom, @NonNull ConstraintLayout rootLayout,
      @NonNull LayoutPkProgressBaseBinding includePkProgress, @NonNull TextView tvOptionsOneText,
      @NonNull TextView tvOptionsTwoText, @NonNull TextView tvPkName, @NonNull TextView tvPkNumbers,
      @NonNull TextView tvPkTime,
      @NonNull TextView tvPkHot,
      @NonNull TextView tvPkTitle) {
    this.tvPkHot = tvPkHot;
    this.tvPkTitle = tvPkTitle;
    this.root = root;
    this.barrierTimeAndJoinBottom = barrierTimeAndJoinBottom;
    this.rootLayout = rootLayout;
    this.includePkProgress = includePkProgress;
    this.tvOptionsOneText = tvOptionsOneText;
    this.tvOptionsTwoText = tvOptionsTwoText;
    this.tvPkName = tvPkName;
    this.tvPkNumbers = tvPkNumbers;
    this.tvPkTime = tvPkTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SnsShareLayoutPkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so parent only supplies layout params unless attachToParent is true.
   * In that case parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static SnsShareLayoutPkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sns_share_layout_pk_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sets id before each lookup so a break leaves the failing id behind. For example, if tv_pk_name
   * is missing, the barrier, the include and both option texts are found first, id equals
   * R.id.tv_pk_name at the break, and the exception names it.
   */
  @NonNull
  public static SnsShareLayoutPkInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barrier_time_and_join_bottom;
      Barrier barrierTimeAndJoinBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierTimeAndJoinBottom == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById searches only the children of rootView. A root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.include_pk_progress;
      View includePkProgress = ViewBindings.findChildViewById(rootView, id);
      if (includePkProgress == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, before tv_options_one_text and the
      // later ids are checked. Any failure it raises therefore surfaces ahead of a missing view
      // further down this list.
      LayoutPkProgressBaseBinding binding_includePkProgress = LayoutPkProgressBaseBinding.bind(includePkProgress);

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

      id = R.id.tv_pk_hot;
      TextView tvPkHot = ViewBindings.findChildViewById(rootView, id);
      if (tvPkHot == null) {
        break missingId;
      }

      id = R.id.tv_pk_title;
      TextView tvPkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPkTitle == null) {
        break missingId;
      }

      // Argument order must follow the constructor, where seven TextView parameters sit next to
      // each other, so a swap would compile unnoticed.
      return new SnsShareLayoutPkInfoBinding((ConstraintLayout) rootView, barrierTimeAndJoinBottom,
          rootLayout, binding_includePkProgress, tvOptionsOneText, tvOptionsTwoText, tvPkName, tvPkNumbers,
          tvPkTime, tvPkHot, tvPkTitle);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
