/*
 * Binds the item_user_center_idea_layout layout: a ConstraintLayout root holding two image views,
 * a Space, three plain text views, one emoji text view and an included sub-layout that gets its
 * own LayoutIdeaItemImgBinding. bind walks the eight ids in a fixed order, wrapping the include as
 * soon as it is found, and builds the holder only when every lookup succeeds. The inflate
 * overloads just create the tree and delegate to bind.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.sns.module.emoji.widget.EmojiAppcompatTextView;

public final class ItemUserCenterIdeaLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding built from the view found under include_more_img rather than that view
   * itself.
   */
  @NonNull
  public final LayoutIdeaItemImgBinding includeMoreImg;

  @NonNull
  public final ImageView ivDraftDel;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvDiscussTitle;

  @NonNull
  public final EmojiAppcompatTextView tvIdeaContent;

  @NonNull
  public final TextView tvIdeaLikeCount;

  @NonNull
  public final TextView tvStatus;

  private ItemUserCenterIdeaLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutIdeaItemImgBinding includeMoreImg, @NonNull ImageView ivDraftDel,
      @NonNull ImageView ivMore, @NonNull Space spaceBottom, @NonNull TextView tvDiscussTitle,
      @NonNull EmojiAppcompatTextView tvIdeaContent, @NonNull TextView tvIdeaLikeCount,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.includeMoreImg = includeMoreImg;
    this.ivDraftDel = ivDraftDel;
    this.ivMore = ivMore;
    this.spaceBottom = spaceBottom;
    this.tvDiscussTitle = tvDiscussTitle;
    this.tvIdeaContent = tvIdeaContent;
    this.tvIdeaLikeCount = tvIdeaLikeCount;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCenterIdeaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCenterIdeaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_center_idea_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCenterIdeaLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_more_img;
      // The include is looked up as a plain View because only its id is known here, and its
      // conversion is left to LayoutIdeaItemImgBinding.bind on the next step.
      View includeMoreImg = ViewBindings.findChildViewById(rootView, id);
      if (includeMoreImg == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so anything LayoutIdeaItemImgBinding.bind throws
      // leaves this method before iv_draft_del and the later ids are checked.
      LayoutIdeaItemImgBinding binding_includeMoreImg = LayoutIdeaItemImgBinding.bind(includeMoreImg);

      id = R.id.iv_draft_del;
      ImageView ivDraftDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDraftDel == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      // This Space is the androidx.legacy widget, so the view under space_bottom must be that
      // class. A platform Space with the same id would fail the cast at this assignment.
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tv_discuss_title;
      TextView tvDiscussTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscussTitle == null) {
        break missingId;
      }

      id = R.id.tv_idea_content;
      EmojiAppcompatTextView tvIdeaContent = ViewBindings.findChildViewById(rootView, id);
      if (tvIdeaContent == null) {
        break missingId;
      }

      id = R.id.tv_idea_like_count;
      TextView tvIdeaLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIdeaLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups returned non-null, which is what lets every
      // field carry @NonNull.
      return new ItemUserCenterIdeaLayoutBinding((ConstraintLayout) rootView, binding_includeMoreImg,
          ivDraftDel, ivMore, spaceBottom, tvDiscussTitle, tvIdeaContent, tvIdeaLikeCount,
          tvStatus);
    }
    // Example: if only tv_status is absent, the seven earlier lookups succeed, id ends as
    // R.id.tv_status, and the message names that id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
