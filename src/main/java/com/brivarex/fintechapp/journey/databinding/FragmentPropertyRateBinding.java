/*
 * Declares the one typed field for fragment_property_rate, tabView, along with the static entry
 * points that build a binding. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_property_rate. Each bind overload ends in the base class's bind with the same
 * layout id, and the result is cast to this type. The shorter forms fill in
 * DataBindingUtil.getDefaultComponent() as the component.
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
import com.brivarex.fintechapp.journey.wealth.money.view.AssetShareTabView;

/**
 * Abstract data binding for fragment_property_rate: one field per view with an id, set from the
 * generated FragmentPropertyRateBindingImpl.
 */
public abstract class FragmentPropertyRateBinding extends ViewDataBinding {
  @NonNull
  public final AssetShareTabView tabView;

  protected FragmentPropertyRateBinding(Object _bindingComponent, View _root, int _localFieldCount, AssetShareTabView tabView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the subclass constructor; being final, it cannot be pointed at another view
    // later.
    this.tabView = tabView;
  }

  @NonNull
  public static FragmentPropertyRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated four-argument form with the default component, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPropertyRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPropertyRateBinding>inflateInternal(inflater, R.layout.fragment_property_rate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the view is inflated without a parent and returned unattached.
    return ViewDataBinding.<FragmentPropertyRateBinding>inflateInternal(inflater, R.layout.fragment_property_rate, null, false, component);
  }

  public static FragmentPropertyRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPropertyRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class bind yields a ViewDataBinding, and this cast narrows it to the layout's own
    // type.
    return (FragmentPropertyRateBinding)bind(component, view, R.layout.fragment_property_rate);
  }
}
