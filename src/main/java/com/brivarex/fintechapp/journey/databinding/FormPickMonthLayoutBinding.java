/*
 * Gives typed access to form_pick_month_layout: add and remove images and two text views under a
 * LinearLayoutCompat root. inflate inflates detached, attaches to parent only when asked, and
 * hands the root to bind. bind searches in the order add image, label, month label, remove image.
 * At the first absent child it stops with a NullPointerException carrying that child's resource
 * name, and it builds the binding only when all four are present.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class FormPickMonthLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView mAddImg;

  @NonNull
  public final TextView mLabel;

  @NonNull
  public final TextView mMonthLabel;

  @NonNull
  public final ImageView mRemoveImg;

  private FormPickMonthLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView mAddImg, @NonNull TextView mLabel, @NonNull TextView mMonthLabel,
      @NonNull ImageView mRemoveImg) {
    this.rootView = rootView;
    this.mAddImg = mAddImg;
    this.mLabel = mLabel;
    this.mMonthLabel = mMonthLabel;
    this.mRemoveImg = mRemoveImg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FormPickMonthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean no attach and no parent layout params, so the caller must add
    // getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormPickMonthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_pick_month_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormPickMonthLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search, so on a break it names the view that was not found. For
    // example, if mMonthLabel is absent, the message names mMonthLabel and mRemoveImg is never
    // searched.
    missingId: {
      id = R.id.mAddImg;
      ImageView mAddImg = ViewBindings.findChildViewById(rootView, id);
      if (mAddImg == null) {
        break missingId;
      }

      id = R.id.mLabel;
      TextView mLabel = ViewBindings.findChildViewById(rootView, id);
      if (mLabel == null) {
        break missingId;
      }

      id = R.id.mMonthLabel;
      TextView mMonthLabel = ViewBindings.findChildViewById(rootView, id);
      if (mMonthLabel == null) {
        break missingId;
      }

      id = R.id.mRemoveImg;
      ImageView mRemoveImg = ViewBindings.findChildViewById(rootView, id);
      if (mRemoveImg == null) {
        break missingId;
      }

      return new FormPickMonthLayoutBinding((LinearLayoutCompat) rootView, mAddImg, mLabel,
          mMonthLabel, mRemoveImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
