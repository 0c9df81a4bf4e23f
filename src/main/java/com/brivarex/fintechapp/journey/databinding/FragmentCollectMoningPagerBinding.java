/*
 * Gives fragment code typed access to the empty-state LinearLayout, SmartRefreshLayout and
 * RecyclerView of fragment_collect_moning_pager. The protected constructor stores these views in
 * final fields; the generated Impl supplies them after finding them by id in the inflated tree.
 * The static inflate overloads all end in ViewDataBinding.inflateInternal with this layout id, and
 * the bind overloads in the base bind call. The default component stands in when no component
 * argument is given.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract data binding for fragment_collect_moning_pager: one field per view with an id, set from the
 * generated FragmentCollectMoningPagerBindingImpl.
 */
public abstract class FragmentCollectMoningPagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMoningPager;

  /**
   * Views arrive by position (empty layout, refresh layout, list), matching the Impl's slots 1 to
   * 3, so the order here and there must agree.
   */
  protected FragmentCollectMoningPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout emptyLayout, SmartRefreshLayout refreshLayout, RecyclerView rvMoningPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.rvMoningPager = rvMoningPager;
  }

  @NonNull
  public static FragmentCollectMoningPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCollectMoningPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectMoningPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing this layout id makes inflateInternal build the matching generated binding.
    return ViewDataBinding.<FragmentCollectMoningPagerBinding>inflateInternal(inflater, R.layout.fragment_collect_moning_pager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCollectMoningPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectMoningPagerBinding>inflateInternal(inflater, R.layout.fragment_collect_moning_pager, null, false, component);
  }

  public static FragmentCollectMoningPagerBinding bind(@NonNull View view) {
    // Wraps an existing view of fragment_collect_moning_pager instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectMoningPagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCollectMoningPagerBinding)bind(component, view, R.layout.fragment_collect_moning_pager);
  }
}
