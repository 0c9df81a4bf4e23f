/*
 * Binds the item_emoji layout, a RelativeLayout root holding one SquareShapeableImageView, so a
 * cell can set its image through ivEmoji. inflate builds the tree and calls bind. bind looks up
 * the single child and throws a NullPointerException naming its ID if it is absent.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.sns.module.emoji.widget.SquareShapeableImageView;

public final class ItemEmojiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final SquareShapeableImageView ivEmoji;

  private ItemEmojiBinding(@NonNull RelativeLayout root,
      @NonNull SquareShapeableImageView ivEmoji) {
    this.root = root;
    this.ivEmoji = ivEmoji;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_emoji, parent, false);
    // With attachToParent true the parent must be non-null. Above, the parent was used only to
    // resolve layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block has the same shape as the multi-view bindings: a failed lookup breaks out
    // to the error code with id still set to R.id.iv_emoji.
    missingId: {
      id = R.id.iv_emoji;
      SquareShapeableImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      return new ItemEmojiBinding((RelativeLayout) rootView, ivEmoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
