/*
 * Base type for the layout_idea_detail_simple_comment data binding, holding three views. They are
 * a ViewStubProxy around the include_empty_view stub, a RecyclerView and a TextView,
 * tvCommentTitle. The final fields are set once through the protected constructor, which
 * LayoutIdeaDetailSimpleCommentBindingImpl calls with views from its bindings array. The static
 * inflate and bind overloads fill in the default component when none is given and pass
 * R.layout.layout_idea_detail_simple_comment to ViewDataBinding.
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

/**
 * Abstract data binding for layout_idea_detail_simple_comment: one field per view with an id, set from the
 * generated LayoutIdeaDetailSimpleCommentBindingImpl.
 */
public abstract class LayoutIdeaDetailSimpleCommentBinding extends ViewDataBinding {
  /**
   * Wraps a ViewStub, so whatever the stub stands for is not in the view tree until it is inflated
   * through this proxy.
   */
  @NonNull
  public final ViewStubProxy includeEmptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCommentTitle;

  /**
   * Each view argument is stored as given; the Impl passes them from its slots 1, 2 and 3, in that
   * order.
   */
  protected LayoutIdeaDetailSimpleCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewStubProxy includeEmptyView, RecyclerView recyclerView, TextView tvCommentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeEmptyView = includeEmptyView;
    this.recyclerView = recyclerView;
    this.tvCommentTitle = tvCommentTitle;
  }

  @NonNull
  public static LayoutIdeaDetailSimpleCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutIdeaDetailSimpleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutIdeaDetailSimpleCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutIdeaDetailSimpleCommentBinding>inflateInternal(inflater, R.layout.layout_idea_detail_simple_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutIdeaDetailSimpleCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form given no parent and no attaching.
    return ViewDataBinding.<LayoutIdeaDetailSimpleCommentBinding>inflateInternal(inflater, R.layout.layout_idea_detail_simple_comment, null, false, component);
  }

  public static LayoutIdeaDetailSimpleCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIdeaDetailSimpleCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id to this type.
    return (LayoutIdeaDetailSimpleCommentBinding)bind(component, view, R.layout.layout_idea_detail_simple_comment);
  }
}
