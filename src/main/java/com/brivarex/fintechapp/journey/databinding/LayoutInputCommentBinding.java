/*
 * Binds the comment-input views, which are inflated directly into a caller-supplied parent that
 * then serves as the binding's root. inflate attaches the layout's views to parent and calls
 * bind(parent). bind finds six required children by id and either returns a populated binding or
 * throws, naming the first view it could not find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.sns.module.emoji.widget.EmojiContainerView;
import com.brivarex.fintechapp.journey.sns.module.widget.ZyCustomEditText;

public final class LayoutInputCommentBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, this root is the parent passed to inflate (or whatever view
   * bind was given), not a view created from this layout. It is kept as a plain View with no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EmojiContainerView emojiContainer;

  @NonNull
  public final ZyCustomEditText etComment;

  @NonNull
  public final RelativeLayout rlCommentInputLayout;

  @NonNull
  public final TextView tvEditTagHint;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final View vInputCommentMaskBg;

  private LayoutInputCommentBinding(@NonNull View rootView,
      @NonNull EmojiContainerView emojiContainer, @NonNull ZyCustomEditText etComment,
      @NonNull RelativeLayout rlCommentInputLayout, @NonNull TextView tvEditTagHint,
      @NonNull TextView tvSend, @NonNull View vInputCommentMaskBg) {
    this.rootView = rootView;
    this.emojiContainer = emojiContainer;
    this.etComment = etComment;
    this.rlCommentInputLayout = rlCommentInputLayout;
    this.tvEditTagHint = tvEditTagHint;
    this.tvSend = tvSend;
    this.vInputCommentMaskBg = vInputCommentMaskBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is mandatory because this layout is always inflated into an existing ViewGroup; a null
   * parent is rejected before any inflation starts.
   */
  @NonNull
  public static LayoutInputCommentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, so the views are added to parent
    // immediately, and bind then searches parent itself.
    inflater.inflate(R.layout.layout_input_comment, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutInputCommentBinding bind(@NonNull View rootView) {
    int id;
    // As in the other bindings, id is updated before each lookup, so a break leaves it naming the
    // missing view for the message below.
    missingId: {
      id = R.id.emoji_container;
      EmojiContainerView emojiContainer = ViewBindings.findChildViewById(rootView, id);
      if (emojiContainer == null) {
        break missingId;
      }

      id = R.id.et_comment;
      ZyCustomEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.rl_comment_input_layout;
      RelativeLayout rlCommentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlCommentInputLayout == null) {
        break missingId;
      }

      id = R.id.tv_edit_tag_hint;
      TextView tvEditTagHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTagHint == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.v_input_comment_mask_bg;
      View vInputCommentMaskBg = ViewBindings.findChildViewById(rootView, id);
      if (vInputCommentMaskBg == null) {
        break missingId;
      }

      return new LayoutInputCommentBinding(rootView, emojiContainer, etComment, rlCommentInputLayout,
          tvEditTagHint, tvSend, vInputCommentMaskBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
