/*
 * Gives typed access to every view in R.layout.sns_share_layout_idea_info. inflate creates the
 * view tree without attaching it during inflation and hands it to bind. bind looks up each
 * required child by id in a fixed order. It then either passes all of them to the private
 * constructor or throws a NullPointerException naming the first id it could not find. Each field
 * is final and set once, so a binding is a fixed snapshot of one inflated tree, and getRoot
 * returns that tree's ConstraintLayout root. The only ways to get a binding are the two inflate
 * overloads and bind.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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

public final class SnsShareLayoutIdeaInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind passes the same cast rootView as both
   * this and rootLayout, so these two fields always refer to one view.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Barrier barrierMiddleBottom;

  @NonNull
  public final Barrier barrierTopBottom;

  @NonNull
  public final ConstraintLayout clImageLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeableImageView bigImage;

  /**
   * smallImage1 to smallImage9 are filled from R.id.iv_small1 to R.id.iv_small9 in that order.
   * bind treats each as required, so the layout must declare all nine ids for binding to succeed.
   */
  @NonNull
  public final ShapeableImageView smallImage1;

  @NonNull
  public final ShapeableImageView smallImage2;

  @NonNull
  public final ShapeableImageView smallImage3;

  @NonNull
  public final ShapeableImageView smallImage4;

  @NonNull
  public final ShapeableImageView smallImage5;

  @NonNull
  public final ShapeableImageView smallImage6;

  @NonNull
  public final ShapeableImageView smallImage7;

  @NonNull
  public final ShapeableImageView smallImage8;

  @NonNull
  public final ShapeableImageView smallImage9;

  @NonNull
  public final UserAvatarView userAvatar;

  @NonNull
  public final RelativeLayout rlBtnPublishIdea;

  @NonNull
  public final Space spaceHorizontal1;

  @NonNull
  public final Space spaceHorizontal2;

  @NonNull
  public final TextView tvBtnPublishIdea;

  /**
   * Declared with the EmojiAppcompatTextView type, so the view under R.id.tv_idea_content must be
   * that class or a subclass. Otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EmojiAppcompatTextView tvIdeaContent;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView ivBig;

  /**
   * ivImage1 to ivImage9 come from their own ids, R.id.iv_image1 to R.id.iv_image9, not from the
   * iv_small ids that fill smallImage1 to smallImage9.
   */
  @NonNull
  public final android.widget.ImageView ivImage1;

  @NonNull
  public final android.widget.ImageView ivImage2;

  @NonNull
  public final android.widget.ImageView ivImage3;

  @NonNull
  public final android.widget.ImageView ivImage4;

  @NonNull
  public final android.widget.ImageView ivImage5;

  @NonNull
  public final android.widget.ImageView ivImage6;

  @NonNull
  public final android.widget.ImageView ivImage7;

  @NonNull
  public final android.widget.ImageView ivImage8;

  @NonNull
  public final android.widget.ImageView ivImage9;

  @NonNull
  public final UserAvatarView ivUserAvatar;

  /**
   * Private, so every instance comes from bind, which has already confirmed that each argument is
   * non-null before calling it.
   */
  private SnsShareLayoutIdeaInfoBinding(@NonNull ConstraintLayout root,
      @NonNull Barrier barrierMiddleBottom, @NonNull Barrier barrierTopBottom,
      @NonNull ConstraintLayout clImageLayout, @NonNull ConstraintLayout rootLayout,
      @NonNull ShapeableImageView bigImage, @NonNull ShapeableImageView smallImage1,
      @NonNull ShapeableImageView smallImage2, @NonNull ShapeableImageView smallImage3,
      @NonNull ShapeableImageView smallImage4, @NonNull ShapeableImageView smallImage5,
      @NonNull ShapeableImageView smallImage6, @NonNull ShapeableImageView smallImage7,
      @NonNull ShapeableImageView smallImage8, @NonNull ShapeableImageView smallImage9,
      @NonNull UserAvatarView userAvatar, @NonNull RelativeLayout rlBtnPublishIdea,
      @NonNull Space spaceHorizontal1, @NonNull Space spaceHorizontal2,
      @NonNull TextView tvBtnPublishIdea, @NonNull EmojiAppcompatTextView tvIdeaContent,
      @NonNull TextView tvSendTime, @NonNull TextView tvUserName,
      @NonNull com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView ivBig,
      @NonNull android.widget.ImageView ivImage1,
      @NonNull android.widget.ImageView ivImage2,
      @NonNull android.widget.ImageView ivImage3,
      @NonNull android.widget.ImageView ivImage4,
      @NonNull android.widget.ImageView ivImage5,
      @NonNull android.widget.ImageView ivImage6,
      @NonNull android.widget.ImageView ivImage7,
      @NonNull android.widget.ImageView ivImage8,
      @NonNull android.widget.ImageView ivImage9,
      @NonNull UserAvatarView ivUserAvatar) {
    this.ivBig = ivBig;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivImage4 = ivImage4;
    this.ivImage5 = ivImage5;
    this.ivImage6 = ivImage6;
    this.ivImage7 = ivImage7;
    this.ivImage8 = ivImage8;
    this.ivImage9 = ivImage9;
    this.ivUserAvatar = ivUserAvatar;
    this.root = root;
    this.barrierMiddleBottom = barrierMiddleBottom;
    this.barrierTopBottom = barrierTopBottom;
    this.clImageLayout = clImageLayout;
    this.rootLayout = rootLayout;
    this.bigImage = bigImage;
    this.smallImage1 = smallImage1;
    this.smallImage2 = smallImage2;
    this.smallImage3 = smallImage3;
    this.smallImage4 = smallImage4;
    this.smallImage5 = smallImage5;
    this.smallImage6 = smallImage6;
    this.smallImage7 = smallImage7;
    this.smallImage8 = smallImage8;
    this.smallImage9 = smallImage9;
    this.userAvatar = userAvatar;
    this.rlBtnPublishIdea = rlBtnPublishIdea;
    this.spaceHorizontal1 = spaceHorizontal1;
    this.spaceHorizontal2 = spaceHorizontal2;
    this.tvBtnPublishIdea = tvBtnPublishIdea;
    this.tvIdeaContent = tvIdeaContent;
    this.tvSendTime = tvSendTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build layout
   * params from. Use the three-argument form when the view's destination is known.
   */
  @NonNull
  public static SnsShareLayoutIdeaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so parent only supplies layout params during
   * inflation and attachment is a separate addView. parent must be non-null whenever
   * attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static SnsShareLayoutIdeaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sns_share_layout_idea_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so when a required view is missing the exception is
    // thrown with the root already added to parent.
    return bind(root);
  }

  /**
   * Stores each id in id before its lookup, so a break leaves id naming the missing view. For
   * example, if iv_small3 is absent, the lookups from barrier_middle_bottom to iv_small2 succeed,
   * id is R.id.iv_small3 at the break, and the message names that resource.
   * ViewBindings.findChildViewById searches only the children of rootView, and its result is cast
   * to each local's declared type. A view of the wrong class under an id therefore fails with
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public static SnsShareLayoutIdeaInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      id = R.id.cl_image_layout;
      ConstraintLayout clImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (clImageLayout == null) {
        break missingId;
      }

      // The root is not looked up by id, because the child search used above would not find
      // rootView itself. It is cast instead, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.iv_big;
      ShapeableImageView bigImage = ViewBindings.findChildViewById(rootView, id);
      if (bigImage == null) {
        break missingId;
      }

      id = R.id.iv_small1;
      ShapeableImageView smallImage1 = ViewBindings.findChildViewById(rootView, id);
      if (smallImage1 == null) {
        break missingId;
      }

      id = R.id.iv_small2;
      ShapeableImageView smallImage2 = ViewBindings.findChildViewById(rootView, id);
      if (smallImage2 == null) {
        break missingId;
      }

      id = R.id.iv_small3;
      ShapeableImageView smallImage3 = ViewBindings.findChildViewById(rootView, id);
      if (smallImage3 == null) {
        break missingId;
      }

      id = R.id.iv_small4;
      ShapeableImageView smallImage4 = ViewBindings.findChildViewById(rootView, id);
      if (smallImage4 == null) {
        break missingId;
      }

      id = R.id.iv_small5;
      ShapeableImageView smallImage5 = ViewBindings.findChildViewById(rootView, id);
      if (smallImage5 == null) {
        break missingId;
      }

      id = R.id.iv_small6;
      ShapeableImageView smallImage6 = ViewBindings.findChildViewById(rootView, id);
      if (smallImage6 == null) {
        break missingId;
      }

      id = R.id.iv_small7;
      ShapeableImageView smallImage7 = ViewBindings.findChildViewById(rootView, id);
      if (smallImage7 == null) {
        break missingId;
      }

      id = R.id.iv_small8;
      ShapeableImageView smallImage8 = ViewBindings.findChildViewById(rootView, id);
      if (smallImage8 == null) {
        break missingId;
      }

      id = R.id.iv_small9;
      ShapeableImageView smallImage9 = ViewBindings.findChildViewById(rootView, id);
      if (smallImage9 == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      UserAvatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.rl_btn_publish_idea;
      RelativeLayout rlBtnPublishIdea = ViewBindings.findChildViewById(rootView, id);
      if (rlBtnPublishIdea == null) {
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

      id = R.id.tv_btn_publish_idea;
      TextView tvBtnPublishIdea = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPublishIdea == null) {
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

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.iv_big;
      com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView ivBig = ViewBindings.findChildViewById(rootView, id);
      if (ivBig == null) {
        break missingId;
      }

      id = R.id.iv_image1;
      android.widget.ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_image2;
      android.widget.ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.iv_image3;
      android.widget.ImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.iv_image4;
      android.widget.ImageView ivImage4 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage4 == null) {
        break missingId;
      }

      id = R.id.iv_image5;
      android.widget.ImageView ivImage5 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage5 == null) {
        break missingId;
      }

      id = R.id.iv_image6;
      android.widget.ImageView ivImage6 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage6 == null) {
        break missingId;
      }

      id = R.id.iv_image7;
      android.widget.ImageView ivImage7 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage7 == null) {
        break missingId;
      }

      id = R.id.iv_image8;
      android.widget.ImageView ivImage8 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage8 == null) {
        break missingId;
      }

      id = R.id.iv_image9;
      android.widget.ImageView ivImage9 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage9 == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      UserAvatarView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The arguments must stay in the
      // constructor's parameter order. Long runs of ShapeableImageView, TextView and ImageView
      // parameters sit side by side, so a swap would still compile and silently bind the wrong
      // views.
      return new SnsShareLayoutIdeaInfoBinding((ConstraintLayout) rootView, barrierMiddleBottom,
          barrierTopBottom, clImageLayout, rootLayout, bigImage, smallImage1, smallImage2,
          smallImage3, smallImage4, smallImage5, smallImage6, smallImage7, smallImage8, smallImage9,
          userAvatar, rlBtnPublishIdea, spaceHorizontal1, spaceHorizontal2, tvBtnPublishIdea,
          tvIdeaContent, tvSendTime, tvUserName, ivBig, ivImage1, ivImage2, ivImage3, ivImage4, ivImage5, ivImage6, ivImage7, ivImage8, ivImage9, ivUserAvatar);
    }
    // id still holds the id of the lookup that failed. getResourceName turns it into the full
    // package:type/entry resource name, which is appended to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
