/*
 * Binds twenty named children of the detail bottom menu layout: a barrier, four ConstraintLayout
 * containers for the collect, comment, like and share items, their icons, badge texts and badge
 * spaces, a right-hand space and one comment label. Only bind is offered, so the layout has to be
 * inflated elsewhere and its view passed in. The root is kept as a plain View and never cast. bind
 * checks the children in a fixed order and either returns a binding whose fields are all non-null
 * or throws.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class LayoutDetailBottomMenuBinding implements ViewBinding {
  /**
   * Held as a View because bind stores whatever view it receives without a cast; getRoot returns
   * this same object.
   */
  @NonNull
  private final View rootView;

  /**
   * Bound from R.id.barrier_menu_left, so the field name and the layout id differ; search by that
   * id when changing the layout.
   */
  @NonNull
  public final Barrier menuBarrier;

  /**
   * One container per menu item; the matching icon, badge text and badge space are separate fields
   * and are not reached through these containers.
   */
  @NonNull
  public final ConstraintLayout clCollect;

  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final ConstraintLayout clLike;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  /**
   * Each badge Space is looked up under an id ending in _badge_location rather than one matching
   * its field name.
   */
  @NonNull
  public final Space spaceCollectBadge;

  @NonNull
  public final Space spaceCommentBadge;

  @NonNull
  public final Space spaceLikeBadge;

  @NonNull
  public final Space spaceMenuRight;

  @NonNull
  public final Space spaceShareBadge;

  @NonNull
  public final TextView tvCollectBadge;

  /**
   * Of the TextViews here, only this one has no Badge suffix; comment is the only item with a
   * second text view of its own.
   */
  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentBadge;

  @NonNull
  public final TextView tvLikeBadge;

  @NonNull
  public final TextView tvShareBadge;

  /**
   * Parameters follow bind's lookup order, which here matches field declaration order; many
   * arguments share a type, so swapping two in either place would compile and bind the wrong
   * views.
   */
  private LayoutDetailBottomMenuBinding(@NonNull View rootView, @NonNull Barrier menuBarrier,
      @NonNull ConstraintLayout clCollect, @NonNull ConstraintLayout clComment,
      @NonNull ConstraintLayout clLike, @NonNull ConstraintLayout clShare,
      @NonNull ImageView ivCollect, @NonNull ImageView ivComment, @NonNull ImageView ivLike,
      @NonNull ImageView ivShare, @NonNull Space spaceCollectBadge, @NonNull Space spaceCommentBadge,
      @NonNull Space spaceLikeBadge, @NonNull Space spaceMenuRight, @NonNull Space spaceShareBadge,
      @NonNull TextView tvCollectBadge, @NonNull TextView tvComment,
      @NonNull TextView tvCommentBadge, @NonNull TextView tvLikeBadge,
      @NonNull TextView tvShareBadge) {
    this.rootView = rootView;
    this.menuBarrier = menuBarrier;
    this.clCollect = clCollect;
    this.clComment = clComment;
    this.clLike = clLike;
    this.clShare = clShare;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.spaceCollectBadge = spaceCollectBadge;
    this.spaceCommentBadge = spaceCommentBadge;
    this.spaceLikeBadge = spaceLikeBadge;
    this.spaceMenuRight = spaceMenuRight;
    this.spaceShareBadge = spaceShareBadge;
    this.tvCollectBadge = tvCollectBadge;
    this.tvComment = tvComment;
    this.tvCommentBadge = tvCommentBadge;
    this.tvLikeBadge = tvLikeBadge;
    this.tvShareBadge = tvShareBadge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only descendants of rootView are searched by findChildViewById, so the root itself cannot
   * satisfy any of these ids.
   */
  @NonNull
  public static LayoutDetailBottomMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The lookups run in alphabetical order of their ids, and id is assigned before each one so
      // that after any break it still holds the id that failed.
      id = R.id.barrier_menu_left;
      Barrier menuBarrier = ViewBindings.findChildViewById(rootView, id);
      if (menuBarrier == null) {
        break missingId;
      }

      id = R.id.cl_collect;
      ConstraintLayout clCollect = ViewBindings.findChildViewById(rootView, id);
      if (clCollect == null) {
        break missingId;
      }

      id = R.id.cl_comment;
      ConstraintLayout clComment = ViewBindings.findChildViewById(rootView, id);
      if (clComment == null) {
        break missingId;
      }

      id = R.id.cl_like;
      ConstraintLayout clLike = ViewBindings.findChildViewById(rootView, id);
      if (clLike == null) {
        break missingId;
      }

      id = R.id.cl_share;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // The badge-location Spaces and spaceMenuRight are just as required as the visible views; if
      // any one is removed from the layout, bind throws even though a Space draws nothing.
      id = R.id.space_collect_badge_location;
      Space spaceCollectBadge = ViewBindings.findChildViewById(rootView, id);
      if (spaceCollectBadge == null) {
        break missingId;
      }

      id = R.id.space_comment_badge_location;
      Space spaceCommentBadge = ViewBindings.findChildViewById(rootView, id);
      if (spaceCommentBadge == null) {
        break missingId;
      }

      id = R.id.space_like_badge_location;
      Space spaceLikeBadge = ViewBindings.findChildViewById(rootView, id);
      if (spaceLikeBadge == null) {
        break missingId;
      }

      id = R.id.space_menu_right;
      Space spaceMenuRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceMenuRight == null) {
        break missingId;
      }

      id = R.id.space_share_badge_location;
      Space spaceShareBadge = ViewBindings.findChildViewById(rootView, id);
      if (spaceShareBadge == null) {
        break missingId;
      }

      id = R.id.tv_collect_badge;
      TextView tvCollectBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectBadge == null) {
        break missingId;
      }

      // tv_comment sits between tv_collect_badge and tv_comment_badge only because of the
      // alphabetical order of the ids.
      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_badge;
      TextView tvCommentBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentBadge == null) {
        break missingId;
      }

      id = R.id.tv_like_badge;
      TextView tvLikeBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeBadge == null) {
        break missingId;
      }

      id = R.id.tv_share_badge;
      TextView tvShareBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvShareBadge == null) {
        break missingId;
      }

      // All twenty lookups passed; rootView is stored as given, so the layout's root may be any
      // View type.
      return new LayoutDetailBottomMenuBinding(rootView, menuBarrier, clCollect, clComment, clLike,
          clShare, ivCollect, ivComment, ivLike, ivShare, spaceCollectBadge, spaceCommentBadge,
          spaceLikeBadge, spaceMenuRight, spaceShareBadge, tvCollectBadge, tvComment, tvCommentBadge,
          tvLikeBadge, tvShareBadge);
    }
    // Reached only via a break; with only tv_like_badge absent, for example, the message names
    // package:id/tv_like_badge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
