/*
 * Declares the typed view field for fragment_account_long_asset and the static entry points that
 * inflate the layout or attach to it through the data-binding runtime. Every path ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and
 * FragmentAccountLongAssetBindingImpl supplies the RecyclerView through the protected constructor.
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

/**
 * Abstract data binding for fragment_account_long_asset: one field per view with an id, set from the
 * generated FragmentAccountLongAssetBindingImpl.
 */
public abstract class FragmentAccountLongAssetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable slots the superclass tracks; the subclass passes
   * zero.
   */
  protected FragmentAccountLongAssetBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentAccountLongAssetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The non-deprecated overloads fill in DataBindingUtil's default component and delegate to the
    // deprecated forms that take an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountLongAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountLongAssetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so the runtime both inflates and attaches in one step,
    // unlike the view bindings that call addView themselves.
    return ViewDataBinding.<FragmentAccountLongAssetBinding>inflateInternal(inflater, R.layout.fragment_account_long_asset, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAccountLongAssetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountLongAssetBinding>inflateInternal(inflater, R.layout.fragment_account_long_asset, null, false, component);
  }

  public static FragmentAccountLongAssetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountLongAssetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_account_long_asset; the layout id tells
    // the runtime which binding class to build for it.
    return (FragmentAccountLongAssetBinding)bind(component, view, R.layout.fragment_account_long_asset);
  }
}
