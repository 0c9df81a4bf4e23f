/*
 * Binds the activity_download_user_info layout to typed fields: a verification code input, a
 * header bar, three text views, a plain view and a nested binding for an included layout. inflate
 * builds the layout and passes its root to bind. bind looks up the seven children in field order
 * and either builds the binding or throws a NullPointerException naming the first missing id. The
 * root must be a LinearLayout.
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
import com.brivarex.fintechapp.journey.account.view.VerifyCodeInputView;
import com.brivarex.fintechapp.journey.common.widget.HeaderBar;

public final class ActivityDownloadUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerifyCodeInputView civCode;

  @NonNull
  public final HeaderBar header;

  /**
   * A nested binding, not a View; the included layout's children are reached through it.
   */
  @NonNull
  public final ViewLoginToastBinding loginToastView;

  /**
   * Declared as a plain View, so any view class under tv_alpha satisfies the lookup, unlike the
   * TextView fields that are cast on assignment.
   */
  @NonNull
  public final View tvAlpha;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvPhone;

  private ActivityDownloadUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull VerifyCodeInputView civCode, @NonNull HeaderBar header,
      @NonNull ViewLoginToastBinding loginToastView, @NonNull View tvAlpha,
      @NonNull TextView tvConfirm, @NonNull TextView tvHistory, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.civCode = civCode;
    this.header = header;
    this.loginToastView = loginToastView;
    this.tvAlpha = tvAlpha;
    this.tvConfirm = tvConfirm;
    this.tvHistory = tvHistory;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and a true flag with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_download_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Seven lookups run in order. The first null breaks out with id still set to that view's id,
    // so later views are not searched.
    missingId: {
      VerifyCodeInputView civCode = ViewBindings.findChildViewById(rootView, id = R.id.civ_code);
      if (civCode == null) {
        break missingId;
      }

      HeaderBar header = ViewBindings.findChildViewById(rootView, id = R.id.header);
      if (header == null) {
        break missingId;
      }

      View loginToastView = ViewBindings.findChildViewById(rootView, id = R.id.login_toast_view);
      if (loginToastView == null) {
        break missingId;
      }
      // Built only after the null check has passed, and before the remaining four lookups.
      ViewLoginToastBinding binding_loginToastView = ViewLoginToastBinding.bind(loginToastView);

      View tvAlpha = ViewBindings.findChildViewById(rootView, id = R.id.tv_alpha);
      if (tvAlpha == null) {
        break missingId;
      }

      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id = R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      TextView tvHistory = ViewBindings.findChildViewById(rootView, id = R.id.tv_history);
      if (tvHistory == null) {
        break missingId;
      }

      TextView tvPhone = ViewBindings.findChildViewById(rootView, id = R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another class throws ClassCastException after all
      // lookups have passed.
      return new ActivityDownloadUserInfoBinding((LinearLayout) rootView, civCode, header,
          binding_loginToastView, tvAlpha, tvConfirm, tvHistory, tvPhone);
    }
    // The id from the failed lookup becomes the package:type/entry name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
