/*
 * Binds the view_share_information_full_img layout, whose LinearLayoutCompat root holds a single
 * image view. Both inflate paths end in bind, which finds that image by id and wraps it together
 * with the root.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewShareInformationFullImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivFullShareImg;

  private ViewShareInformationFullImgBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivFullShareImg) {
    this.rootView = rootView;
    this.ivFullShareImg = ivFullShareImg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareInformationFullImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareInformationFullImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The root is added to it afterwards
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_share_information_full_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareInformationFullImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the missing-view message can only ever name ivFullShareImg.
      id = R.id.ivFullShareImg;
      ImageView ivFullShareImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFullShareImg == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat happens only after the image is found; binding a view of
      // another type throws ClassCastException here.
      return new ViewShareInformationFullImgBinding((LinearLayoutCompat) rootView, ivFullShareImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
