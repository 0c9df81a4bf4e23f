/*
 * Binds the bottom_fund_hint layout, a LinearLayout root holding one required ImageView found
 * under iv_clone_dialog and exposed as cloneDialogIcon. The inflate overloads build the tree and
 * defer to bind. bind returns the wrapper or throws if that image view is absent.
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

public final class BottomFundHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cloneDialogIcon;

  private BottomFundHintBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cloneDialogIcon) {
    this.rootView = rootView;
    this.cloneDialogIcon = cloneDialogIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomFundHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomFundHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, reaches bind. Attachment is done by
    // hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_fund_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomFundHintBinding bind(@NonNull View rootView) {
    // A missing required child is reported by its resource name.
    int id;
    // With a single lookup, a break here always reports iv_clone_dialog.
    missingId: {
      id = R.id.iv_clone_dialog;
      ImageView cloneDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (cloneDialogIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new BottomFundHintBinding((LinearLayout) rootView, cloneDialogIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
