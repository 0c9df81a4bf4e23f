/*
 * Inflates or wraps the dialog_service_package_invalidation layout and exposes its LinearLayout
 * root, an ImageView (iv_close) and three TextViews (tv_desc, tv_next, tv_title). The inflate
 * overloads produce the view tree and pass it to bind, which requires all four IDs to be present
 * before constructing the binding.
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

public final class DialogServicePackageInvalidationBinding implements ViewBinding {
  /**
   * Stored as LinearLayout so getRoot can return the narrower type, which the View-returning
   * interface method permits as a covariant override.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView titleText;

  private DialogServicePackageInvalidationBinding(@NonNull LinearLayout root,
      @NonNull ImageView closeIcon, @NonNull TextView descText, @NonNull TextView nextText,
      @NonNull TextView titleText) {
    this.root = root;
    this.closeIcon = closeIcon;
    this.descText = descText;
    this.nextText = nextText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogServicePackageInvalidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent may be null and only affects the layout params the inflater
   * gives the root; with true it must be non-null because addView is called on it.
   */
  @NonNull
  public static DialogServicePackageInvalidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_service_package_invalidation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServicePackageInvalidationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // Four lookups run in the order iv_close, tv_desc, tv_next, tv_title; each assigns id before
    // searching, so the break leaves id pointing at the lookup that failed.
    missingId: {
      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogServicePackageInvalidationBinding((LinearLayout) rootView, closeIcon,
          descText, nextText, titleText);
    }
    // Example: a layout lacking tv_next gives the message Missing required view with ID: followed
    // by the resource name for tv_next, of the form package:id/tv_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
