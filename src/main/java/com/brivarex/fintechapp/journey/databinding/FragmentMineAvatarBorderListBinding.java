/*
 * Holds typed references to the views of fragment_mine_avatar_border_list and provides static
 * entry points that inflate the layout or attach to an existing view. Every overload ends in
 * ViewDataBinding with this layout's id, which builds the concrete subclass. The six final fields,
 * one of them a stub proxy for a view inflated later, are filled once by the subclass in
 * constructor order.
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
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.sns.module.widget.UserAvatarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract data binding for fragment_mine_avatar_border_list: one field per view with an id, set from the
 * generated FragmentMineAvatarBorderListBindingImpl.
 */
public abstract class FragmentMineAvatarBorderListBinding extends ViewDataBinding {
  /**
   * Typed as UserAvatarView, so the subclass's cast fails if the view with this id is another
   * type.
   */
  @NonNull
  public final UserAvatarView avatarView;

  /**
   * Wraps a ViewStub. The real view exists only after inflation, so callers reach it through the
   * proxy.
   */
  @NonNull
  public final ViewStubProxy includeEmptyView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A SmartRefreshLayout from the scwang library, not a platform widget.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBtnSave;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameter order alone maps views to fields. The two TextView parameters, tvBtnSave and
   * tvUserName, can be swapped without a compile error. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected FragmentMineAvatarBorderListBinding(Object _bindingComponent, View _root, int _localFieldCount, UserAvatarView avatarView, ViewStubProxy includeEmptyView, RecyclerView recycler, SmartRefreshLayout refreshLayout, TextView tvBtnSave, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.includeEmptyView = includeEmptyView;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvBtnSave = tvBtnSave;
    this.tvUserName = tvUserName;
  }

  /**
   * root gives layout parameters, and attachToRoot decides whether the view is added to it. The
   * component is the default one.
   */
  @NonNull
  public static FragmentMineAvatarBorderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root has no container layout parameters yet.
   */
  @NonNull
  public static FragmentMineAvatarBorderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate overloads that take a component end in inflateInternal with this layout id; the
   * component is only passed on.
   */
  @Deprecated
  @NonNull
  public static FragmentMineAvatarBorderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineAvatarBorderListBinding>inflateInternal(inflater, R.layout.fragment_mine_avatar_border_list, root, attachToRoot, component);
  }

  /**
   * Same as the overload above with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentMineAvatarBorderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineAvatarBorderListBinding>inflateInternal(inflater, R.layout.fragment_mine_avatar_border_list, null, false, component);
  }

  /**
   * Binds to an already inflated view of this layout and inflates nothing.
   */
  public static FragmentMineAvatarBorderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id picks the binding class that is built, so the view must come from
   * fragment_mine_avatar_border_list.
   */
  @Deprecated
  public static FragmentMineAvatarBorderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineAvatarBorderListBinding)bind(component, view, R.layout.fragment_mine_avatar_border_list);
  }
}
