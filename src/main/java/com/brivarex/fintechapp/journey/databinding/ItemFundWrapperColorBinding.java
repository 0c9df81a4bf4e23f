/*
 * Declares the two views of item_fund_wrapper_color that code reaches, a TextView and a plain
 * View, plus the static ways to obtain a binding for that layout. Every inflate and bind overload
 * funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_fund_wrapper_color. When no component is given, they supply
 * DataBindingUtil.getDefaultComponent(), and the result is cast to this abstract type.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

/**
 * Abstract data binding for item_fund_wrapper_color: one field per view with an id, set from the
 * generated ItemFundWrapperColorBindingImpl.
 */
public abstract class ItemFundWrapperColorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewColor;

  /**
   * The subclass passes the views it found by id; tvName and viewColor are final and assigned only
   * here.
   */
  protected ItemFundWrapperColorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, View viewColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.viewColor = viewColor;
  }

  @NonNull
  public static ItemFundWrapperColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFundWrapperColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFundWrapperColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFundWrapperColorBinding>inflateInternal(inflater, R.layout.item_fund_wrapper_color, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFundWrapperColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, and the root is not attached.
    return ViewDataBinding.<ItemFundWrapperColorBinding>inflateInternal(inflater, R.layout.item_fund_wrapper_color, null, false, component);
  }

  public static ItemFundWrapperColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFundWrapperColorBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the static ViewDataBinding.bind with the layout id so the library picks the binding
    // class for that layout, then narrows the result by cast.
    return (ItemFundWrapperColorBinding)bind(component, view, R.layout.item_fund_wrapper_color);
  }
}
