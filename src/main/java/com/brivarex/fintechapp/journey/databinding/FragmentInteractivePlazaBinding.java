/*
 * Holds typed references to the views of fragment_interactive_plaza and provides static entry
 * points that inflate the layout or attach to an existing one. All overloads end in
 * ViewDataBinding with this layout's id, which builds the concrete subclass. Besides plain views,
 * the layout holds a stub for an empty-state view and an included title bar that has a binding of
 * its own.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.databinding.LayoutCommonTitleBarBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract data binding for fragment_interactive_plaza: one field per view with an id, set from the
 * generated FragmentInteractivePlazaBindingImpl.
 */
public abstract class FragmentInteractivePlazaBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView commentList;

  /**
   * Wraps a ViewStub. The real view exists only after the stub inflates, so callers reach it
   * through the proxy rather than holding the stub.
   */
  @NonNull
  public final ViewStubProxy includeEmptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Binding of the included title bar layout, so its own views are reached through this object.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding titleBarBinding;

  /**
   * The subclass supplies these four objects in this order. The proxy and the nested binding are
   * built by the subclass, not by this class.
   */
  protected FragmentInteractivePlazaBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView commentList, ViewStubProxy includeEmptyView, SmartRefreshLayout refreshLayout, LayoutCommonTitleBarBinding titleBarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentList = commentList;
    this.includeEmptyView = includeEmptyView;
    this.refreshLayout = refreshLayout;
    this.titleBarBinding = titleBarBinding;
  }

  /**
   * root provides layout parameters, and attachToRoot decides whether the inflated view is added
   * to it. The default component is used.
   */
  @NonNull
  public static FragmentInteractivePlazaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view has no container layout parameters yet.
   */
  @NonNull
  public static FragmentInteractivePlazaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate overloads that take a component end in inflateInternal with this layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentInteractivePlazaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInteractivePlazaBinding>inflateInternal(inflater, R.layout.fragment_interactive_plaza, root, attachToRoot, component);
  }

  /**
   * Equivalent to the overload above with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentInteractivePlazaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInteractivePlazaBinding>inflateInternal(inflater, R.layout.fragment_interactive_plaza, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_interactive_plaza view and inflates nothing.
   */
  public static FragmentInteractivePlazaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id picks which binding class is built, so the view must come from this layout.
   */
  @Deprecated
  public static FragmentInteractivePlazaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInteractivePlazaBinding)bind(component, view, R.layout.fragment_interactive_plaza);
  }
}
