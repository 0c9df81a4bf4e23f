/*
 * Binds the item_vote_question_option layout to eight typed child views under a ConstraintLayout
 * root. The children are two Barriers, a plain ImageView, a ShapeableImageView and four TextViews.
 * The two inflate methods build the view tree and pass it to bind. bind is also the entry point
 * for a view that was inflated elsewhere. bind resolves each child by ID in field order and
 * constructs the object only after all eight lookups succeed. On the first failure it throws
 * NullPointerException carrying the resource name of that ID. Because of this, code that receives
 * a binding can use every public field without a null check.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brivarex.fintechapp.journey.R;

public final class ItemVoteQuestionOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Barrier barrierLineBottom;

  @NonNull
  public final Barrier barrierPercentAndChooseEnd;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ShapeableImageView ivOptionImg;

  @NonNull
  public final TextView tvContentLineHeightHolder;

  @NonNull
  public final TextView tvOptionContent;

  @NonNull
  public final TextView tvPercentHolder;

  @NonNull
  public final TextView tvVotePercent;

  private ItemVoteQuestionOptionBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Barrier barrierLineBottom, @NonNull Barrier barrierPercentAndChooseEnd,
      @NonNull ImageView ivChoose, @NonNull ShapeableImageView ivOptionImg,
      @NonNull TextView tvContentLineHeightHolder, @NonNull TextView tvOptionContent,
      @NonNull TextView tvPercentHolder, @NonNull TextView tvVotePercent) {
    this.rootLayout = rootLayout;
    this.barrierLineBottom = barrierLineBottom;
    this.barrierPercentAndChooseEnd = barrierPercentAndChooseEnd;
    this.ivChoose = ivChoose;
    this.ivOptionImg = ivOptionImg;
    this.tvContentLineHeightHolder = tvContentLineHeightHolder;
    this.tvOptionContent = tvOptionContent;
    this.tvPercentHolder = tvPercentHolder;
    this.tvVotePercent = tvVotePercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemVoteQuestionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and false. This skips attaching, and the
    // root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteQuestionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given here only for layout params. Attaching is done separately, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_vote_question_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteQuestionOptionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for all eight lookups. Any break skips the
    // constructor and falls through to the exception below, with id set to the failed lookup.
    missingId: {
      // Barriers go through the same required lookup as visible views, so a layout without this
      // barrier ID cannot be bound.
      id = R.id.barrier_line_bottom;
      Barrier barrierLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierLineBottom == null) {
        break missingId;
      }

      id = R.id.barrier_percent_and_choose_end;
      Barrier barrierPercentAndChooseEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierPercentAndChooseEnd == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.iv_option_img;
      ShapeableImageView ivOptionImg = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionImg == null) {
        break missingId;
      }

      id = R.id.tv_content_line_height_holder;
      TextView tvContentLineHeightHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLineHeightHolder == null) {
        break missingId;
      }

      id = R.id.tv_option_content;
      TextView tvOptionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionContent == null) {
        break missingId;
      }

      id = R.id.tv_percent_holder;
      TextView tvPercentHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentHolder == null) {
        break missingId;
      }

      id = R.id.tv_vote_percent;
      TextView tvVotePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvVotePercent == null) {
        break missingId;
      }

      // The root cast requires the layout to be rooted in a ConstraintLayout. Any other root type
      // raises ClassCastException here.
      return new ItemVoteQuestionOptionBinding((ConstraintLayout) rootView, barrierLineBottom,
          barrierPercentAndChooseEnd, ivChoose, ivOptionImg, tvContentLineHeightHolder,
          tvOptionContent, tvPercentHolder, tvVotePercent);
    }
    // For example, if iv_option_img were absent, the first three lookups pass and id is
    // R.id.iv_option_img. The message then ends with that resource's package:id/iv_option_img
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
