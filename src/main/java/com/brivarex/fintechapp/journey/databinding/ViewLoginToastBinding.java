/*
 * Exposes the view_login_toast layout: the root RelativeLayout plus two required children, a
 * RelativeLayout with id rl_layout and a TextView with id tv_toast. Both inflate overloads funnel
 * into bind, which builds the binding only when both are found. Otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * A view binding class for the {@link R.layout#view_login_toast} view
 * layout.
 */
public final class ViewLoginToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * The {@link RelativeLayout} view in the layout.
   */
  @NonNull
  public final RelativeLayout layout;

  /**
   * The {@link TextView} view in the layout.
   */
  @NonNull
  public final TextView toast;

  private ViewLoginToastBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout layout,
      @NonNull TextView toast) {
    this.root = root;
    this.layout = layout;
    this.toast = toast;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewLoginToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoginToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_login_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rl_layout is checked first, so when both children are absent the message names rl_layout
      // only.
      id = R.id.rl_layout;
      // Found by id under the root and stored separately from root, even though both are
      // RelativeLayouts.
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_toast;
      TextView toast = ViewBindings.findChildViewById(rootView, id);
      if (toast == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ViewLoginToastBinding((RelativeLayout) rootView, layout, toast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
