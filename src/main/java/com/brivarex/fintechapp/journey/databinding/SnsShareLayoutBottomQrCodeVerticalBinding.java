/*
 * Binds a layout with a LinearLayout root and a single required ImageView, iv_qr_code. Both
 * inflate overloads funnel into bind, which either finds the child and constructs the binding or
 * throws naming the absent id; getRoot returns the root typed as LinearLayout.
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

/**
 * View binding for sns_share_layout_bottom_qr_code_vertical: the views of that layout that the code reaches, by id.
 */
public final class SnsShareLayoutBottomQrCodeVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQrCode;

  private SnsShareLayoutBottomQrCodeVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivQrCode) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to LinearLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnsShareLayoutBottomQrCodeVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnsShareLayoutBottomQrCodeVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sns_share_layout_bottom_qr_code_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnsShareLayoutBottomQrCodeVerticalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A single lookup lives in the block; if it returns null, control lands on the error path with
    // id set to R.id.iv_qr_code.
    missingId: {
      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type.
      return new SnsShareLayoutBottomQrCodeVerticalBinding((LinearLayout) rootView, ivQrCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
