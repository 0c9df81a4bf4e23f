/*
 * Binds the dialog_open_display layout: two Buttons and three TextViews found by id under a
 * LinearLayout root. Both inflate overloads hand the inflated root to bind. bind resolves the
 * children, reuses the root itself as dialogLayout, and builds the binding through the private
 * constructor, throwing if a child is missing. As a result getRoot() and dialogLayout are the same
 * view.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class DialogOpenDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommonDialogLeft;

  @NonNull
  public final Button btnCommonDialogRight;

  /**
   * Set from the root view in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final TextView tvCommonDialogTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTips;

  private DialogOpenDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCommonDialogLeft, @NonNull Button btnCommonDialogRight,
      @NonNull LinearLayout dialogLayout, @NonNull TextView tvCommonDialogTitle,
      @NonNull TextView tvContent, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnCommonDialogLeft = btnCommonDialogLeft;
    this.btnCommonDialogRight = btnCommonDialogRight;
    this.dialogLayout = dialogLayout;
    this.tvCommonDialogTitle = tvCommonDialogTitle;
    this.tvContent = tvContent;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes layout params because attachToRoot is false. addView below
    // attaches only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_open_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenDisplayBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.btn_common_dialog_left;
      Button btnCommonDialogLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnCommonDialogLeft == null) {
        break missingId;
      }

      id = R.id.btn_common_dialog_right;
      Button btnCommonDialogRight = ViewBindings.findChildViewById(rootView, id);
      if (btnCommonDialogRight == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so this view can never cause the missing-view
      // exception, and id is left unchanged. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      LinearLayout dialogLayout = (LinearLayout) rootView;

      id = R.id.tv_common_dialog_title;
      TextView tvCommonDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new DialogOpenDisplayBinding((LinearLayout) rootView, btnCommonDialogLeft,
          btnCommonDialogRight, dialogLayout, tvCommonDialogTitle, tvContent, tvTips);
    }
    // id is the last value assigned in the block, the lookup that failed, so the message names it.
    // For example, it names tv_tips when the other four children exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
