/*
 * Declares the data-binding type for activity_first_sync_insurance, exposing an ImageView and a
 * ConstraintLayout held by id. Every static inflate and bind entry point ends in a ViewDataBinding
 * helper with this layout resource. When the caller gives no component, they fall back to
 * DataBindingUtil's default component. A subclass such as ActivityFirstSyncInsuranceBindingImpl
 * supplies the two views through the protected constructor.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

/**
 * Abstract data binding for activity_first_sync_insurance: one field per view with an id, set from the
 * generated ActivityFirstSyncInsuranceBindingImpl.
 */
public abstract class ActivityFirstSyncInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its table of observed fields
   * from it; the two views must already be resolved by the caller.
   */
  protected ActivityFirstSyncInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCenter, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCenter = ivCenter;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityFirstSyncInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The non-deprecated overloads differ from the deprecated ones only in supplying
    // DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFirstSyncInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFirstSyncInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_first_sync_insurance with the given root and
    // attach flag, and returns the binding registered for that layout.
    return ViewDataBinding.<ActivityFirstSyncInsuranceBinding>inflateInternal(inflater, R.layout.activity_first_sync_insurance, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFirstSyncInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFirstSyncInsuranceBinding>inflateInternal(inflater, R.layout.activity_first_sync_insurance, null, false, component);
  }

  public static ActivityFirstSyncInsuranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFirstSyncInsuranceBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind resolves the binding for this layout id and the result is
    // cast, so a view from another layout is not caught at compile time.
    return (ActivityFirstSyncInsuranceBinding)bind(component, view, R.layout.activity_first_sync_insurance);
  }
}
