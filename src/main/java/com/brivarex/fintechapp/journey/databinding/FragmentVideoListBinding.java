/*
 * Declares the typed view fields of fragment_video_list and the static entry points that create
 * them through the data binding library. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout's id, and every bind overload ends in
 * ViewDataBinding.bind. These pick the concrete binding for the layout, here
 * FragmentVideoListBindingImpl. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The empty-view entry is held as a ViewStubProxy because
 * it comes from a ViewStub, not from an already inflated view.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract data binding for fragment_video_list: one field per view with an id, set from the
 * generated FragmentVideoListBindingImpl.
 */
public abstract class FragmentVideoListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout includeCommentContainer;

  /**
   * Wraps the ViewStub with id include_empty_view; the view it stands for exists only after the
   * stub is inflated, so callers reach it through the proxy.
   */
  @NonNull
  public final ViewStubProxy includeEmptyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerVideo;

  @NonNull
  public final RelativeLayout rlEmptyPace;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * _localFieldCount goes to the library; FragmentVideoListBindingImpl passes 0 because the layout
   * observes no fields.
   */
  protected FragmentVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout includeCommentContainer, ViewStubProxy includeEmptyView, ImageView ivBack, RecyclerView recyclerVideo, RelativeLayout rlEmptyPace, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeCommentContainer = includeCommentContainer;
    this.includeEmptyView = includeEmptyView;
    this.ivBack = ivBack;
    this.recyclerVideo = recyclerVideo;
    this.rlEmptyPace = rlEmptyPace;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoListBinding>inflateInternal(inflater, R.layout.fragment_video_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the root receives no layout params from a parent.
    return ViewDataBinding.<FragmentVideoListBinding>inflateInternal(inflater, R.layout.fragment_video_list, null, false, component);
  }

  public static FragmentVideoListBinding bind(@NonNull View view) {
    // The view must come from fragment_video_list for the library to produce this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the base type chosen from the layout id, so the result is cast here.
    return (FragmentVideoListBinding)bind(component, view, R.layout.fragment_video_list);
  }
}
