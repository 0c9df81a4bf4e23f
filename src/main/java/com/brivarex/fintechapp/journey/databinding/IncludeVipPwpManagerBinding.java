/*
 * Binds the include_vip_pwp_manager layout to typed fields: the root LinearLayout, tv_phone and
 * pwp_manager. Both inflate overloads end in bind, which looks up each child in a fixed order and
 * either returns a fully filled instance or throws, so a built binding holds no null view.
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

public final class IncludeVipPwpManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llConnectManager;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView pwpManager;

  private IncludeVipPwpManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llConnectManager, @NonNull TextView tvPhone,
      @NonNull TextView pwpManager) {
    this.rootView = rootView;
    this.llConnectManager = llConnectManager;
    this.tvPhone = tvPhone;
    this.pwpManager = pwpManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVipPwpManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVipPwpManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_vip_pwp_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVipPwpManagerBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the id just tried, which names the missing view; if both
    // children are absent, only tv_phone is reported because it is checked first.
    missingId: {
      LinearLayout llConnectManager = (LinearLayout) rootView;

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.pwp_manager;
      TextView pwpManager = ViewBindings.findChildViewById(rootView, id);
      if (pwpManager == null) {
        break missingId;
      }

      return new IncludeVipPwpManagerBinding((LinearLayout) rootView, llConnectManager, tvPhone, pwpManager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
