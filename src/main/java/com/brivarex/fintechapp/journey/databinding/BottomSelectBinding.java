/*
 * Declares the data-binding type for bottom_select, with two TextViews and a WheelView as final
 * fields. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.bottom_select, which return the concrete subclass. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() instead.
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
import com.brivarex.fintechapp.journey.common.wheelview.view.WheelView;

/**
 * Abstract data binding for bottom_select: one field per view with an id, set from the
 * generated BottomSelectBindingImpl.
 */
public abstract class BottomSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final WheelView wheelView;

  /**
   * Subclasses pass views already located in the inflated tree; _localFieldCount is forwarded to
   * ViewDataBinding as the number of observed fields to track.
   */
  protected BottomSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvConfirm, WheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wheelView = wheelView;
  }

  @NonNull
  public static BottomSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.bottom_select into root, attaching it when attachToRoot is
    // true, and returns the binding cast to the generic type.
    return ViewDataBinding.<BottomSelectBinding>inflateInternal(inflater, R.layout.bottom_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root and false attach mean the result's root has no parent until the caller adds
    // it.
    return ViewDataBinding.<BottomSelectBinding>inflateInternal(inflater, R.layout.bottom_select, null, false, component);
  }

  public static BottomSelectBinding bind(@NonNull View view) {
    // Uses the default component, so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding class from the layout id; the cast assumes view was
    // inflated from bottom_select.
    return (BottomSelectBinding)bind(component, view, R.layout.bottom_select);
  }
}
