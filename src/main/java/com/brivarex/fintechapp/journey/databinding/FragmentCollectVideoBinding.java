/*
 * Gives fragment code typed access to the empty-state LinearLayoutCompat, RecyclerView and
 * SmartRefreshLayout of fragment_collect_video. The generated Impl finds these views in the
 * inflated tree and passes them to the protected constructor, which assigns them to final fields.
 * The static inflate overloads all end in ViewDataBinding.inflateInternal with this layout id, and
 * the bind overloads in the base bind call. DataBindingUtil's default component is used when none
 * is passed.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract data binding for fragment_collect_video: one field per view with an id, set from the
 * generated FragmentCollectVideoBindingImpl.
 */
public abstract class FragmentCollectVideoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat emptyView;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final SmartRefreshLayout slRoot;

  /**
   * Parameter order (empty view, list, refresh layout) must match the Impl's slots 1 to 3, since
   * views are passed by position.
   */
  protected FragmentCollectVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat emptyView, RecyclerView rvVideo, SmartRefreshLayout slRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.rvVideo = rvVideo;
    this.slRoot = slRoot;
  }

  @NonNull
  public static FragmentCollectVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCollectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; placing the root view is up to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding generated for it.
    return ViewDataBinding.<FragmentCollectVideoBinding>inflateInternal(inflater, R.layout.fragment_collect_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCollectVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectVideoBinding>inflateInternal(inflater, R.layout.fragment_collect_video, null, false, component);
  }

  public static FragmentCollectVideoBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_collect_video, with no new inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCollectVideoBinding)bind(component, view, R.layout.fragment_collect_video);
  }
}
