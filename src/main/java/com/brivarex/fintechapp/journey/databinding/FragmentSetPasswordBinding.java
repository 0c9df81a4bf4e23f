/*
 * Declares the typed view fields for the set-password screen, whose binding runs through the
 * data-binding library rather than by direct id lookups. The class is abstract. Its static bind
 * and inflate entry points pass fragment_set_password and a component to ViewDataBinding's bind or
 * inflateInternal and cast the result to this type. The overloads without a component use
 * DataBindingUtil's default component. A subclass supplies the views through the protected
 * constructor.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Extends ViewDataBinding, so rebinding, the root tag and lifecycle handling come from the library
 * base class.
 */
public abstract class FragmentSetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtConfirmPd;

  @NonNull
  public final AppCompatEditText edtPd;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ToggleImage ivConfirmHide;

  @NonNull
  public final ToggleImage ivHide;

  @NonNull
  public final ImageView ivSlogan;

  /**
   * Holds the binding of an included layout rather than a plain View, so its own child views are
   * reached through this field's members.
   */
  @NonNull
  public final ViewLoginToastBinding loginToastView;

  /**
   * Typed as LinearLayout; the subclass fills it from the view with id rl_code.
   */
  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final RelativeLayout rlConfirmPassword;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvInfoStatus;

  @NonNull
  public final TextView tvTips;

  /**
   * The first three parameters go to ViewDataBinding. _localFieldCount tells the base class how
   * many observable fields this binding tracks.
   */
  protected FragmentSetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtConfirmPd, AppCompatEditText edtPd, FrameLayout frameLayout,
      ImageView ivBack, ToggleImage ivConfirmHide, ToggleImage ivHide, ImageView ivSlogan,
      ViewLoginToastBinding loginToastView, LinearLayout llCode, RelativeLayout rlConfirmPassword,
      RelativeLayout rlPassword, TextView tvAction, TextView tvInfoStatus, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtConfirmPd = edtConfirmPd;
    this.edtPd = edtPd;
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.ivConfirmHide = ivConfirmHide;
    this.ivHide = ivHide;
    this.ivSlogan = ivSlogan;
    this.loginToastView = loginToastView;
    this.llCode = llCode;
    this.rlConfirmPassword = rlConfirmPassword;
    this.rlPassword = rlPassword;
    this.tvAction = tvAction;
    this.tvInfoStatus = tvInfoStatus;
    this.tvTips = tvTips;
  }

  public static FragmentSetPasswordBinding bind(@NonNull View view) {
    // Delegates with the default component, so these calls behave the same as the deprecated
    // overload given DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the library to map this layout id to this binding type; the view must come
    // from fragment_set_password.
    return (FragmentSetPasswordBinding)bind(component, view, R.layout.fragment_set_password);
  }

  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the parent for layout params and attaches only if attachToRoot is true, with the
    // default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates fragment_set_password and binds it, so the returned object
    // already holds all the view fields.
    return (FragmentSetPasswordBinding)inflateInternal(inflater, R.layout.fragment_set_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach, so the root is returned
    // detached.
    return (FragmentSetPasswordBinding)inflateInternal(inflater, R.layout.fragment_set_password, null, false, component);
  }
}
