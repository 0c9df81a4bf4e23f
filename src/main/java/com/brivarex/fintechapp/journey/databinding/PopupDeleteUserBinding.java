/*
 * Gives typed access to the popup_delete_user layout: a ConstraintLayout root with a mark image, a
 * content text, a confirm text and a close text. Both inflate overloads and direct wrapping go
 * through bind. bind resolves the four children in field order and throws on the first that is
 * absent, naming its resource.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class PopupDeleteUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMark;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvSure;

  /**
   * Typed as a plain TextView, unlike the two AppCompatTextView fields, so only TextView methods
   * are reachable through it.
   */
  @NonNull
  public final android.widget.TextView closeText;

  private PopupDeleteUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMark, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvSure,
      @NonNull android.widget.TextView closeText) {
    this.rootView = rootView;
    this.ivMark = ivMark;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
    this.closeText = closeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDeleteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDeleteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, even when attachToParent is true, so the root gets parent layout
    // parameters but is added only by the explicit addView below.
    View root = inflater.inflate(R.layout.popup_delete_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDeleteUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_mark;
      AppCompatImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      AppCompatTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // close_text is checked last, so a layout lacking it still passes the three earlier lookups
      // before failing here.
      id = R.id.close_text;
      android.widget.TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout, matching getRoot's return type.
      return new PopupDeleteUserBinding((ConstraintLayout) rootView, ivMark, tvContent, tvSure, closeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
