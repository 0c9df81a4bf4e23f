/*
 * Binds the item_headline_vertical_video layout: a RelativeLayout root holding a play ImageView, a
 * RoundCornerImageView and three TextViews. Inflate creates the tree, attaches it to a parent only
 * on request, and passes it to bind. Bind resolves the five children in a fixed order and throws
 * with the resource name of the first one it cannot find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

public final class ItemHeadlineVerticalVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view with id img_play, while image comes from iv_img; the field names do not
   * repeat the ids.
   */
  @NonNull
  public final ImageView playImage;

  /**
   * The view with id iv_img must be a RoundCornerImageView or a subclass of it, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final RoundCornerImageView image;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView readNum;

  @NonNull
  public final TextView time;

  private ItemHeadlineVerticalVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView playImage, @NonNull RoundCornerImageView image, @NonNull TextView content,
      @NonNull TextView readNum, @NonNull TextView time) {
    this.rootView = rootView;
    this.playImage = playImage;
    this.image = image;
    this.content = content;
    this.readNum = readNum;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadlineVerticalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadlineVerticalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false gives back this layout's RelativeLayout root; when given,
    // the parent supplies only layout params until the addView below.
    View root = inflater.inflate(R.layout.item_headline_vertical_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadlineVerticalVideoBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Lookups go img_play, iv_img, tv_content, tv_read_num, tv_time; a layout missing tv_content
    // and tv_time reports tv_content.
    missingId: {
      id = R.id.img_play;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundCornerImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_read_num;
      TextView readNum = ViewBindings.findChildViewById(rootView, id);
      if (readNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a different root class fails this cast.
      return new ItemHeadlineVerticalVideoBinding((RelativeLayout) rootView, playImage, image,
          content, readNum, time);
    }
    // id still holds the failed lookup, and getResourceName gives its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
