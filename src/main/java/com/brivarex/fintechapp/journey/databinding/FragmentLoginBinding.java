/*
 * Declares the typed view fields of the fragment_login layout on top of the data binding base
 * class, with static entry points to inflate or bind that layout. Every factory method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_login. The object
 * returned is whatever subclass the data binding library creates for this layout, cast to this
 * type. Overloads without a component fetch DataBindingUtil.getDefaultComponent and forward to the
 * deprecated overloads that take one explicitly. The protected constructor fills every field once,
 * after a subclass has located each view.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.ToggleImage;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbMust;

  @NonNull
  public final CheckBox cbOther;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final AppCompatEditText edtPhone;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClean;

  /**
   * ToggleImage is the app's own widget type, so the subclass must find a view of exactly that
   * class in this slot for its cast to pass.
   */
  @NonNull
  public final ToggleImage ivHide;

  @NonNull
  public final ImageView ivSlogan;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final RelativeLayout llProtocolMust;

  @NonNull
  public final RelativeLayout llProtocolOther;

  @NonNull
  public final TextView loginContentTv;

  /**
   * Holds a nested binding for an included layout rather than a single view; the views inside that
   * include are reached through its own fields.
   */
  @NonNull
  public final ViewLoginToastBinding loginToastView;

  @NonNull
  public final LinearLayout rlCode;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvLoginCurrentType;

  @NonNull
  public final TextView tvLoginPassword;

  @NonNull
  public final TextView tvLoginStatus;

  @NonNull
  public final TextView tvOtherProtocol;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final ImageView tvWechat;

  @NonNull
  public final TextView uatQuicklyLogin;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable local fields the
   * subclass tracks. The views follow in field order and are stored as given, without null checks.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbMust, CheckBox cbOther, AppCompatEditText edtPassword,
      AppCompatEditText edtPhone, TextView forgetPassword, ImageView ivBack, ImageView ivClean,
      ToggleImage ivHide, ImageView ivSlogan, LinearLayout llOther, LinearLayout llPassword,
      LinearLayout llPhone, RelativeLayout llProtocolMust, RelativeLayout llProtocolOther,
      TextView loginContentTv, ViewLoginToastBinding loginToastView, LinearLayout rlCode,
      RelativeLayout rlPassword, RelativeLayout rlPhone, TextView tvAction,
      TextView tvLoginCurrentType, TextView tvLoginPassword, TextView tvLoginStatus,
      TextView tvOtherProtocol, TextView tvPassword, TextView tvPhone, ImageView tvWechat,
      TextView uatQuicklyLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbMust = cbMust;
    this.cbOther = cbOther;
    this.edtPassword = edtPassword;
    this.edtPhone = edtPhone;
    this.forgetPassword = forgetPassword;
    this.ivBack = ivBack;
    this.ivClean = ivClean;
    this.ivHide = ivHide;
    this.ivSlogan = ivSlogan;
    this.llOther = llOther;
    this.llPassword = llPassword;
    this.llPhone = llPhone;
    this.llProtocolMust = llProtocolMust;
    this.llProtocolOther = llProtocolOther;
    this.loginContentTv = loginContentTv;
    this.loginToastView = loginToastView;
    this.rlCode = rlCode;
    this.rlPassword = rlPassword;
    this.rlPhone = rlPhone;
    this.tvAction = tvAction;
    this.tvLoginCurrentType = tvLoginCurrentType;
    this.tvLoginPassword = tvLoginPassword;
    this.tvLoginStatus = tvLoginStatus;
    this.tvOtherProtocol = tvOtherProtocol;
    this.tvPassword = tvPassword;
    this.tvPhone = tvPhone;
    this.tvWechat = tvWechat;
    this.uatQuicklyLogin = uatQuicklyLogin;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, which is null unless one was set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attach false leaves the inflated root detached and without parent layout
    // params until the caller adds it somewhere.
    return (FragmentLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Attaching follows attachToRoot as the LayoutInflater rules define it; with attach true the
    // tree is added to root.
    return (FragmentLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, bindingComponent);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // Binds an already inflated view tree instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a tree inflated from fragment_login; the cast relies on the
    // library returning this layout's binding class.
    return (FragmentLoginBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_login);
  }
}
