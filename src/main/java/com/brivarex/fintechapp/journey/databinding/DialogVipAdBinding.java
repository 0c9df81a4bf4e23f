/*
 * Binds the dialog_vip_ad layout: a rounded-corner ad image and a close icon under a LinearLayout
 * root. The inflate overloads inflate the layout and pass the root to bind. bind resolves both ids
 * in turn and throws on the first one it cannot find, so a returned binding always has both
 * fields.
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
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

/**
 * View binding for dialog_vip_ad: the views of that layout that the code reaches, by id.
 */
public final class DialogVipAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's RoundCornerImageView, so the view with id img_ad must be that class.
   */
  @NonNull
  public final RoundCornerImageView imgAd;

  @NonNull
  public final ImageView imgClose;

  private DialogVipAdBinding(@NonNull LinearLayout rootView,
      @NonNull RoundCornerImageView imgAd,
      @NonNull ImageView imgClose) {
    this.rootView = rootView;
    this.imgAd = imgAd;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false at inflation even when a parent is given, so parent only supplies layout
    // params until addView below.
    View root = inflater.inflate(R.layout.dialog_vip_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipAdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_ad;
      // findChildViewById is generic and the result is cast to the declared variable type, so a
      // view of another class under img_ad throws ClassCastException at this assignment.
      RoundCornerImageView imgAd = ViewBindings.findChildViewById(rootView, id);
      if (imgAd == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast needs a LinearLayout root.
      return new DialogVipAdBinding((LinearLayout) rootView, imgAd, imgClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
