/*
 * Declares the typed handle for the special account layout, which has no views with ids, so the
 * binding adds no fields of its own. The static inflate and bind methods resolve the concrete
 * subclass through the data binding library by layout id. The non-deprecated ones fill in
 * DataBindingUtil's default component before forwarding.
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
 * Abstract data binding for fragment_account_special: one field per view with an id, set from the
 * generated FragmentAccountSpecialBindingImpl.
 */
public abstract class FragmentAccountSpecialBinding extends ViewDataBinding {
  /**
   * Passes the subclass's observable-field count straight to ViewDataBinding; nothing else is
   * stored.
   */
  protected FragmentAccountSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAccountSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the matching binding, adding the view to
    // root when attachToRoot is true.
    return ViewDataBinding.<FragmentAccountSpecialBinding>inflateInternal(inflater, R.layout.fragment_account_special, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAccountSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null root and no attaching.
    return ViewDataBinding.<FragmentAccountSpecialBinding>inflateInternal(inflater, R.layout.fragment_account_special, null, false, component);
  }

  public static FragmentAccountSpecialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountSpecialBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of this layout id and casts it.
    return (FragmentAccountSpecialBinding)bind(component, view, R.layout.fragment_account_special);
  }
}
