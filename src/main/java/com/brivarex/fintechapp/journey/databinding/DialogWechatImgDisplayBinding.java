/*
 * Binds the dialog_wechat_img_display layout, a LinearLayout root with two ImageViews: imgWeChat
 * from ID img_we_chat and a close icon from iv_close. Either inflate overload creates the views
 * and hands the root to bind. bind returns the binding or throws, naming the first absent ID.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class DialogWechatImgDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgWeChat;

  @NonNull
  public final ImageView ivClose;

  private DialogWechatImgDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgWeChat, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.imgWeChat = imgWeChat;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatImgDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add getRoot to a window or container before it can
    // show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatImgDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wechat_img_display, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatImgDisplayBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.img_we_chat;
      ImageView imgWeChat = ViewBindings.findChildViewById(rootView, id);
      if (imgWeChat == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast throws ClassCastException if the bound
      // root is not a LinearLayout.
      return new DialogWechatImgDisplayBinding((LinearLayout) rootView, imgWeChat, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
