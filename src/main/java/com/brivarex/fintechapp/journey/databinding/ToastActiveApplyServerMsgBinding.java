/*
 * Binds the toast_active_apply_server_msg layout: a LinearLayout root holding one required
 * TextView, id mTitleLabel, exposed as titleLabel. inflate creates the tree and defers to bind,
 * which throws a NullPointerException carrying the id's resource name when that child is absent.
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

public final class ToastActiveApplyServerMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView titleLabel;

  private ToastActiveApplyServerMsgBinding(@NonNull LinearLayout root,
      @NonNull TextView titleLabel) {
    this.root = root;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToastActiveApplyServerMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastActiveApplyServerMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but without attaching gives the root its layout params while still
    // returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.toast_active_apply_server_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastActiveApplyServerMsgBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mTitleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The root cast happens only after the child lookup succeeds; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ToastActiveApplyServerMsgBinding((LinearLayout) rootView, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
