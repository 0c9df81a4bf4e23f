/*
 * Binds item_message_board_photo, a ConstraintLayout holding two ImageViews, two TextViews and a
 * plain View, to a holder of typed final fields. The inflate overloads build the view tree and
 * pass its root to bind. bind resolves the five children by id in turn and calls the private
 * constructor only when all are found. The first id that resolves to null ends the lookups and is
 * named in the thrown exception.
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

public final class ItemMessageBoardPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View vwStroke;

  private ItemMessageBoardPhotoBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivDelete, @NonNull ImageView ivPhoto, @NonNull TextView tvRetry,
      @NonNull TextView tvStatus, @NonNull View vwStroke) {
    this.root = root;
    this.ivDelete = ivDelete;
    this.ivPhoto = ivPhoto;
    this.tvRetry = tvRetry;
    this.tvStatus = tvStatus;
    this.vwStroke = vwStroke;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMessageBoardPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBoardPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_board_photo, parent, false);
    // addView runs on parent directly, so a true attachToParent with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBoardPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // With the order iv_delete, iv_photo, tv_retry, tv_status, vw_stroke, a layout missing only
    // tv_status gets through three lookups and then reports tv_status.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.vw_stroke;
      View vwStroke = ViewBindings.findChildViewById(rootView, id);
      if (vwStroke == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown even though all children are present.
      return new ItemMessageBoardPhotoBinding((ConstraintLayout) rootView, ivDelete, ivPhoto,
          tvRetry, tvStatus, vwStroke);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
