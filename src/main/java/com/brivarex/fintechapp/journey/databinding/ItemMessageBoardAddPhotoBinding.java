/*
 * Binds item_message_board_add_photo, a ConstraintLayout with a TextView and a plain View, to a
 * holder whose fields give direct access to both. inflate builds the tree and calls bind. bind
 * looks up each child by id and returns the holder only when both are present, throwing otherwise.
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

public final class ItemMessageBoardAddPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View vwStroke;

  /**
   * Private, so a holder is obtained only through bind or inflate, and its two children are never
   * null.
   */
  private ItemMessageBoardAddPhotoBinding(@NonNull ConstraintLayout root, @NonNull TextView tvTips,
      @NonNull View vwStroke) {
    this.root = root;
    this.tvTips = tvTips;
    this.vwStroke = vwStroke;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMessageBoardAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBoardAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate passes a null parent, so no parent-based layout parameters are
    // applied and attachToParent must stay false there.
    View root = inflater.inflate(R.layout.item_message_board_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBoardAddPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // tv_tips is tried before vw_stroke, so that id is reported when both are absent.
    missingId: {
      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.vw_stroke;
      View vwStroke = ViewBindings.findChildViewById(rootView, id);
      if (vwStroke == null) {
        break missingId;
      }

      return new ItemMessageBoardAddPhotoBinding((ConstraintLayout) rootView, tvTips, vwStroke);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
