/*
 * Base type for the layout_hf_brand data binding; it declares no view fields, only static entry
 * points. The non-deprecated inflate overloads and the one-argument bind supply
 * DataBindingUtil.getDefaultComponent(). They forward to the deprecated forms, which inflate or
 * bind against R.layout.layout_hf_brand through ViewDataBinding.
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
 * Abstract data binding for layout_hf_brand: one field per view with an id, set from the
 * generated LayoutHfBrandBindingImpl.
 */
public abstract class LayoutHfBrandBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable local fields the subclass tracks;
   * LayoutHfBrandBindingImpl passes 0.
   */
  protected LayoutHfBrandBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutHfBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHfBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHfBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHfBrandBinding>inflateInternal(inflater, R.layout.layout_hf_brand, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutHfBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, the same as the four-argument form given null and
    // false.
    return ViewDataBinding.<LayoutHfBrandBinding>inflateInternal(inflater, R.layout.layout_hf_brand, null, false, component);
  }

  public static LayoutHfBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHfBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding ViewDataBinding.bind returns for this layout id is of this
    // type.
    return (LayoutHfBrandBinding)bind(component, view, R.layout.layout_hf_brand);
  }
}
