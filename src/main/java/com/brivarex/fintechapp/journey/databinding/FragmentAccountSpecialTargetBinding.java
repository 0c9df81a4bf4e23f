/*
 * Inflates or binds the fragment_account_special_target layout and returns it as a typed binding.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and both
 * bind overloads end in the base bind call. DataBindingUtil's default component fills in wherever
 * the caller gives none. The class declares no view fields, so apart from the root it exposes
 * nothing.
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
 * Abstract data binding for fragment_account_special_target: one field per view with an id, set from the
 * generated FragmentAccountSpecialTargetBindingImpl.
 */
public abstract class FragmentAccountSpecialTargetBinding extends ViewDataBinding {
  /**
   * Only subclasses call this; _localFieldCount is the number of observed fields the subclass
   * tracks, and the Impl passes 0.
   */
  protected FragmentAccountSpecialTargetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAccountSpecialTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountSpecialTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountSpecialTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountSpecialTargetBinding>inflateInternal(inflater, R.layout.fragment_account_special_target, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAccountSpecialTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountSpecialTargetBinding>inflateInternal(inflater, R.layout.fragment_account_special_target, null, false, component);
  }

  public static FragmentAccountSpecialTargetBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountSpecialTargetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountSpecialTargetBinding)bind(component, view, R.layout.fragment_account_special_target);
  }
}
