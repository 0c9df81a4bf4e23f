/*
 * Binds the toast_appointment_pwp_success layout, which has no id'd children to look up, so the
 * binding holds only its LinearLayout root. inflate builds the tree and passes it to bind, which
 * only checks that the root is non-null.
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

public final class ToastAppointmentPwpSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private ToastAppointmentPwpSuccessBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToastAppointmentPwpSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastAppointmentPwpSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment is left to addView so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.toast_appointment_pwp_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastAppointmentPwpSuccessBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check; a null root fails here with the message
    // rootView rather than later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ToastAppointmentPwpSuccessBinding((LinearLayout) rootView);
  }
}
