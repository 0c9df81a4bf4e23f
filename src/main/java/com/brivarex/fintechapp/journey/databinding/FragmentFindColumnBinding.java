/*
 * Declares the data-binding view of the fragment_find_column layout, exposing its RecyclerView and
 * SmartRefreshLayout. The concrete object comes from ViewDataBinding.inflateInternal or the
 * inherited bind, which resolve the binding class mapped to that layout id. Each overload without
 * a component argument forwards to a deprecated overload with DataBindingUtil's default component.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFindColumnBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Subclasses pass the binding component, the root and the count of observed fields straight to
   * ViewDataBinding, then fill the two view fields.
   */
  protected FragmentFindColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Forwards with the default binding component, so callers need not supply one.
   */
  @NonNull
  public static FragmentFindColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static FragmentFindColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class the data binding library returns, and
    // the result is cast to this type.
    return ViewDataBinding.<FragmentFindColumnBinding>inflateInternal(inflater, R.layout.fragment_find_column, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFindColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFindColumnBinding>inflateInternal(inflater, R.layout.fragment_find_column, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static FragmentFindColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindColumnBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind checks that the view belongs to fragment_find_column; the cast relies on
    // the library returning this binding's type for that layout.
    return (FragmentFindColumnBinding)bind(component, view, R.layout.fragment_find_column);
  }
}
