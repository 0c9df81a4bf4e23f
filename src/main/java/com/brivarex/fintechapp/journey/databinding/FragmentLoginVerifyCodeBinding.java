/*
 * Declares the typed view fields of the fragment_login_verify_code layout, with static entry
 * points that inflate or bind it. The fields include the app's VerificationCodeView and
 * LoginCountdownTv widgets and a nested ViewLoginToastBinding. Inflate overloads without a
 * component take DataBindingUtil's default and forward to ones that call
 * ViewDataBinding.inflateInternal with the layout id. The bind overloads forward to
 * ViewDataBinding.bind in the same way. In both paths the library builds the concrete subclass,
 * which locates each view and passes them to the protected constructor in parameter order.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.engine.view.VerificationCodeView;
import com.brivarex.fintechapp.journey.common.widget.LoginCountdownTv;

public abstract class FragmentLoginVerifyCodeBinding extends ViewDataBinding {
  /**
   * Despite the name, the subclass fills this from the FrameLayout in slot 1 inside the tree, not
   * from the binding's root view, which getRoot returns.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSlogan;

  /**
   * A nested binding for an included layout; its views are reached through its own fields rather
   * than directly here.
   */
  @NonNull
  public final ViewLoginToastBinding loginToastView;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final LoginCountdownTv tvCountdown;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneValue;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final VerificationCodeView verificationView;

  protected FragmentLoginVerifyCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootLayout, ImageView ivBack, ImageView ivSlogan,
      ViewLoginToastBinding loginToastView, RelativeLayout rlInput, LoginCountdownTv tvCountdown,
      TextView tvPhone, TextView tvPhoneValue, TextView tvStatus,
      VerificationCodeView verificationView) {
    // Stores each view as given, so the subclass must pass them in exactly this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
    this.ivSlogan = ivSlogan;
    this.loginToastView = loginToastView;
    this.rlInput = rlInput;
    this.tvCountdown = tvCountdown;
    this.tvPhone = tvPhone;
    this.tvPhoneValue = tvPhoneValue;
    this.tvStatus = tvStatus;
    this.verificationView = verificationView;
  }

  @NonNull
  public static FragmentLoginVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent with attach false, so the root is left detached without parent layout
    // params.
    return (FragmentLoginVerifyCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_verify_code, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Attaching follows attachToRoot; with attach true the inflated tree is added to root.
    return (FragmentLoginVerifyCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_verify_code, root, attachToRoot, bindingComponent);
  }

  public static FragmentLoginVerifyCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginVerifyCodeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a tree inflated from this layout, and the cast relies on the
    // library returning this layout's binding class.
    return (FragmentLoginVerifyCodeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_login_verify_code);
  }
}
