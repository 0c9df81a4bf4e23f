/*
 * Abstract data-binding holder for fragment_idea_detail. It exposes the bottom bar, the view
 * pager, a proxy for the empty-view stub, the refresh layout and the included title-bar binding.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this
 * layout's resource ID. The overloads without a component argument supply DataBindingUtil's
 * default component. A concrete subclass fills the fields through the protected constructor.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.sns.module.comment.input.DetailBottomBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentIdeaDetailBinding extends ViewDataBinding {
  @NonNull
  public final DetailBottomBarView bottomBar;

  @NonNull
  public final ViewPager2 containerIdeaDetail;

  /**
   * A ViewStubProxy rather than a view, because the empty view lives in a stub that is inflated
   * later. Until then the proxy holds no inflated binding.
   */
  @NonNull
  public final ViewStubProxy includeEmptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This is the binding of an included layout, not a View, so its own child views are reached
   * through it.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding titleBar;

  protected FragmentIdeaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DetailBottomBarView bottomBar, ViewPager2 containerIdeaDetail, ViewStubProxy includeEmptyView,
      SmartRefreshLayout refreshLayout, LayoutCommonTitleBarBinding titleBar) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.containerIdeaDetail = containerIdeaDetail;
    this.includeEmptyView = includeEmptyView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentIdeaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIdeaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource ID selects which layout to inflate, and the generic type parameter
    // returns the result already typed as this binding.
    return ViewDataBinding.<FragmentIdeaDetailBinding>inflateInternal(inflater, R.layout.fragment_idea_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIdeaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIdeaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and no attach, so the view comes back detached from any parent.
    return ViewDataBinding.<FragmentIdeaDetailBinding>inflateInternal(inflater, R.layout.fragment_idea_detail, null, false, component);
  }

  public static FragmentIdeaDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIdeaDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_idea_detail, so that the base bind
    // returns this binding's implementation.
    return (FragmentIdeaDetailBinding)bind(component, view, R.layout.fragment_idea_detail);
  }
}
