/*
 * Binds the popup_wealth_target layout, whose root is a ConstraintLayout, to two AppCompatButtons,
 * a CardView and an AppCompatImageView. inflate builds the tree and passes its root to bind. bind
 * finds the four views in a fixed order and throws on the first one absent. The private
 * constructor is reached only once every view exists.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class PopupWealthTargetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancle;

  @NonNull
  public final AppCompatButton btnLook;

  /**
   * cvBg and ivBg are required just like the two buttons, so a layout variant without either
   * background view cannot be bound.
   */
  @NonNull
  public final CardView cvBg;

  @NonNull
  public final AppCompatImageView ivBg;

  private PopupWealthTargetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancle, @NonNull AppCompatButton btnLook,
      @NonNull CardView cvBg, @NonNull AppCompatImageView ivBg) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnLook = btnLook;
    this.cvBg = cvBg;
    this.ivBg = ivBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWealthTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWealthTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own ConstraintLayout, which bind
    // casts; attaching to parent is done by hand afterwards.
    View root = inflater.inflate(R.layout.popup_wealth_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWealthTargetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each break exits here with id naming the failed lookup, so the constructor below runs only
    // after all four views are found.
    missingId: {
      id = R.id.btn_cancle;
      AppCompatButton btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_look;
      AppCompatButton btnLook = ViewBindings.findChildViewById(rootView, id);
      if (btnLook == null) {
        break missingId;
      }

      // Checked after both buttons, so if the buttons and the card are all absent, the message
      // names the btn_cancle entry and not cv_bg.
      id = R.id.cv_bg;
      CardView cvBg = ViewBindings.findChildViewById(rootView, id);
      if (cvBg == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new PopupWealthTargetBinding((ConstraintLayout) rootView, btnCancle, btnLook, cvBg,
          ivBg);
    }
    // Turns the id into its package:type/name string for the message, for example the iv_bg entry
    // when only the image is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
