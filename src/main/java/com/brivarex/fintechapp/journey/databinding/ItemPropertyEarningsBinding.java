/*
 * Entry points for binding item_property_earnings, a layout that exposes no views as fields. The
 * inflate and bind overloads route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id. They supply DataBindingUtil's default component when none is passed.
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

/**
 * Abstract data binding for item_property_earnings: one field per view with an id, set from the
 * generated ItemPropertyEarningsBindingImpl.
 */
public abstract class ItemPropertyEarningsBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, because there are no view fields to set.
   */
  protected ItemPropertyEarningsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPropertyEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added under root; otherwise root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPropertyEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPropertyEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding is built, and the result is returned under this abstract
    // type.
    return ViewDataBinding.<ItemPropertyEarningsBinding>inflateInternal(inflater, R.layout.item_property_earnings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPropertyEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPropertyEarningsBinding>inflateInternal(inflater, R.layout.item_property_earnings, null, false, component);
  }

  public static ItemPropertyEarningsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPropertyEarningsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast.
    return (ItemPropertyEarningsBinding)bind(component, view, R.layout.item_property_earnings);
  }
}
