/*
 * Binds popup_login_prompt: bind requires seven children and stores five of them, goToLogin,
 * ivCloseBtn, tvIcon, closeButton and decorIcon, in public fields next to the root
 * ConstraintLayout. Five lookups use findViewById with explicit casts, and the last two use
 * ViewBindings.findChildViewById, whose result type is taken from the variable it is assigned to.
 * The first child that is not found ends bind with a NullPointerException naming its id.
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

/**
 * Binds popup_login_prompt and exposes goToLogin, ivCloseBtn and tvIcon. bj_view and textView6
 * must still be present, or bind throws.
 */
public final class PopupLoginPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goToLogin;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final ImageView tvIcon;

  /**
   * closeButton and decorIcon are exposed as well as the three fields above and must exist for
   * bind to succeed.
   */
  @NonNull
  public final android.widget.Button closeButton;

  @NonNull
  public final ImageView decorIcon;

  /**
   * bjView and textView6 are checked by bind but not stored.
   */
  private PopupLoginPromptBinding(@NonNull ConstraintLayout rootView, @NonNull View bjView,
      @NonNull TextView goToLogin, @NonNull ImageView ivCloseBtn, @NonNull ImageView textView6,
      @NonNull ImageView tvIcon,
      @NonNull android.widget.Button closeButton,
      @NonNull ImageView decorIcon) {
    this.closeButton = closeButton;
    this.decorIcon = decorIcon;
    this.rootView = rootView;
    this.goToLogin = goToLogin;
    this.ivCloseBtn = ivCloseBtn;
    this.tvIcon = tvIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLoginPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLoginPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_login_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLoginPromptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order is bj_view, btn_go_to_login, iv_close_btn, textView6, tv_icon,
    // close_button, decor_icon, and the error names the first of these that is missing.
    missingId: {
      id = R.id.bj_view;
      View bjView = rootView.findViewById(id);
      if (bjView == null) {
        break missingId;
      }

      id = R.id.btn_go_to_login;
      // The field goToLogin is bound from the id btn_go_to_login.
      TextView goToLogin = (TextView) rootView.findViewById(id);
      if (goToLogin == null) {
        break missingId;
      }

      id = R.id.iv_close_btn;
      ImageView ivCloseBtn = (ImageView) rootView.findViewById(id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.textView6;
      // textView6 is cast to ImageView, so the layout element with this id must be an ImageView or
      // a subclass of it.
      ImageView textView6 = (ImageView) rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      ImageView tvIcon = (ImageView) rootView.findViewById(id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.close_button;
      // findChildViewById is generic, so the cast happens at this assignment, and a view of the
      // wrong type throws ClassCastException here.
      android.widget.Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.decor_icon;
      ImageView decorIcon = ViewBindings.findChildViewById(rootView, id);
      if (decorIcon == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout for this cast to succeed.
      return new PopupLoginPromptBinding((ConstraintLayout) rootView, bjView, goToLogin,
          ivCloseBtn, textView6, tvIcon, closeButton, decorIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
