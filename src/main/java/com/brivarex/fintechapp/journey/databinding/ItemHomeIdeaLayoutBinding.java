/*
 * Binds the item_home_idea_layout row, whose root is a ConstraintLayout, to typed fields for its
 * child views and for the bindings of its included sub-layouts. inflate creates the tree without
 * attaching it, adds it to the parent only when asked, and passes the root to bind. bind checks
 * ids one at a time in a fixed order. It either builds the binding from every view it found or
 * throws a NullPointerException carrying the resource name of the first absent id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.sns.module.emoji.widget.EmojiAppcompatTextView;
import com.brivarex.fintechapp.journey.sns.module.widget.UserAvatarView;

public final class ItemHomeIdeaLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by passing the view found under include_idea_bind_fund to
   * LayoutIdeaItemBindFundContainerBinding.bind, so it wraps an included layout rather than a
   * single widget.
   */
  @NonNull
  public final LayoutIdeaItemBindFundContainerBinding fundContainer;

  @NonNull
  public final LayoutIdeaItemImgBinding includeMoreImg;

  @NonNull
  public final UserAvatarView ivUserAvatar;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView discussTitle;

  @NonNull
  public final EmojiAppcompatTextView ideaContent;

  @NonNull
  public final TextView ideaLikeCount;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LayoutIdeaItemBindFundContainerBinding includeIdeaBindFund;

  /**
   * Arguments are positional, and several share a type: three TextView parameters and two
   * LayoutIdeaItemBindFundContainerBinding parameters. bind must pass them in exactly this order,
   * because a swapped pair still compiles.
   */
  private ItemHomeIdeaLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutIdeaItemBindFundContainerBinding fundContainer,
      @NonNull LayoutIdeaItemImgBinding includeMoreImg, @NonNull UserAvatarView ivUserAvatar,
      @NonNull Space spaceBottom, @NonNull TextView discussTitle,
      @NonNull EmojiAppcompatTextView ideaContent, @NonNull TextView ideaLikeCount,
      @NonNull TextView userName,
      @NonNull LayoutIdeaItemBindFundContainerBinding includeIdeaBindFund) {
    this.includeIdeaBindFund = includeIdeaBindFund;
    this.rootView = rootView;
    this.fundContainer = fundContainer;
    this.includeMoreImg = includeMoreImg;
    this.ivUserAvatar = ivUserAvatar;
    this.spaceBottom = spaceBottom;
    this.discussTitle = discussTitle;
    this.ideaContent = ideaContent;
    this.ideaLikeCount = ideaLikeCount;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeIdeaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeIdeaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies the root's layout params here. Attaching waits for the
    // next step because inflating with attach set would return the parent instead of the new root.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_home_idea_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeIdeaLayoutBinding bind(@NonNull View rootView) {
    // A view that is not found breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.include_idea_bind_fund;
      View fundContainer = ViewBindings.findChildViewById(rootView, id);
      if (fundContainer == null) {
        break missingId;
      }
      // An exception from the nested bind leaves this method directly rather than through the
      // missing-id path below, and later ids are never checked.
      LayoutIdeaItemBindFundContainerBinding binding_fundContainer = LayoutIdeaItemBindFundContainerBinding.bind(fundContainer);

      id = R.id.include_more_img;
      View includeMoreImg = ViewBindings.findChildViewById(rootView, id);
      if (includeMoreImg == null) {
        break missingId;
      }
      LayoutIdeaItemImgBinding binding_moreImg = LayoutIdeaItemImgBinding.bind(includeMoreImg);

      id = R.id.iv_user_avatar;
      // The generic lookup's result is cast to the declared type at this assignment. A view of
      // another class under this id therefore fails with ClassCastException, not the missing-id
      // error.
      UserAvatarView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tv_discuss_title;
      TextView discussTitle = ViewBindings.findChildViewById(rootView, id);
      if (discussTitle == null) {
        break missingId;
      }

      id = R.id.tv_idea_content;
      EmojiAppcompatTextView ideaContent = ViewBindings.findChildViewById(rootView, id);
      if (ideaContent == null) {
        break missingId;
      }

      id = R.id.tv_idea_like_count;
      TextView ideaLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (ideaLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.include_idea_bind_fund;
      View includeIdeaBindFund = ViewBindings.findChildViewById(rootView, id);
      if (includeIdeaBindFund == null) {
        break missingId;
      }
      LayoutIdeaItemBindFundContainerBinding binding_includeIdeaBindFund = LayoutIdeaItemBindFundContainerBinding.bind(includeIdeaBindFund);

      return new ItemHomeIdeaLayoutBinding((ConstraintLayout) rootView, binding_fundContainer,
          binding_moreImg, ivUserAvatar, spaceBottom, discussTitle, ideaContent, ideaLikeCount, userName
          , binding_includeIdeaBindFund);
    }
    // Runs only after a failed lookup, so successful binds never query Resources. id still holds
    // the value assigned just before the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
