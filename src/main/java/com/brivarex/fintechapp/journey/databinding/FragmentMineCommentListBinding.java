/*
 * Holds typed references to the views of fragment_mine_comment_list and provides static entry
 * points that inflate the layout or attach to an existing view. All overloads end in
 * ViewDataBinding with this layout's id, which builds the concrete subclass. The four final fields
 * include a stub proxy for a view inflated later and a divider kept as a plain View.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract data binding for fragment_mine_comment_list: one field per view with an id, set from the
 * generated FragmentMineCommentListBindingImpl.
 */
public abstract class FragmentMineCommentListBinding extends ViewDataBinding {
  /**
   * A proxy around a ViewStub; the underlying view exists only after the stub inflates.
   */
  @NonNull
  public final ViewStubProxy includeEmptyView;

  @NonNull
  public final RecyclerView recyclerComment;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Declared as View, so any view type with this id is accepted.
   */
  @NonNull
  public final View divider;

  /**
   * The subclass fills these four fields in this order. _localFieldCount is forwarded unchanged.
   */
  protected FragmentMineCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewStubProxy includeEmptyView, RecyclerView recyclerComment, SmartRefreshLayout refreshLayout, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeEmptyView = includeEmptyView;
    this.recyclerComment = recyclerComment;
    this.refreshLayout = refreshLayout;
    this.divider = divider;
  }

  /**
   * root gives layout parameters, and attachToRoot decides whether the view is added to it. The
   * default component is used.
   */
  @NonNull
  public static FragmentMineCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied.
   */
  @NonNull
  public static FragmentMineCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate overloads that take a component end in inflateInternal with this layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentMineCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineCommentListBinding>inflateInternal(inflater, R.layout.fragment_mine_comment_list, root, attachToRoot, component);
  }

  /**
   * Equivalent to the overload above with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentMineCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineCommentListBinding>inflateInternal(inflater, R.layout.fragment_mine_comment_list, null, false, component);
  }

  /**
   * Wraps an existing view of this layout without inflating anything.
   */
  public static FragmentMineCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id decides which binding class is built, so the view must come from
   * fragment_mine_comment_list.
   */
  @Deprecated
  public static FragmentMineCommentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineCommentListBinding)bind(component, view, R.layout.fragment_mine_comment_list);
  }
}
