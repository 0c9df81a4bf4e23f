/*
 * Holds typed references to the children of the item_vip_insurance_score_list_header layout:
 * labels, value text views and tip images for the current, task and wealth scores, plus an eye
 * image and a ConstraintLayout Group. Inflating goes through bind, which casts the root to
 * ConstraintLayout, then resolves eleven required children by id in a fixed order and stops at the
 * first one that is absent. The root is exposed twice, through getRoot and through container.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemVipInsuranceScoreListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * The root layout again, under a public name; bind passes the same cast view for both this field
   * and rootLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * A Group sets visibility and elevation together for the views it references; which ids it
   * references is not set in this class.
   */
  @NonNull
  public final Group groupDetailScore;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivScoreTip;

  @NonNull
  public final TextView lblCurrentScore;

  @NonNull
  public final TextView lblTaskScore;

  @NonNull
  public final TextView lblWealthScore;

  @NonNull
  public final TextView tvCurrentScore;

  @NonNull
  public final TextView tvTaskScore;

  /**
   * This field is an ImageView, so the layout's tv_task_score_tip element must be an image view
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final ImageView tvTaskScoreTip;

  @NonNull
  public final TextView tvWealthScore;

  @NonNull
  public final ImageView tvWealthScoreTip;

  /**
   * Thirteen arguments in field order; only bind calls this, after every lookup has returned a
   * view.
   */
  private ItemVipInsuranceScoreListHeaderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout container, @NonNull Group groupDetailScore, @NonNull ImageView ivEye,
      @NonNull ImageView ivScoreTip, @NonNull TextView lblCurrentScore,
      @NonNull TextView lblTaskScore, @NonNull TextView lblWealthScore,
      @NonNull TextView tvCurrentScore, @NonNull TextView tvTaskScore,
      @NonNull ImageView tvTaskScoreTip, @NonNull TextView tvWealthScore,
      @NonNull ImageView tvWealthScoreTip) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.groupDetailScore = groupDetailScore;
    this.ivEye = ivEye;
    this.ivScoreTip = ivScoreTip;
    this.lblCurrentScore = lblCurrentScore;
    this.lblTaskScore = lblTaskScore;
    this.lblWealthScore = lblWealthScore;
    this.tvCurrentScore = tvCurrentScore;
    this.tvTaskScore = tvTaskScore;
    this.tvTaskScoreTip = tvTaskScoreTip;
    this.tvWealthScore = tvWealthScore;
    this.tvWealthScoreTip = tvWealthScoreTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemVipInsuranceScoreListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipInsuranceScoreListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens next and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_insurance_score_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipInsuranceScoreListHeaderBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even if every child exists.
    final ConstraintLayout container = (ConstraintLayout) rootView;

    // Required children are looked up in turn; the first missing one leaves the block
    // with its id for the error message.
    int id;
    missingId: {
      id = R.id.group_detail_score;
      Group groupDetailScore = ViewBindings.findChildViewById(rootView, id);
      if (groupDetailScore == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_score_tip;
      ImageView ivScoreTip = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreTip == null) {
        break missingId;
      }

      id = R.id.lbl_current_score;
      TextView lblCurrentScore = ViewBindings.findChildViewById(rootView, id);
      if (lblCurrentScore == null) {
        break missingId;
      }

      id = R.id.lbl_task_score;
      TextView lblTaskScore = ViewBindings.findChildViewById(rootView, id);
      if (lblTaskScore == null) {
        break missingId;
      }

      id = R.id.lbl_wealth_score;
      TextView lblWealthScore = ViewBindings.findChildViewById(rootView, id);
      if (lblWealthScore == null) {
        break missingId;
      }

      // This id is written tvCurrentScore while the others use underscores; R.id.tvCurrentScore
      // has to match the id in the layout file exactly.
      id = R.id.tvCurrentScore;
      TextView tvCurrentScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentScore == null) {
        break missingId;
      }

      id = R.id.tv_task_score;
      TextView tvTaskScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskScore == null) {
        break missingId;
      }

      id = R.id.tv_task_score_tip;
      ImageView tvTaskScoreTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskScoreTip == null) {
        break missingId;
      }

      id = R.id.tv_wealth_score;
      TextView tvWealthScore = ViewBindings.findChildViewById(rootView, id);
      if (tvWealthScore == null) {
        break missingId;
      }

      id = R.id.tv_wealth_score_tip;
      ImageView tvWealthScoreTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWealthScoreTip == null) {
        break missingId;
      }

      return new ItemVipInsuranceScoreListHeaderBinding((ConstraintLayout) rootView, container,
          groupDetailScore, ivEye, ivScoreTip, lblCurrentScore, lblTaskScore, lblWealthScore,
          tvCurrentScore, tvTaskScore, tvTaskScoreTip, tvWealthScore, tvWealthScoreTip);
    }
    // Reached only by a break. If group_detail_score and iv_eye are found but iv_score_tip is not,
    // id holds iv_score_tip, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
