/*
 * Exposes the fragment_login_container layout as a data binding with one typed field, container.
 * Its static inflate and bind overloads route to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_login_container, and cast the result to this type.
 * Where no component is given, they fill in DataBindingUtil's default component. The object
 * returned is the subclass the library creates, which passes the located FrameLayout to the
 * protected constructor.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public abstract class FragmentLoginContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  protected FragmentLoginContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once and never replaced, so it always refers to the FrameLayout found when the
    // binding was built.
    this.container = container;
  }

  @NonNull
  public static FragmentLoginContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach, so the caller must add the root to a view
    // hierarchy itself.
    return (FragmentLoginContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_container, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentLoginContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_container, root, attachToRoot, bindingComponent);
  }

  public static FragmentLoginContainerBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginContainerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentLoginContainerBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_login_container);
  }
}
