/*
 * Binds the buoy window layout, a `RelativeLayout` holding a close icon and image views. `inflate`
 * creates the tree and optionally attaches it, then `bind` resolves each child by id and stores it
 * in a public final field. Callers use these fields directly, and `getRoot` gives the container. A
 * missing child makes `bind` throw, so a returned binding always has every field non-null.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class WindowAppBuoyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivImg;

  private WindowAppBuoyViewBinding(@NonNull RelativeLayout root, @NonNull ImageView closeIcon,
      @NonNull ImageView image,
      @NonNull ImageView ivImg) {
    this.ivImg = ivImg;
    this.root = root;
    this.closeIcon = closeIcon;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static WindowAppBuoyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view with no parent for layout params; the caller is then responsible for
    // adding `getRoot()` somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowAppBuoyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's root and not the parent. That root
    // is what `bind` expects, so manual attachment follows instead.
    View root = inflater.inflate(R.layout.window_app_buoy_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowAppBuoyViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The close icon is checked first; if it is absent the error names `iv_close` even when
      // other views are also absent.
      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The root must be a `RelativeLayout`, or this cast throws `ClassCastException` after all
      // the lookups have succeeded.
      return new WindowAppBuoyViewBinding((RelativeLayout) rootView, closeIcon, image, ivImg);
    }
    // `id` still holds the value set just before the failed lookup, so the name resolved here is
    // the one that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
