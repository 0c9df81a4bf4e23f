/*
 * Gives typed access to the views of fragment_viewpager_container_common: a tab strip, an included
 * title bar kept as its own binding, two title texts and a ViewPager2 page container. All six
 * static entry points funnel into two library helpers, each keyed by this layout's resource id:
 * inflateInternal for new view trees and bind for existing ones. The library hands back the
 * concrete FragmentViewpagerContainerCommonBindingImpl. Its constructor fills these final fields
 * once through the protected constructor, so they are ready as soon as inflate or bind returns.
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
import androidx.viewpager2.widget.ViewPager2;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.databinding.LayoutCommonTitleBarBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract data binding for fragment_viewpager_container_common: one field per view with an id, set from the
 * generated FragmentViewpagerContainerCommonBindingImpl.
 */
public abstract class FragmentViewpagerContainerCommonBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  /**
   * Typed as the nested binding of the included layout, so the title bar's own views are reached
   * through this object rather than by id.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding titleBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitlePlaceholder;

  @NonNull
  public final ViewPager2 viewpagerContainer;

  /**
   * The subclass passes the views by position, so the parameter order here must stay in step with
   * its argument list.
   */
  protected FragmentViewpagerContainerCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabs, LayoutCommonTitleBarBinding titleBar, TextView tvTitle, TextView tvTitlePlaceholder, ViewPager2 viewpagerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.tvTitlePlaceholder = tvTitlePlaceholder;
    this.viewpagerContainer = viewpagerContainer;
  }

  @NonNull
  public static FragmentViewpagerContainerCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds DataBindingUtil's default component and defers to the four-argument form, so every
    // inflate call shares one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentViewpagerContainerCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewpagerContainerCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentViewpagerContainerCommonBinding>inflateInternal(inflater, R.layout.fragment_viewpager_container_common, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentViewpagerContainerCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentViewpagerContainerCommonBinding>inflateInternal(inflater, R.layout.fragment_viewpager_container_common, null, false, component);
  }

  public static FragmentViewpagerContainerCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewpagerContainerCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentViewpagerContainerCommonBinding)bind(component, view, R.layout.fragment_viewpager_container_common);
  }
}
