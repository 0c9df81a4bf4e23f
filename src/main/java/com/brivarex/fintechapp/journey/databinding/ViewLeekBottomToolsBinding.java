/*
 * Inflates or wraps the view_leek_bottom_tools layout and exposes its required children as final
 * fields, one of them a nested binding. Both inflate overloads end in bind, which looks up each
 * child id in order, hands the layout_bottom_tools child to
 * LayoutStockInfoDetailBottomToolsBinding.bind, and builds the binding only when every step
 * succeeds. A missing direct child ends in NullPointerException naming its id; an exception thrown
 * by the nested bind leaves this method uncaught.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.databinding.LayoutStockInfoDetailBottomToolsBinding;

/**
 * View binding for view_leek_bottom_tools: the views of that layout that the code reaches, by id.
 */
public final class ViewLeekBottomToolsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDislikeAnim;

  @NonNull
  public final ImageView ivLikeAnim;

  /**
   * Not a plain view but the binding built from the layout_bottom_tools child, so its own fields
   * are reached through it.
   */
  @NonNull
  public final LayoutStockInfoDetailBottomToolsBinding layoutBottomTools;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentInput;

  @NonNull
  public final TextView tvDislike;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvShare;

  /**
   * Private; bind passes the nested binding here, not the raw child view.
   */
  private ViewLeekBottomToolsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDislikeAnim,
      @NonNull ImageView ivLikeAnim,
      @NonNull LayoutStockInfoDetailBottomToolsBinding layoutBottomTools,
      @NonNull TextView tvComment,
      @NonNull TextView tvCommentInput,
      @NonNull TextView tvDislike,
      @NonNull TextView tvLike,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.ivDislikeAnim = ivDislikeAnim;
    this.ivLikeAnim = ivLikeAnim;
    this.layoutBottomTools = layoutBottomTools;
    this.tvComment = tvComment;
    this.tvCommentInput = tvCommentInput;
    this.tvDislike = tvDislike;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLeekBottomToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeekBottomToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is then called on it;
    // with false, parent only supplies layout params.
    View root = inflater.inflate(R.layout.view_leek_bottom_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeekBottomToolsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that was absent: for
    // example, if tv_like is missing, the five earlier lookups have passed and the message names
    // tv_like.
    missingId: {
      id = R.id.iv_dislike_anim;
      ImageView ivDislikeAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivDislikeAnim == null) {
        break missingId;
      }

      id = R.id.iv_like_anim;
      ImageView ivLikeAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeAnim == null) {
        break missingId;
      }

      id = R.id.layout_bottom_tools;
      View layoutBottomTools = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomTools == null) {
        break missingId;
      }
      // The nested bind runs before tv_comment is checked, so if both the included layout is
      // incomplete and tv_comment is absent, the error comes from the nested binding rather than
      // from this method.
      LayoutStockInfoDetailBottomToolsBinding binding_layoutBottomTools = LayoutStockInfoDetailBottomToolsBinding.bind(layoutBottomTools);

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_input;
      TextView tvCommentInput = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentInput == null) {
        break missingId;
      }

      id = R.id.tv_dislike;
      TextView tvDislike = ViewBindings.findChildViewById(rootView, id);
      if (tvDislike == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only when every direct child and the nested binding exist; a non-LinearLayout root
      // then fails with ClassCastException.
      return new ViewLeekBottomToolsBinding((LinearLayout) rootView, ivDislikeAnim, ivLikeAnim, binding_layoutBottomTools, tvComment, tvCommentInput, tvDislike, tvLike, tvShare);
    }
    // The message carries the package:type/entry name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
