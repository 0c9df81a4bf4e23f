/*
 * Declares the abstract data-binding type for the activity_data_temp layout, with static factories
 * that create or attach a binding for it. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 * Those overloads call ViewDataBinding's bind or inflateInternal with this layout id. The instance
 * comes from the data-binding runtime and is cast to this type.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public abstract class ActivityDataTempBinding extends ViewDataBinding {
  /**
   * Subclasses pass the number of observable fields they track as _localFieldCount; the value goes
   * straight to ViewDataBinding.
   */
  protected ActivityDataTempBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityDataTempBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataTempBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the runtime to map this layout id to a subclass of this type; otherwise it
    // throws ClassCastException.
    return (ActivityDataTempBinding)bind(component, view, R.layout.activity_data_temp);
  }

  @NonNull
  public static ActivityDataTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDataTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDataTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null only when
    // attachToRoot is false.
    return (ActivityDataTempBinding)inflateInternal(inflater, R.layout.activity_data_temp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDataTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the root view itself.
    return (ActivityDataTempBinding)inflateInternal(inflater, R.layout.activity_data_temp, null, false, component);
  }
}
