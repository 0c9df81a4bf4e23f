/*
 * Binds the include_yellow_item_title layout to typed fields: a FrameLayout root, two ImageViews
 * and three text views. inflate builds the view and hands it to bind, which resolves the five
 * children in a fixed order and either returns a complete instance or throws naming the first one
 * missing.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class IncludeYellowItemTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivYellowClose;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Separate from ivYellowClose: this field comes from iv_close and that one from iv_yellow_close,
   * so both ids must exist in the layout.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvButton;

  private IncludeYellowItemTitleBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivYellowClose, @NonNull TextView tvBtn, @NonNull TextView tvTitle,
      @NonNull ImageView ivClose,
      @NonNull TextView tvButton) {
    this.ivClose = ivClose;
    this.tvButton = tvButton;
    this.rootView = rootView;
    this.ivYellowClose = ivYellowClose;
    this.tvBtn = tvBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeYellowItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeYellowItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by addView below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_yellow_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeYellowItemTitleBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.iv_yellow_close;
      ImageView ivYellowClose = ViewBindings.findChildViewById(rootView, id);
      if (ivYellowClose == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all five lookups succeed, so a root of another type
      // throws ClassCastException here.
      return new IncludeYellowItemTitleBinding((FrameLayout) rootView, ivYellowClose, tvBtn,
          tvTitle, ivClose, tvButton);
    }
    // If iv_close and tv_button are both absent, only iv_close appears in the message, since it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
