/*
 * Binds the item_leek_video layout. Its LinearLayout root holds imgPlay, ivHead, the
 * RoundCornerImageView ivImg and the TextViews tvContent, tvName, tvReadNum and tvTime. Every
 * route to an instance goes through bind: the inflate overloads inflate the layout detached,
 * attach it on request and then call bind. bind needs all seven children. Otherwise it throws
 * NullPointerException naming the first one missing in its lookup order.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

public final class ItemLeekVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RoundCornerImageView ivImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this constructor, after each reference has been found non-null.
   */
  private ItemLeekVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPlay,
      @NonNull ImageView ivHead, @NonNull RoundCornerImageView ivImg, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvReadNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgPlay = imgPlay;
    this.ivHead = ivHead;
    this.ivImg = ivImg;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvReadNum = tvReadNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeekVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeekVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the root to parent, while parent still shapes the
    // root's layout params. Attaching is left to the branch below.
    View root = inflater.inflate(R.layout.item_leek_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeekVideoBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its ID for the error message.
    int id;
    // The checks run from img_play to tv_time. If img_play and tv_time are both absent, the
    // message names img_play, because the first break ends the search.
    missingId: {
      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_img;
      // The result must really be a RoundCornerImageView. A view of another class under this ID
      // causes a ClassCastException rather than a break.
      RoundCornerImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_read_num;
      TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type throws
      // ClassCastException here.
      return new ItemLeekVideoBinding((LinearLayout) rootView, imgPlay, ivHead, ivImg, tvContent,
          tvName, tvReadNum, tvTime);
    }
    // getResourceName turns the numeric id into its resource entry name, making the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
