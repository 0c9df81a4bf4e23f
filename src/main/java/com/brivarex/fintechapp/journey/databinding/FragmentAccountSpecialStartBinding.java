/*
 * Declares the typed handle for the special start layout, which exposes no views by id, so the
 * class adds no fields. inflate and bind resolve the concrete subclass for this layout id through
 * the data binding library. The overloads without a component parameter supply DataBindingUtil's
 * default one and forward to the deprecated ones that do the work.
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
 * Abstract data binding for fragment_account_special_start: one field per view with an id, set from the
 * generated FragmentAccountSpecialStartBindingImpl.
 */
public abstract class FragmentAccountSpecialStartBinding extends ViewDataBinding {
  /**
   * Only forwards the bindingComponent, root and observable-field count to ViewDataBinding.
   */
  protected FragmentAccountSpecialStartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAccountSpecialStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountSpecialStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountSpecialStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id through the library; a true attachToRoot also adds the tree to root.
    return ViewDataBinding.<FragmentAccountSpecialStartBinding>inflateInternal(inflater, R.layout.fragment_account_special_start, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAccountSpecialStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, since root is null and attaching is off.
    return ViewDataBinding.<FragmentAccountSpecialStartBinding>inflateInternal(inflater, R.layout.fragment_account_special_start, null, false, component);
  }

  public static FragmentAccountSpecialStartBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountSpecialStartBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding registered for this layout id and casts it to this type.
    return (FragmentAccountSpecialStartBinding)bind(component, view, R.layout.fragment_account_special_start);
  }
}
