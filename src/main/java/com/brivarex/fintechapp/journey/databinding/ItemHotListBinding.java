/*
 * Gives typed access to the views of the R.layout.item_hot_list row, so callers can reach them
 * without repeated findViewById calls. A caller either inflates the layout with one of the two
 * inflate methods or passes an already inflated view to bind, and both paths end in bind. bind
 * looks up every required child and builds an immutable holder through the private constructor,
 * which only bind calls, so every instance has all eleven public view fields set. A missing child
 * aborts binding with a NullPointerException that names that child's resource.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

public final class ItemHotListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that draws nothing. It is looked up first in bind, so
   * it is the one reported when it and later views are all missing.
   */
  @NonNull
  public final Barrier barrierImgAndTitleBottom;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RoundCornerImageView ivItemHotListImg;

  @NonNull
  public final RoundCornerImageView ivItemHotListMediaAvatar;

  @NonNull
  public final TextView ivItemHotListSort;

  @NonNull
  public final TextView tvItemHotListDate;

  @NonNull
  public final TextView tvItemHotListMediaName;

  @NonNull
  public final TextView tvItemHotListReadsNumber;

  @NonNull
  public final TextView tvItemHotListTitle;

  @NonNull
  public final View vEmphasize;

  @NonNull
  public final View vLine;

  private ItemHotListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierImgAndTitleBottom, @NonNull ConstraintLayout root,
      @NonNull RoundCornerImageView ivItemHotListImg,
      @NonNull RoundCornerImageView ivItemHotListMediaAvatar,
      @NonNull TextView ivItemHotListSort, @NonNull TextView tvItemHotListDate,
      @NonNull TextView tvItemHotListMediaName, @NonNull TextView tvItemHotListReadsNumber,
      @NonNull TextView tvItemHotListTitle, @NonNull View vEmphasize, @NonNull View vLine) {
    this.rootView = rootView;
    this.barrierImgAndTitleBottom = barrierImgAndTitleBottom;
    this.root = root;
    this.ivItemHotListImg = ivItemHotListImg;
    this.ivItemHotListMediaAvatar = ivItemHotListMediaAvatar;
    this.ivItemHotListSort = ivItemHotListSort;
    this.tvItemHotListDate = tvItemHotListDate;
    this.tvItemHotListMediaName = tvItemHotListMediaName;
    this.tvItemHotListReadsNumber = tvItemHotListReadsNumber;
    this.tvItemHotListTitle = tvItemHotListTitle;
    this.vEmphasize = vEmphasize;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is attached
    // nowhere, so the caller must add it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the
    // inflater returns the row root rather than the parent, which is what bind needs. When
    // attachToParent is true, the explicit addView does the attaching, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_hot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the resource id of the latest lookup. Lookups run in a fixed order and stop
    // at the first null, and breaking out of this block lets the code after it report exactly the
    // first missing view.
    missingId: {
      id = R.id.barrier_img_and_title_bottom;
      Barrier barrierImgAndTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierImgAndTitleBottom == null) {
        break missingId;
      }

      // The root is taken by cast rather than searched for, because findChildViewById only looks
      // below rootView and never matches rootView itself.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.iv_item_hot_list_img;
      RoundCornerImageView ivItemHotListImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemHotListImg == null) {
        break missingId;
      }

      id = R.id.iv_item_hot_list_media_avatar;
      RoundCornerImageView ivItemHotListMediaAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivItemHotListMediaAvatar == null) {
        break missingId;
      }

      id = R.id.iv_item_hot_list_sort;
      TextView ivItemHotListSort = ViewBindings.findChildViewById(rootView, id);
      if (ivItemHotListSort == null) {
        break missingId;
      }

      id = R.id.tv_item_hot_list_date;
      TextView tvItemHotListDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHotListDate == null) {
        break missingId;
      }

      id = R.id.tv_item_hot_list_media_name;
      TextView tvItemHotListMediaName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHotListMediaName == null) {
        break missingId;
      }

      id = R.id.tv_item_hot_list_reads_number;
      TextView tvItemHotListReadsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHotListReadsNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_hot_list_title;
      TextView tvItemHotListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHotListTitle == null) {
        break missingId;
      }

      id = R.id.v_emphasize;
      View vEmphasize = ViewBindings.findChildViewById(rootView, id);
      if (vEmphasize == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new ItemHotListBinding((ConstraintLayout) rootView, barrierImgAndTitleBottom, root,
          ivItemHotListImg, ivItemHotListMediaAvatar, ivItemHotListSort, tvItemHotListDate,
          tvItemHotListMediaName, tvItemHotListReadsNumber, tvItemHotListTitle, vEmphasize, vLine);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:id/entry. It throws Resources.NotFoundException instead if the id cannot be
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
