/*
 * Declares the typed holder for a data-binding layout with a tips container and a "more" text
 * view. The concrete class is built by the data binding library. Each inflate overload funnels
 * into inflateInternal with this layout's resource id. When no component is passed,
 * DataBindingUtil's default component is filled in. bind does the same for a view that already
 * exists, so callers get the two view fields without any lookups of their own.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public abstract class FragmentWealthmanagerEmptyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView tvMore;

  /**
   * _localFieldCount is passed to ViewDataBinding, which uses it to size its tracking of observed
   * fields.
   */
  protected FragmentWealthmanagerEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTips, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTips = llTips;
    this.tvMore = tvMore;
  }

  @NonNull
  public static FragmentWealthmanagerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil, which may be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWealthmanagerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWealthmanagerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the data binding library which binding class to create; the result is
    // cast to this type by the generic call.
    return ViewDataBinding.<FragmentWealthmanagerEmptyBinding>inflateInternal(inflater, R.layout.fragment_wealthmanager_empty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWealthmanagerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with root null and attachToRoot false.
    return ViewDataBinding.<FragmentWealthmanagerEmptyBinding>inflateInternal(inflater, R.layout.fragment_wealthmanager_empty, null, false, component);
  }

  /**
   * For an already inflated view of this layout, binding with the default component.
   */
  public static FragmentWealthmanagerEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWealthmanagerEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_wealthmanager_empty.
    return (FragmentWealthmanagerEmptyBinding)bind(component, view, R.layout.fragment_wealthmanager_empty);
  }
}
