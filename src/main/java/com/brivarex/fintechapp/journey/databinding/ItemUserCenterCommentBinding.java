/*
 * Holds the four views of the item_user_center_comment layout under a ConstraintLayout root: two
 * emoji-capable text views from the sns emoji widget package and two plain text views. inflate
 * creates the view tree and hands it to bind, which resolves every id in a fixed order and
 * constructs the holder only after all four are found.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.sns.module.emoji.widget.EmojiAppcompatTextView;

public final class ItemUserCenterCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmojiAppcompatTextView tvCommentResource;

  @NonNull
  public final EmojiAppcompatTextView tvContent;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ItemUserCenterCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmojiAppcompatTextView tvCommentResource, @NonNull EmojiAppcompatTextView tvContent,
      @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvCommentResource = tvCommentResource;
    this.tvContent = tvContent;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCenterCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCenterCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_center_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCenterCommentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the id tried last, so after a break it names the first absent view; for example, it is
    // tv_status when the first two lookups succeed and the third returns null.
    missingId: {
      id = R.id.tv_comment_resource;
      EmojiAppcompatTextView tvCommentResource = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentResource == null) {
        break missingId;
      }

      id = R.id.tv_content;
      EmojiAppcompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemUserCenterCommentBinding((ConstraintLayout) rootView, tvCommentResource,
          tvContent, tvStatus, tvTime);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the message ends
    // with something like :id/tv_status rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
