/*
 * Resolves the six child views of the dialog_user_slider layout once and holds them as final
 * fields: three images, a center row with its text, and a plain view with the id verify_slider.
 * Every path leads to bind: both inflate overloads inflate the layout and hand the root to it.
 * bind looks the ids up in a fixed order and builds the binding only after all six are found.
 * Fields are set once in the private constructor and never reassigned.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for dialog_user_slider: the views of that layout that the code reaches, by id.
 */
public final class DialogUserSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final TextView tvCenter;

  /**
   * Typed only as View, so callers get View methods here unless they cast.
   */
  @NonNull
  public final View verifySlider;

  private DialogUserSliderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBg,
      @NonNull ImageView ivCenter,
      @NonNull ImageView ivMove,
      @NonNull LinearLayout llCenter,
      @NonNull TextView tvCenter,
      @NonNull View verifySlider) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCenter = ivCenter;
    this.ivMove = ivMove;
    this.llCenter = llCenter;
    this.tvCenter = tvCenter;
    this.verifySlider = verifySlider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment happens just below and throws on
    // a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_user_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserSliderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so when a break leaves the block it still holds the id
    // that failed. Example: if iv_bg and iv_center are found but iv_move is not, the block exits
    // with id equal to R.id.iv_move, and the two views already found are dropped.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_move;
      ImageView ivMove = ViewBindings.findChildViewById(rootView, id);
      if (ivMove == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.verify_slider;
      // Declared as View, so any view type with this id is accepted.
      View verifySlider = ViewBindings.findChildViewById(rootView, id);
      if (verifySlider == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogUserSliderBinding((LinearLayout) rootView, ivBg, ivCenter, ivMove, llCenter, tvCenter, verifySlider);
    }
    // getResourceName gives the package-qualified name of the failed id, which then goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
