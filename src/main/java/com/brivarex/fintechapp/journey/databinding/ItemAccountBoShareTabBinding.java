/*
 * Declares the inflate and bind entry points for item_account_bo_share_tab as a data binding. The
 * object returned is created by the data binding runtime for this layout id. The overloads without
 * a component pass DataBindingUtil's default component on to the deprecated ones that take a
 * component explicitly.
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
 * Abstract data binding for item_account_bo_share_tab: one field per view with an id, set from the
 * generated ItemAccountBoShareTabBindingImpl.
 */
public abstract class ItemAccountBoShareTabBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the subclass tracks; the shown subclass passes
   * 0.
   */
  protected ItemAccountBoShareTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAccountBoShareTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAccountBoShareTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAccountBoShareTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the runtime creates for it,
    // typed here as this class.
    return ViewDataBinding.<ItemAccountBoShareTabBinding>inflateInternal(inflater, R.layout.item_account_bo_share_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAccountBoShareTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAccountBoShareTabBinding>inflateInternal(inflater, R.layout.item_account_bo_share_tab, null, false, component);
  }

  public static ItemAccountBoShareTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountBoShareTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the binding the runtime creates for this layout id
    // over an already inflated view.
    return (ItemAccountBoShareTabBinding)bind(component, view, R.layout.item_account_bo_share_tab);
  }
}
