/*
 * Binds the toast_location_error layout: a LinearLayout root with two required TextViews,
 * mMsgLabel and mTitleLabel, exposed as msgLabel and titleLabel. inflate builds the tree and
 * passes the root to bind, which checks each child in turn and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ToastLocationErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView msgLabel;

  @NonNull
  public final TextView titleLabel;

  private ToastLocationErrorBinding(@NonNull LinearLayout root, @NonNull TextView msgLabel,
      @NonNull TextView titleLabel) {
    this.root = root;
    this.msgLabel = msgLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToastLocationErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLocationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params keeps the inflater returning this layout's root; addView
    // attaches it when requested.
    View root = inflater.inflate(R.layout.toast_location_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLocationErrorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Checked before mTitleLabel, so if both are missing the exception names mMsgLabel.
      id = R.id.mMsgLabel;
      TextView msgLabel = ViewBindings.findChildViewById(rootView, id);
      if (msgLabel == null) {
        break missingId;
      }

      id = R.id.mTitleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, after both lookups; a root of another type throws
      // ClassCastException here.
      return new ToastLocationErrorBinding((LinearLayout) rootView, msgLabel, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
