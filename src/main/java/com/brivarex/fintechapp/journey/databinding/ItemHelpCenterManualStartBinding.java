/*
 * Binds the layout that opens a manual chat: a ConstraintLayout root holding an avatar image and a
 * greeting text view. inflate builds the tree and defers to bind. bind finds both views in a fixed
 * order and throws if either is missing. getRoot returns the root for display.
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

public final class ItemHelpCenterManualStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView hi;

  private ItemHelpCenterManualStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull TextView hi) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.hi = hi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpCenterManualStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpCenterManualStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false applies parent's layout params without attaching; attaching happens
    // next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_help_center_manual_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpCenterManualStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // avatar is found by R.id.iv_avatar and hi by R.id.tv_hi. Each ID is saved in id first, so a
      // failed lookup leaves the right name for the message below.
      id = R.id.iv_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_hi;
      TextView hi = ViewBindings.findChildViewById(rootView, id);
      if (hi == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with a ClassCastException if the layout's top view has
      // another type.
      return new ItemHelpCenterManualStartBinding((ConstraintLayout) rootView, avatar, hi);
    }
    // Example: a layout with iv_avatar but without tv_hi breaks out on the second check, and the
    // message ends with the resource name of tv_hi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
