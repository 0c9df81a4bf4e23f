/*
 * Binds the popwindow_detail_account_tips layout, which exposes no child views, so the binding
 * holds only its LinearLayout root. inflate builds the tree, and bind wraps it.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class PopwindowDetailAccountTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PopwindowDetailAccountTipsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowDetailAccountTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowDetailAccountTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.popwindow_detail_account_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowDetailAccountTipsBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation, and its message is just
    // rootView and not a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout fails this cast with ClassCastException.
    return new PopwindowDetailAccountTipsBinding((LinearLayout) rootView);
  }
}
