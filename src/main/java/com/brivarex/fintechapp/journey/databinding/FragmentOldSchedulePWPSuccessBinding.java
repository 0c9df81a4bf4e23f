/*
 * Inflates the older success screen layout, exposing an included toolbar and a rounded image view
 * for a QR code. Each inflate overload calls bind, which looks up include_title first, wraps it in
 * IncludeToolbarBinding, then looks up iv_qr_code, returning the binding only when both exist. A
 * failed lookup ends in a NullPointerException naming the missing resource.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

public final class FragmentOldSchedulePWPSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeToolbarBinding includeTitle;

  /**
   * Custom rounded image view found under iv_qr_code; bind fails if that id resolves to nothing.
   */
  @NonNull
  public final RoundCornerImageView qrCodeImage;

  private FragmentOldSchedulePWPSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeToolbarBinding includeTitle, @NonNull RoundCornerImageView qrCodeImage) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.qrCodeImage = qrCodeImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOldSchedulePWPSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOldSchedulePWPSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper layout params; the flag
    // below decides attachment, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_old_schedule_p_w_p_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOldSchedulePWPSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The toolbar is bound before the QR lookup, so a failure inside IncludeToolbarBinding.bind
      // surfaces before a missing iv_qr_code would be reported.
      IncludeToolbarBinding binding_includeTitle = IncludeToolbarBinding.bind(includeTitle);

      id = R.id.iv_qr_code;
      RoundCornerImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      return new FragmentOldSchedulePWPSuccessBinding((RelativeLayout) rootView,
          binding_includeTitle, qrCodeImage);
    }
    // If only iv_qr_code is absent, id still holds it here and the message ends with
    // id/iv_qr_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
