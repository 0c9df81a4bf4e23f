/*
 * Binds the item_vote_single_question_option layout to typed references for its ConstraintLayout
 * root and eight children. These are two Barriers, a choose icon, a ShapeableImageView and four
 * TextViews. The field set and lookup order match ItemVoteQuestionOptionBinding, but this class
 * inflates a different layout resource. Both inflate paths end in bind, which resolves every child
 * by ID before building the object. A layout that lacks any one ID makes binding fail with a
 * NullPointerException naming that ID, so a returned instance always holds all eight views.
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

public final class ItemVoteSingleQuestionOptionBinding implements ViewBinding {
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

  /**
   * Private, so bind is the only way to create an instance, and every argument it passes has
   * already been null-checked.
   */
  private ItemVoteSingleQuestionOptionBinding(@NonNull ConstraintLayout rootLayout,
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
  public static ItemVoteSingleQuestionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and false. The returned root is detached and has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteSingleQuestionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then calling addView only when asked, keeps the parent's layout
    // params either way. The caller must supply a parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_vote_single_question_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteSingleQuestionOptionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break in any of the eight checks leaves id pointing at the
    // first ID that is missing from rootView's tree.
    missingId: {
      // A missing Barrier ID stops binding just as a missing visible view would.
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

      // Every lookup succeeded when control reaches here. The root must also be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new ItemVoteSingleQuestionOptionBinding((ConstraintLayout) rootView, barrierLineBottom,
          barrierPercentAndChooseEnd, ivChoose, ivOptionImg, tvContentLineHeightHolder,
          tvOptionContent, tvPercentHolder, tvVotePercent);
    }
    // The reported name comes from id. For example, if every ID resolves except tv_vote_percent,
    // the message names tv_vote_percent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
