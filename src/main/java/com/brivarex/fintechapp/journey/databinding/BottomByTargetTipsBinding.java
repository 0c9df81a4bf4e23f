/*
 * Binds the bottom_by_target_tips layout: a LinearLayout root holding an ImageView, a plain View
 * and a Button. inflate creates the tree and forwards it to bind. bind checks three ids in order
 * and throws with the first missing id's name, so a returned binding never has a null view.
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

public final class BottomByTargetTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final android.widget.Button btnConfirm;

  private BottomByTargetTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull View viewEmpty,
      @NonNull android.widget.Button btnConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.viewEmpty = viewEmpty;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomByTargetTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomByTargetTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. If attachToParent is true, the root is added to
    // parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_by_target_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomByTargetTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.view_empty;
      // Typed as plain View, so a view of any class with this id passes; only a missing id stops
      // the bind.
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      android.widget.Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the three lookups, so a missing child is reported first;
      // a root of another type then fails with ClassCastException.
      return new BottomByTargetTipsBinding((LinearLayout) rootView, ivClose, viewEmpty, btnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
