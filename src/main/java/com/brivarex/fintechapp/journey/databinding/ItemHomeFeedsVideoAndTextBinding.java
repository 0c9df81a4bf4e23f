/*
 * Gives typed access to the eleven views of a feed item that mixes video and text: author avatar
 * and name, a comment row with emoji-capable text, the main image with a play icon and a duration
 * row, body text and the readNum text. inflate attaches the layout's views to the given parent and
 * binds that parent. bind then resolves each ID in turn inside the root. Construction succeeds
 * only when all eleven are present; otherwise the first missing ID in lookup order is reported.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.sns.module.emoji.widget.EmojiAppcompatTextView;

public final class ItemHomeFeedsVideoAndTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView authorAvatar;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final LinearLayoutCompat commentLayout;

  @NonNull
  public final EmojiAppcompatTextView commentText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView readNum;

  @NonNull
  public final LinearLayout videoDuration;

  private ItemHomeFeedsVideoAndTextBinding(@NonNull View rootView,
      @NonNull ShapeableImageView authorAvatar, @NonNull TextView authorName,
      @NonNull LinearLayoutCompat commentLayout, @NonNull EmojiAppcompatTextView commentText,
      @NonNull ConstraintLayout container, @NonNull TextView content, @NonNull TextView duration,
      @NonNull ShapeableImageView image, @NonNull ImageView play, @NonNull TextView readNum,
      @NonNull LinearLayout videoDuration) {
    this.rootView = rootView;
    this.authorAvatar = authorAvatar;
    this.authorName = authorName;
    this.commentLayout = commentLayout;
    this.commentText = commentText;
    this.container = container;
    this.content = content;
    this.duration = duration;
    this.image = image;
    this.play = play;
    this.readNum = readNum;
    this.videoDuration = videoDuration;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  // Inflates the layout directly into parent and binds parent as the root.
  @NonNull
  public static ItemHomeFeedsVideoAndTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so the null case is rejected here before inflating, since
    // the views need a parent to live in.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate attaches the views to parent and returns parent, so its result is not
    // kept and parent itself is bound.
    inflater.inflate(R.layout.item_home_feeds_video_and_text, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemHomeFeedsVideoAndTextBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its ID and breaks out of this labeled block to the shared throw
    // below; the return at the end is reached only if nothing broke out. Example: if both img_play
    // and tv_read_num are missing, img_play is reported, because it is checked second, right after
    // clContainer.
    missingId: {
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, R.id.clContainer);
      if (container == null) {
        id = R.id.clContainer;
        break missingId;
      }
      ImageView play = ViewBindings.findChildViewById(rootView, R.id.img_play);
      if (play == null) {
        id = R.id.img_play;
        break missingId;
      }
      ShapeableImageView authorAvatar = ViewBindings.findChildViewById(rootView, R.id.iv_author_avatar);
      if (authorAvatar == null) {
        id = R.id.iv_author_avatar;
        break missingId;
      }
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, R.id.iv_img);
      if (image == null) {
        id = R.id.iv_img;
        break missingId;
      }
      LinearLayoutCompat commentLayout = ViewBindings.findChildViewById(rootView, R.id.ll_comment);
      if (commentLayout == null) {
        id = R.id.ll_comment;
        break missingId;
      }
      LinearLayout videoDuration = ViewBindings.findChildViewById(rootView, R.id.ll_video_duration);
      if (videoDuration == null) {
        id = R.id.ll_video_duration;
        break missingId;
      }
      TextView authorName = ViewBindings.findChildViewById(rootView, R.id.tv_author_name);
      if (authorName == null) {
        id = R.id.tv_author_name;
        break missingId;
      }
      // findChildViewById is generic, so its result is cast to EmojiAppcompatTextView on
      // assignment; a view with this ID of another type makes bind fail with ClassCastException
      // rather than the missing-ID message.
      EmojiAppcompatTextView commentText = ViewBindings.findChildViewById(rootView, R.id.tvComment);
      if (commentText == null) {
        id = R.id.tvComment;
        break missingId;
      }
      TextView content = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (content == null) {
        id = R.id.tv_content;
        break missingId;
      }
      TextView duration = ViewBindings.findChildViewById(rootView, R.id.tvDuration);
      if (duration == null) {
        id = R.id.tvDuration;
        break missingId;
      }
      TextView readNum = ViewBindings.findChildViewById(rootView, R.id.tv_read_num);
      if (readNum == null) {
        id = R.id.tv_read_num;
        break missingId;
      }
      // Arguments follow the constructor's parameter order, which differs from the lookup order.
      // Several share a type (TextView, ShapeableImageView), so a swapped pair still compiles and
      // silently binds the wrong views.
      return new ItemHomeFeedsVideoAndTextBinding(rootView, authorAvatar, authorName, commentLayout,
          commentText, container, content, duration, image, play, readNum, videoDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
