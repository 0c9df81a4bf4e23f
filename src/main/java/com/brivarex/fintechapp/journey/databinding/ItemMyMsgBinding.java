/*
 * Wraps item_my_msg, a message row with images, three text views and a divider, behind typed final
 * fields. inflate creates the row and delegates to bind. bind walks the required IDs in a fixed
 * order and either returns a fully populated binding or throws a NullPointerException naming the
 * first missing ID.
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

public final class ItemMyMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView msgIcon;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView systemNum;

  @NonNull
  public final TextView msgTitle;

  /**
   * Held as a plain View because only its presence, not a widget type, is required by the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivMsg;

  private ItemMyMsgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView msgIcon,
      @NonNull TextView content, @NonNull TextView systemNum, @NonNull TextView msgTitle,
      @NonNull View divider,
      @NonNull ImageView ivMsg) {
    this.rootView = rootView;
    this.msgIcon = msgIcon;
    this.content = content;
    this.systemNum = systemNum;
    this.msgTitle = msgTitle;
    this.divider = divider;
    this.ivMsg = ivMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the return value equal to the row root. The parent, if
    // given, still lets the inflater create matching layout params.
    View root = inflater.inflate(R.layout.item_my_msg, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMsgBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves this block with id set to the ID that failed. Reaching the return means every
    // lookup succeeded.
    missingId: {
      id = R.id.iv_msg;
      ImageView msgIcon = ViewBindings.findChildViewById(rootView, id);
      if (msgIcon == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_msg_system_num;
      TextView systemNum = ViewBindings.findChildViewById(rootView, id);
      if (systemNum == null) {
        break missingId;
      }

      id = R.id.tv_msg_title;
      TextView msgTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemMyMsgBinding((ConstraintLayout) rootView, msgIcon, content, systemNum,
          msgTitle, divider, ivMsg);
    }
    // Resolves the ID to its full name, for example "<package>:id/view_line", so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
