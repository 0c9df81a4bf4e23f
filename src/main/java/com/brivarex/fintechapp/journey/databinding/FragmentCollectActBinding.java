/*
 * Gives fragment code typed access to the SmartRefreshLayout, TextView and RecyclerView of
 * fragment_collect_act. The protected constructor assigns the final fields once, from views that
 * the generated Impl pulls out of the inflated layout. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads end in the base bind
 * call, and both kinds substitute DataBindingUtil's default component when none is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract data binding for fragment_collect_act: one field per view with an id, set from the
 * generated FragmentCollectActBindingImpl.
 */
public abstract class FragmentCollectActBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final RecyclerView xrCollectEveny;

  /**
   * The argument order must match the Impl's super call (refresh layout, text view, list), because
   * the views are passed by position.
   */
  protected FragmentCollectActBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, TextView tvEmpty, RecyclerView xrCollectEveny) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
    this.xrCollectEveny = xrCollectEveny;
  }

  @NonNull
  public static FragmentCollectActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCollectActBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which generated Impl builds the binding.
    return ViewDataBinding.<FragmentCollectActBinding>inflateInternal(inflater, R.layout.fragment_collect_act, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCollectActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectActBinding>inflateInternal(inflater, R.layout.fragment_collect_act, null, false, component);
  }

  public static FragmentCollectActBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_collect_act instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectActBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCollectActBinding)bind(component, view, R.layout.fragment_collect_act);
  }
}
