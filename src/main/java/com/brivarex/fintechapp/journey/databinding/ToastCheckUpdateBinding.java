/*
 * Binds the toast_check_update layout: a LinearLayout root that is also exposed as rootLayout, and
 * a required TextView tv_toast exposed as toastText. inflate builds the tree and hands the root to
 * bind, which throws a NullPointerException naming tv_toast when that child is missing.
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

public final class ToastCheckUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView toastText;

  /**
   * The same object as root: bind casts rootView once for this field and again for root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private ToastCheckUpdateBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootLayout,
      @NonNull TextView toastText) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToastCheckUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCheckUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; addView below does the attaching, so bind is given the
    // inflated root itself.
    View root = inflater.inflate(R.layout.toast_check_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCheckUpdateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Cast before the lookup, so a root of another type fails with ClassCastException before
      // tv_toast is searched.
      LinearLayout rootLayout = (LinearLayout) rootView;
      id = R.id.tv_toast;
      TextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      return new ToastCheckUpdateBinding((LinearLayout) rootView, rootLayout, toastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
