/*
 * Binds the dialog_home_ad layout, a LinearLayout root that holds a rounded-corner ad image and a
 * close icon. bind looks up the two children by id and throws, naming the first one absent. The
 * root itself is cast rather than looked up.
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

public final class DialogHomeAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundCornerImageView imgAd;

  @NonNull
  public final ImageView imgClose;

  /**
   * vg is the same object as rootView. bind fills it from the root rather than by a lookup, so it
   * can never be the missing view.
   */
  @NonNull
  public final LinearLayout vg;

  private DialogHomeAdBinding(@NonNull LinearLayout rootView, @NonNull RoundCornerImageView imgAd,
      @NonNull ImageView imgClose, @NonNull LinearLayout vg) {
    this.rootView = rootView;
    this.imgAd = imgAd;
    this.imgClose = imgClose;
    this.vg = vg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_home_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeAdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.img_ad;
      // RoundCornerImageView is a project widget. The view under img_ad must be of that class, or
      // the assignment throws ClassCastException.
      RoundCornerImageView imgAd = ViewBindings.findChildViewById(rootView, id);
      if (imgAd == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The cast of the root cannot break out of the labeled block, so it needs no id assignment.
      // A root that is not a LinearLayout throws ClassCastException here instead.
      LinearLayout vg = (LinearLayout) rootView;

      return new DialogHomeAdBinding((LinearLayout) rootView, imgAd, imgClose, vg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
