/*
 * Binds the toast_new_message layout: a ConstraintLayout root, also exposed as rootLayout, holding
 * three required children, iv_icon, tv_desc and tv_title, exposed as iconView, descText and
 * titleText. inflate creates the tree and passes the root to bind, which looks the children up in
 * that order and throws a NullPointerException naming the first id it cannot find. The views match
 * those bound for toast_new_message_bar, but the root here must be a ConstraintLayout.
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

public final class ToastNewMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  /**
   * The same object as root: bind assigns the cast rootView to both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private ToastNewMessageBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView iconView, @NonNull TextView descText,
      @NonNull TextView titleText) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.descText = descText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToastNewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root; attaching it to parent is
    // left to addView below.
    View root = inflater.inflate(R.layout.toast_new_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastNewMessageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException ahead of the
      // missing-view check.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      // Checked first, so if iv_icon and tv_title are both absent the exception names iv_icon.
      id = R.id.iv_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Only reached when every lookup above found its view, so no field of the new binding is
      // null.
      return new ToastNewMessageBinding((ConstraintLayout) rootView, rootLayout, iconView, descText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
