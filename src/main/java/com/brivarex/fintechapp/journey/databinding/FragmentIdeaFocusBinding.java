/*
 * Abstract data-binding holder for fragment_idea_focus. It exposes the app bar, banner image,
 * list, refresh layout, toolbar and the included title-bar binding. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with this layout's resource ID. The
 * overloads without a component argument pass DataBindingUtil's default component. A concrete
 * subclass supplies the views through the protected constructor.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.brivarex.fintechapp.journey.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentIdeaFocusBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final RecyclerView recyclerFocus;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * This is the binding of an included layout rather than a view, so the title bar's own children
   * are reached through it.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding titleBar;

  @NonNull
  public final Toolbar toolbar;

  protected FragmentIdeaFocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView ivBanner, RecyclerView recyclerFocus,
      SmartRefreshLayout smartRefreshLayout, LayoutCommonTitleBarBinding titleBar,
      Toolbar toolbar) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.ivBanner = ivBanner;
    this.recyclerFocus = recyclerFocus;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentIdeaFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIdeaFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_idea_focus and returns the result already typed as this binding.
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<FragmentIdeaFocusBinding>inflateInternal(inflater, R.layout.fragment_idea_focus, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIdeaFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIdeaFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and no attach, so the inflated view comes back detached from any parent.
    return ViewDataBinding.<FragmentIdeaFocusBinding>inflateInternal(inflater, R.layout.fragment_idea_focus, null, false, component);
  }

  public static FragmentIdeaFocusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIdeaFocusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_idea_focus, so that the base bind
    // returns this binding's implementation.
    return (FragmentIdeaFocusBinding)bind(component, view, R.layout.fragment_idea_focus);
  }
}
