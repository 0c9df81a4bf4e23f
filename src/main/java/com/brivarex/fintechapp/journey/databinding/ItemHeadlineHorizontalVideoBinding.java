/*
 * Binds the item_headline_horizontal_video layout: a ConstraintLayout root with two image views
 * and four TextViews, one of the images being the project's RoundCornerImageView. The inflate
 * overloads build the view tree and pass it to bind, which resolves every child by id and throws
 * with the resource name of the first one missing. Once bind returns, callers fill in content
 * through the final public fields and use getRoot to place the row.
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
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

public final class ItemHeadlineHorizontalVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id iv_head; several field names here differ from their layout ids,
   * for example image from iv_img and readNum from tv_read_num.
   */
  @NonNull
  public final ImageView headImage;

  /**
   * Typed as RoundCornerImageView, so the view with id iv_img must be of that class or a subclass.
   */
  @NonNull
  public final RoundCornerImageView image;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView readNum;

  @NonNull
  public final TextView time;

  private ItemHeadlineHorizontalVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headImage, @NonNull RoundCornerImageView image, @NonNull TextView content,
      @NonNull TextView name, @NonNull TextView readNum, @NonNull TextView time) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.image = image;
    this.content = content;
    this.name = name;
    this.readNum = readNum;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadlineHorizontalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadlineHorizontalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the ConstraintLayout root itself; a given parent only supplies
    // layout params until the optional addView below.
    View root = inflater.inflate(R.layout.item_headline_horizontal_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadlineHorizontalVideoBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The id order sets which failure is reported: if both iv_head and tv_time are missing, the
    // message names iv_head.
    missingId: {
      id = R.id.iv_head;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.iv_img;
      // The generic lookup is checked at this assignment, so a view of the wrong class under
      // iv_img throws ClassCastException rather than the missing-view error.
      RoundCornerImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      // The root cast expects a ConstraintLayout; a layout with a different root type throws
      // ClassCastException here.
      return new ItemHeadlineHorizontalVideoBinding((ConstraintLayout) rootView, headImage, image,
          content, name, readNum, time);
    }
    // Reached only through a break, so id holds a real lookup target that getResourceName can
    // resolve into readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
