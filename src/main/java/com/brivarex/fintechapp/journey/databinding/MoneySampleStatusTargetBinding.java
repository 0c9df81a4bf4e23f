/*
 * Binds the money_sample_status_target layout: bind looks up five child views under a LinearLayout
 * root and stores them in public final fields, while both inflate overloads inflate the layout and
 * then call bind. It reuses IDs such as iv_center and tv_center_number that the platform binding
 * also resolves, so each binding finds them only within the tree it is given.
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

public final class MoneySampleStatusTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TextView centerNumberText;

  @NonNull
  public final TextView centerTitleText;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final ImageView eyeImage;

  private MoneySampleStatusTargetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout centerLayout, @NonNull TextView centerNumberText,
      @NonNull TextView centerTitleText, @NonNull ImageView centerImage,
      @NonNull ImageView eyeImage) {
    this.rootView = rootView;
    this.centerLayout = centerLayout;
    this.centerNumberText = centerNumberText;
    this.centerTitleText = centerTitleText;
    this.centerImage = centerImage;
    this.eyeImage = eyeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneySampleStatusTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneySampleStatusTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the addView below is the single place attachment happens; the
    // parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.money_sample_status_target, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneySampleStatusTargetBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left on the first failed lookup with id still holding that view's ID;
    // a layout lacking both iv_eye and ll_center reports only iv_eye, since it is checked first.
    missingId: {
      id = R.id.iv_center;
      ImageView centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView eyeImage = ViewBindings.findChildViewById(rootView, id);
      if (eyeImage == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.tv_center_number;
      TextView centerNumberText = ViewBindings.findChildViewById(rootView, id);
      if (centerNumberText == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView centerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (centerTitleText == null) {
        break missingId;
      }

      // The root cast to LinearLayout is done only after all five children resolved, and throws
      // ClassCastException for any other root type.
      return new MoneySampleStatusTargetBinding((LinearLayout) rootView, centerLayout,
          centerNumberText, centerTitleText, centerImage, eyeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the readable resource name of the missing ID rather than its raw
    // integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
