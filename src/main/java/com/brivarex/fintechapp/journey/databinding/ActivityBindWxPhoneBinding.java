/*
 * Declares the typed view fields for the activity_bind_wx_phone layout as an abstract
 * ViewDataBinding. The views are filled in by a subclass constructor. The two non-deprecated
 * inflate overloads and bind(View) each fill in DataBindingUtil.getDefaultComponent(). The
 * remaining overloads hand the layout id to the data-binding library, which creates the concrete
 * binding for that layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.brivarex.fintechapp.journey.R;

public abstract class ActivityBindWxPhoneBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBindWx;

  @NonNull
  public final TextInputEditText edtPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivSlogan;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvInfoStatus;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSlogan;

  /**
   * Parameter order differs from field order: edtPhone comes before flBindWx, and llPhone before
   * llCode. Subclasses must pass views in this parameter order, because same-typed arguments would
   * silently land in the wrong fields.
   */
  protected ActivityBindWxPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText edtPhone, FrameLayout flBindWx, ImageView ivBack, ImageView ivClean,
      ImageView ivSlogan, LinearLayout llPhone, LinearLayout llCode, RelativeLayout rlPhone,
      TextView tvAction, TextView tvInfoStatus, TextView tvPhone, TextView tvSlogan) {
    // _localFieldCount tells the base class how many observable local fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.flBindWx = flBindWx;
    this.edtPhone = edtPhone;
    this.ivBack = ivBack;
    this.ivClean = ivClean;
    this.ivSlogan = ivSlogan;
    this.llPhone = llPhone;
    this.llCode = llCode;
    this.rlPhone = rlPhone;
    this.tvAction = tvAction;
    this.tvInfoStatus = tvInfoStatus;
    this.tvPhone = tvPhone;
    this.tvSlogan = tvSlogan;
  }

  @NonNull
  public static ActivityBindWxPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindWxPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindWxPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates R.layout.activity_bind_wx_phone and returns the binding
    // created for it. With attachToRoot set, the view is added to root.
    return ViewDataBinding.<ActivityBindWxPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_wx_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBindWxPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attach, so the root's layout params
    // are not resolved against any container.
    return ViewDataBinding.<ActivityBindWxPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_wx_phone, null, false, component);
  }

  public static ActivityBindWxPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindWxPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for this layout id and casts it. The view passed in is
    // expected to be the root of an activity_bind_wx_phone layout.
    return (ActivityBindWxPhoneBinding)bind(component, view, R.layout.activity_bind_wx_phone);
  }
}
