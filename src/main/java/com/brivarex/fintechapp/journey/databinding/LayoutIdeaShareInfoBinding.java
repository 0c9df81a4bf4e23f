/*
 * Wraps the view tree of the idea-share layout so callers reach its views through typed final
 * fields instead of repeated lookups. inflate builds the tree from R.layout.layout_idea_share_info
 * and hands its root to bind. bind resolves each required child by id, wraps two nested sections
 * in their own binding objects, and passes everything to the private constructor. bind either
 * returns an instance whose looked-up views were all found or throws. Instances hold view
 * references only and keep no other state.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.brivarex.fintechapp.journey.sns.module.emoji.widget.EmojiAppcompatTextView;
import com.brivarex.fintechapp.journey.sns.module.widget.UserAvatarView;

public final class LayoutIdeaShareInfoBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the view it is given to ConstraintLayout,
   * so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierMiddleBottom;

  @NonNull
  public final Barrier barrierTopBottom;

  /**
   * Binding for the nested section found under R.id.cl_discuss_info, giving access to that
   * section's own views rather than to the raw container view.
   */
  @NonNull
  public final LayoutDiscussBaseInfoBinding discussInfo;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final FrameLayout webContainer;

  /**
   * Binding for the nested section found under R.id.include_idea_bind_fund, built the same way as
   * discussInfo.
   */
  @NonNull
  public final LayoutIdeaItemBindFundContainerBinding includeIdeaBindFund;

  /**
   * One large image view plus nine small ones, ivSmall1 to ivSmall9; the binding only holds the
   * references and sets no visibility or content on them.
   */
  @NonNull
  public final ShapeableImageView ivBig;

  @NonNull
  public final ShapeableImageView ivSmall1;

  @NonNull
  public final ShapeableImageView ivSmall2;

  @NonNull
  public final ShapeableImageView ivSmall3;

  @NonNull
  public final ShapeableImageView ivSmall4;

  @NonNull
  public final ShapeableImageView ivSmall5;

  @NonNull
  public final ShapeableImageView ivSmall6;

  @NonNull
  public final ShapeableImageView ivSmall7;

  @NonNull
  public final ShapeableImageView ivSmall8;

  @NonNull
  public final ShapeableImageView ivSmall9;

  @NonNull
  public final UserAvatarView ivUserAvatar;

  @NonNull
  public final Space spaceHorizontal1;

  @NonNull
  public final Space spaceHorizontal2;

  @NonNull
  public final EmojiAppcompatTextView tvIdeaContent;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores the resolved views; it is private, so instances come only from bind after each lookup
   * has succeeded.
   */
  private LayoutIdeaShareInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierMiddleBottom, @NonNull Barrier barrierTopBottom,
      @NonNull LayoutDiscussBaseInfoBinding discussInfo, @NonNull ConstraintLayout imageLayout,
      @NonNull FrameLayout webContainer,
      @NonNull LayoutIdeaItemBindFundContainerBinding includeIdeaBindFund,
      @NonNull ShapeableImageView ivBig, @NonNull ShapeableImageView ivSmall1,
      @NonNull ShapeableImageView ivSmall2, @NonNull ShapeableImageView ivSmall3,
      @NonNull ShapeableImageView ivSmall4, @NonNull ShapeableImageView ivSmall5,
      @NonNull ShapeableImageView ivSmall6, @NonNull ShapeableImageView ivSmall7,
      @NonNull ShapeableImageView ivSmall8, @NonNull ShapeableImageView ivSmall9,
      @NonNull UserAvatarView ivUserAvatar, @NonNull Space spaceHorizontal1,
      @NonNull Space spaceHorizontal2, @NonNull EmojiAppcompatTextView tvIdeaContent,
      @NonNull TextView tvSendTime, @NonNull TextView tvStatus, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.barrierMiddleBottom = barrierMiddleBottom;
    this.barrierTopBottom = barrierTopBottom;
    this.discussInfo = discussInfo;
    this.imageLayout = imageLayout;
    this.webContainer = webContainer;
    this.includeIdeaBindFund = includeIdeaBindFund;
    this.ivBig = ivBig;
    this.ivSmall1 = ivSmall1;
    this.ivSmall2 = ivSmall2;
    this.ivSmall3 = ivSmall3;
    this.ivSmall4 = ivSmall4;
    this.ivSmall5 = ivSmall5;
    this.ivSmall6 = ivSmall6;
    this.ivSmall7 = ivSmall7;
    this.ivSmall8 = ivSmall8;
    this.ivSmall9 = ivSmall9;
    this.ivUserAvatar = ivUserAvatar;
    this.spaceHorizontal1 = spaceHorizontal1;
    this.spaceHorizontal2 = spaceHorizontal2;
    this.tvIdeaContent = tvIdeaContent;
    this.tvSendTime = tvSendTime;
    this.tvStatus = tvStatus;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root is detached and its layout params are not
   * derived from any container.
   */
  @NonNull
  public static LayoutIdeaShareInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIdeaShareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so layout params can be derived from it, but with attachToRoot false the
    // inflated root itself is returned rather than the parent; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.layout_idea_share_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by id in a fixed order and stops at the first one not
   * found.
   */
  @NonNull
  public static LayoutIdeaShareInfoBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup sets id before searching, so a break leaves id naming the view
    // that was missing, and control falls through to the throw after the block. For example, if
    // tv_status is absent, bind breaks there with id = R.id.tv_status and tv_user_name is never
    // checked.
    missingId: {
      id = R.id.barrier_middle_bottom;
      Barrier barrierMiddleBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierMiddleBottom == null) {
        break missingId;
      }

      id = R.id.barrier_top_bottom;
      Barrier barrierTopBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierTopBottom == null) {
        break missingId;
      }

      // The discuss-info section is first found as a plain View and then wrapped by its own
      // binding, whose bind performs that section's lookups and may throw in turn.
      id = R.id.cl_discuss_info;
      View clDiscussInfo = ViewBindings.findChildViewById(rootView, id);
      if (clDiscussInfo == null) {
        break missingId;
      }
      LayoutDiscussBaseInfoBinding discussInfo = LayoutDiscussBaseInfoBinding.bind(clDiscussInfo);

      id = R.id.cl_image_layout;
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.fl_web_container;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      id = R.id.include_idea_bind_fund;
      View includeIdeaBindFund = ViewBindings.findChildViewById(rootView, id);
      if (includeIdeaBindFund == null) {
        break missingId;
      }
      // Wrapped into its nested binding before the later lookups run, so a view missing inside
      // this section fails ahead of the checks on iv_big and the rest.
      LayoutIdeaItemBindFundContainerBinding binding_includeIdeaBindFund = LayoutIdeaItemBindFundContainerBinding.bind(includeIdeaBindFund);

      id = R.id.iv_big;
      ShapeableImageView ivBig = ViewBindings.findChildViewById(rootView, id);
      if (ivBig == null) {
        break missingId;
      }

      id = R.id.iv_small1;
      ShapeableImageView ivSmall1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSmall1 == null) {
        break missingId;
      }

      id = R.id.iv_small2;
      ShapeableImageView ivSmall2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSmall2 == null) {
        break missingId;
      }

      id = R.id.iv_small3;
      ShapeableImageView ivSmall3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSmall3 == null) {
        break missingId;
      }

      id = R.id.iv_small4;
      ShapeableImageView ivSmall4 = ViewBindings.findChildViewById(rootView, id);
      if (ivSmall4 == null) {
        break missingId;
      }

      id = R.id.iv_small5;
      ShapeableImageView ivSmall5 = ViewBindings.findChildViewById(rootView, id);
      if (ivSmall5 == null) {
        break missingId;
      }

      id = R.id.iv_small6;
      ShapeableImageView ivSmall6 = ViewBindings.findChildViewById(rootView, id);
      if (ivSmall6 == null) {
        break missingId;
      }

      id = R.id.iv_small7;
      ShapeableImageView ivSmall7 = ViewBindings.findChildViewById(rootView, id);
      if (ivSmall7 == null) {
        break missingId;
      }

      id = R.id.iv_small8;
      ShapeableImageView ivSmall8 = ViewBindings.findChildViewById(rootView, id);
      if (ivSmall8 == null) {
        break missingId;
      }

      id = R.id.iv_small9;
      ShapeableImageView ivSmall9 = ViewBindings.findChildViewById(rootView, id);
      if (ivSmall9 == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      UserAvatarView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.space_horizontal_1;
      Space spaceHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontal1 == null) {
        break missingId;
      }

      id = R.id.space_horizontal_2;
      Space spaceHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontal2 == null) {
        break missingId;
      }

      id = R.id.tv_idea_content;
      EmojiAppcompatTextView tvIdeaContent = ViewBindings.findChildViewById(rootView, id);
      if (tvIdeaContent == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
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

      // Reached only when every lookup above succeeded; the cast requires the layout's top view to
      // be a ConstraintLayout.
      return new LayoutIdeaShareInfoBinding((ConstraintLayout) rootView, barrierMiddleBottom,
          barrierTopBottom, discussInfo, imageLayout, webContainer, binding_includeIdeaBindFund,
          ivBig, ivSmall1, ivSmall2, ivSmall3, ivSmall4, ivSmall5, ivSmall6, ivSmall7, ivSmall8,
          ivSmall9, ivUserAvatar, spaceHorizontal1, spaceHorizontal2, tvIdeaContent, tvSendTime,
          tvStatus, tvUserName);
    }
    // Turns the numeric id into its resource name so the exception message identifies the missing
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
