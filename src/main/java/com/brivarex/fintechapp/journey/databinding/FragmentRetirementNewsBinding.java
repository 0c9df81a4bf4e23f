/*
 * Declares the typed view fields of fragment_retirement_news for the data binding library, along
 * with the static entry points that create them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout's id, and every bind overload ends in
 * ViewDataBinding.bind. The library then picks the concrete binding registered for the layout,
 * here FragmentRetirementNewsBindingImpl. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract data binding for fragment_retirement_news: one field per view with an id, set from the
 * generated FragmentRetirementNewsBindingImpl.
 */
public abstract class FragmentRetirementNewsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RecyclerView listNews;

  @NonNull
  public final SmartRefreshLayout smart;

  /**
   * _localFieldCount goes to the library; FragmentRetirementNewsBindingImpl passes 0 because the
   * layout observes no fields.
   */
  protected FragmentRetirementNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout headerLayout, RecyclerView listNews, SmartRefreshLayout smart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.listNews = listNews;
    this.smart = smart;
  }

  @NonNull
  public static FragmentRetirementNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRetirementNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRetirementNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRetirementNewsBinding>inflateInternal(inflater, R.layout.fragment_retirement_news, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRetirementNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the root receives no layout params from a parent.
    return ViewDataBinding.<FragmentRetirementNewsBinding>inflateInternal(inflater, R.layout.fragment_retirement_news, null, false, component);
  }

  /**
   * Not annotated NonNull; the view must come from fragment_retirement_news for the library to
   * produce this binding.
   */
  public static FragmentRetirementNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRetirementNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding from the layout id and returns the base type, so the result
    // is cast here.
    return (FragmentRetirementNewsBinding)bind(component, view, R.layout.fragment_retirement_news);
  }
}
