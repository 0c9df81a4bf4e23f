/*
 * Gives the entry points for the item_find_telegraph_empty data binding. Each inflate and bind
 * overload ends in a ViewDataBinding call with this layout id, and uses the default
 * DataBindingComponent unless one is passed in. The binding holds no view fields, only what
 * ViewDataBinding itself keeps.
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
 * Abstract data binding for item_find_telegraph_empty: one field per view with an id, set from the
 * generated ItemFindTelegraphEmptyBindingImpl.
 */
public abstract class ItemFindTelegraphEmptyBinding extends ViewDataBinding {
  /**
   * Only subclasses such as ItemFindTelegraphEmptyBindingImpl construct it; _localFieldCount is
   * the number of observed fields the base class tracks.
   */
  protected ItemFindTelegraphEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFindTelegraphEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFindTelegraphEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, like the four-argument form called with null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFindTelegraphEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so when it is true inflateInternal both inflates and
    // attaches to root.
    return ViewDataBinding.<ItemFindTelegraphEmptyBinding>inflateInternal(inflater, R.layout.item_find_telegraph_empty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFindTelegraphEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFindTelegraphEmptyBinding>inflateInternal(inflater, R.layout.item_find_telegraph_empty, null, false, component);
  }

  public static ItemFindTelegraphEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindTelegraphEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type; a null result passes through the cast unchanged.
    return (ItemFindTelegraphEmptyBinding)bind(component, view, R.layout.item_find_telegraph_empty);
  }
}
