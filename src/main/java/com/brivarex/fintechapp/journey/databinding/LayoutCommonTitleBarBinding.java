/*
 * Holds typed references to the five required children of the common title bar layout and to its
 * ConstraintLayout root. Callers either use one of the two inflate overloads, both of which end in
 * bind, or pass an already inflated view to bind directly. bind resolves each child by id and then
 * either returns a binding with every field set or throws, so every public field of an existing
 * binding is non-null and never reassigned.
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

public final class LayoutCommonTitleBarBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it has the ConstraintLayout type because bind casts
   * the view it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final ImageView ivRightMore;

  @NonNull
  public final TextView tvCenterText;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final View vTitleStatusBarPlaceholder;

  private LayoutCommonTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeftBack, @NonNull ImageView ivRightMore,
      @NonNull TextView tvCenterText, @NonNull TextView tvRight,
      @NonNull View vTitleStatusBarPlaceholder) {
    this.rootView = rootView;
    this.ivLeftBack = ivLeftBack;
    this.ivRightMore = ivRightMore;
    this.tvCenterText = tvCenterText;
    this.tvRight = tvRight;
    this.vTitleStatusBarPlaceholder = vTitleStatusBarPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root gets no layout params from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so a non-null parent only supplies layout
    // params and addView below does the attach; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_common_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTitleBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_left_back;
      ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.iv_right_more;
      ImageView ivRightMore = ViewBindings.findChildViewById(rootView, id);
      if (ivRightMore == null) {
        break missingId;
      }

      id = R.id.tv_center_text;
      TextView tvCenterText = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterText == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.v_title_status_bar_placeholder;
      View vTitleStatusBarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vTitleStatusBarPlaceholder == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new LayoutCommonTitleBarBinding((ConstraintLayout) rootView, ivLeftBack, ivRightMore,
          tvCenterText, tvRight, vTitleStatusBarPlaceholder);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null;
    // getResourceName turns it into a name in the form package:id/tv_right for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
