/*
 * Gives typed data-binding access to fragment_system_permission, whose only exposed view is the
 * RecyclerView. Each static inflate or bind overload either takes a component or fills in
 * DataBindingUtil's default one, then delegates to ViewDataBinding. ViewDataBinding returns the
 * concrete subclass for this layout id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;

public abstract class FragmentSystemPermissionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPermission;

  /**
   * The subclass locates the RecyclerView and passes it in; _localFieldCount is forwarded
   * unchanged to ViewDataBinding.
   */
  protected FragmentSystemPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPermission = rvPermission;
  }

  @NonNull
  public static FragmentSystemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent; the binding is returned in
    // both cases.
    return ViewDataBinding.<FragmentSystemPermissionBinding>inflateInternal(inflater, R.layout.fragment_system_permission, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSystemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSystemPermissionBinding>inflateInternal(inflater, R.layout.fragment_system_permission, null, false, component);
  }

  /**
   * The view must be the root inflated from fragment_system_permission, which is the layout id
   * passed to the library below.
   */
  public static FragmentSystemPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSystemPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSystemPermissionBinding)bind(component, view, R.layout.fragment_system_permission);
  }
}
