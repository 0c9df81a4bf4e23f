/*
 * Binds the idea-list item layout to typed view references. Both inflate overloads end in bind,
 * which looks up each required child by id in a fixed order. The two included layouts are wrapped
 * in their own binding objects. bind either builds the binding with every reference non-null or
 * throws, naming the first id it could not find. After construction the fields never change, so a
 * caller can keep one binding per item view and reuse its references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.sns.module.emoji.widget.EmojiAppcompatTextView;
import com.brivarex.fintechapp.journey.sns.module.widget.UserAvatarView;

public final class ItemIdeaLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final LayoutIdeaItemBindFundContainerBinding includeIdeaBindFund;

  @NonNull
  public final LayoutIdeaItemImgBinding includeMoreImg;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivIdeaListMore;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final UserAvatarView ivUserAvatar;

  @NonNull
  public final ConstraintLayout llComment;

  @NonNull
  public final ConstraintLayout llLike;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final EmojiAppcompatTextView tvIdeaContent;

  @NonNull
  public final TextView tvIdeaFlag;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserName;

  private ItemIdeaLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMenu, @NonNull LayoutIdeaItemBindFundContainerBinding includeIdeaBindFund,
      @NonNull LayoutIdeaItemImgBinding includeMoreImg, @NonNull ImageView ivComment,
      @NonNull ImageView ivIdeaListMore, @NonNull ImageView ivLike,
      @NonNull UserAvatarView ivUserAvatar, @NonNull ConstraintLayout llComment,
      @NonNull ConstraintLayout llLike, @NonNull TextView tvComment,
      @NonNull EmojiAppcompatTextView tvIdeaContent, @NonNull TextView tvIdeaFlag,
      @NonNull TextView tvLike, @NonNull TextView tvStatus, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clMenu = clMenu;
    this.includeIdeaBindFund = includeIdeaBindFund;
    this.includeMoreImg = includeMoreImg;
    this.ivComment = ivComment;
    this.ivIdeaListMore = ivIdeaListMore;
    this.ivLike = ivLike;
    this.ivUserAvatar = ivUserAvatar;
    this.llComment = llComment;
    this.llLike = llLike;
    this.tvComment = tvComment;
    this.tvIdeaContent = tvIdeaContent;
    this.tvIdeaFlag = tvIdeaFlag;
    this.tvLike = tvLike;
    this.tvStatus = tvStatus;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, so a binding created by inflate returns the freshly inflated
    // item root.
    return rootView;
  }

  @NonNull
  public static ItemIdeaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container. The caller must
    // add it somewhere before it can be laid out.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdeaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false. This makes inflate return the item
    // root rather than the parent, so bind receives the right view. If attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_idea_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdeaLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the view that was
    // missing, and the error message uses it.
    int id;
    // A labeled block: every failed lookup breaks out to the throw below, and only a run where
    // every lookup succeeds returns from inside.
    missingId: {
      id = R.id.cl_menu;
      ConstraintLayout clMenu = ViewBindings.findChildViewById(rootView, id);
      if (clMenu == null) {
        break missingId;
      }

      id = R.id.include_idea_bind_fund;
      View includeIdeaBindFund = ViewBindings.findChildViewById(rootView, id);
      if (includeIdeaBindFund == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so a missing view inside the included layout
      // makes the nested bind fail before the remaining lookups here run.
      LayoutIdeaItemBindFundContainerBinding binding_includeIdeaBindFund = LayoutIdeaItemBindFundContainerBinding.bind(includeIdeaBindFund);

      id = R.id.include_more_img;
      View includeMoreImg = ViewBindings.findChildViewById(rootView, id);
      if (includeMoreImg == null) {
        break missingId;
      }
      LayoutIdeaItemImgBinding binding_includeMoreImg = LayoutIdeaItemImgBinding.bind(includeMoreImg);

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_idea_list_more;
      ImageView ivIdeaListMore = ViewBindings.findChildViewById(rootView, id);
      if (ivIdeaListMore == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      UserAvatarView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      ConstraintLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_like;
      ConstraintLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_idea_content;
      EmojiAppcompatTextView tvIdeaContent = ViewBindings.findChildViewById(rootView, id);
      if (tvIdeaContent == null) {
        break missingId;
      }

      id = R.id.tv_idea_flag;
      TextView tvIdeaFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvIdeaFlag == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the item root itself to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemIdeaLayoutBinding((ConstraintLayout) rootView, clMenu,
          binding_includeIdeaBindFund, binding_includeMoreImg, ivComment, ivIdeaListMore, ivLike,
          ivUserAvatar, llComment, llLike, tvComment, tvIdeaContent, tvIdeaFlag, tvLike, tvStatus,
          tvUserName);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name. For example, a
    // missing tv_status gives a message ending in ":id/tv_status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
