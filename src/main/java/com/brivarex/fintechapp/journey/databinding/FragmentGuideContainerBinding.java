/*
 * Holds typed references to three views of the fragment_guide_container layout (a header bar, a
 * draggable account header and a ViewPager2) and offers static factories that either inflate that
 * layout or attach to a view already inflated from it. Each overload without a component argument
 * passes DataBindingUtil's default component to the overload that takes one. Only those
 * component-taking overloads hand the work to ViewDataBinding's inflateInternal or bind. The view
 * fields are final and set once in the constructor, so they keep pointing at the same views for
 * the life of the binding.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.HeaderBar;
import com.brivarex.fintechapp.journey.wealth.view.AccountHeaderDragView;

public abstract class FragmentGuideContainerBinding extends ViewDataBinding {
  @NonNull
  public final AccountHeaderDragView accountHeaderDragView;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * A subclass passes in the views it has located in the layout; _localFieldCount is how many
   * observable fields the base class must track for change notifications.
   */
  protected FragmentGuideContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AccountHeaderDragView accountHeaderDragView, HeaderBar headerBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountHeaderDragView = accountHeaderDragView;
    this.headerBar = headerBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentGuideContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root, in the
    // same way as LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuideContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container until
    // something adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideContainerBinding>inflateInternal(inflater, R.layout.fragment_guide_container, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGuideContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideContainerBinding>inflateInternal(inflater, R.layout.fragment_guide_container, null, false, component);
  }

  public static FragmentGuideContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding lookup which layout to expect, so the view passed in must be
    // the root of fragment_guide_container.
    return (FragmentGuideContainerBinding)bind(component, view, R.layout.fragment_guide_container);
  }
}
