/*
 * Declares the data-binding class for the tab item layout: a TextView for the tab title and a
 * bindable TabRecyclerView.Tab item, with the concrete subclass doing the binding work. The
 * inflate and bind overloads without a component fill in DataBindingUtil's default component. They
 * forward to the deprecated overloads that take one, which hand the item_tab_recyclerview layout
 * to the ViewDataBinding base.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.TabRecyclerView;

public abstract class ItemTabRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tabTitle;

  @Bindable
  protected TabRecyclerView.Tab item;

  protected ItemTabRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabTitle = tabTitle;
  }

  @NonNull
  public static ItemTabRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTabRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTabRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTabRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding typed by the explicit type argument, so no cast is
    // needed here, unlike in bind below.
    return ViewDataBinding.<ItemTabRecyclerviewBinding>inflateInternal(inflater, R.layout.item_tab_recyclerview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTabRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTabRecyclerviewBinding>inflateInternal(inflater, R.layout.item_tab_recyclerview, null, false, component);
  }

  @Deprecated
  public static ItemTabRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been laid out from item_tab_recyclerview, the layout ID
    // passed here.
    return (ItemTabRecyclerviewBinding)bind(component, view, R.layout.item_tab_recyclerview);
  }
}
