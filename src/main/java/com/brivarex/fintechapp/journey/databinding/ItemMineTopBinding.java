/*
 * Builds a view binding for the item_mine_top layout. inflate creates the tree and passes it to
 * bind. bind checks seven required children in a fixed order, including the Barrier helper, and
 * treats the root itself as a ConstraintLayout. bind constructs the binding only when all of them
 * are present. Otherwise it throws, naming the first missing ID.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

/**
 * Holding an instance means every required child, the barrier included, was found under the root.
 */
public final class ItemMineTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only bind calls this, once every lookup has returned non-null.
   */
  private ItemMineTopBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull AppCompatImageView ivEdit, @NonNull ImageView ivMineTime,
      @NonNull ImageView ivPhoto, @NonNull ConstraintLayout mineItemTop,
      @NonNull TextView mineItemTopTvEdit, @NonNull TextView tvMineNickName,
      @NonNull TextView tvMineTime) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and false leaves attaching to the explicit
    // addView.
    View root = inflater.inflate(R.layout.item_mine_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The barrier is checked first, so a layout that lacks it is reported as missing barrier even
    // if later views are also absent.
    missingId: {
      id = R.id.barrier;
      // Although a Barrier only positions other views, it is still a required child here, and its
      // absence aborts the bind.
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivMineTime;
      ImageView ivMineTime = rootView.findViewById(id);
      if (ivMineTime == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The root is this layout, so a root that is not a ConstraintLayout throws
      // ClassCastException at this point.
      ConstraintLayout mineItemTop = (ConstraintLayout) rootView;

      id = R.id.mine_item_top_tv_edit;
      TextView mineItemTopTvEdit = rootView.findViewById(id);
      if (mineItemTopTvEdit == null) {
        break missingId;
      }

      id = R.id.tvMineNickName;
      TextView tvMineNickName = rootView.findViewById(id);
      if (tvMineNickName == null) {
        break missingId;
      }

      id = R.id.tvMineTime;
      TextView tvMineTime = rootView.findViewById(id);
      if (tvMineTime == null) {
        break missingId;
      }

      return new ItemMineTopBinding((ConstraintLayout) rootView, barrier, ivEdit, ivMineTime,
          ivPhoto, mineItemTop, mineItemTopTvEdit, tvMineNickName, tvMineTime);
    }
    // A missing tvMineTime, for example, produces a message ending in id/tvMineTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
