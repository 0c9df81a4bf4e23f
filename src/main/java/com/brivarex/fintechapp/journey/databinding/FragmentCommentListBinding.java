/*
 * Holds typed references to the id-bearing views of the comment list layout, plus the bound
 * CommentListViewModel. It also offers static factories that either inflate that layout or attach
 * to an already inflated view. Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.fragment_comment_list, so the subclass registered for that layout fills the view fields
 * and implements setViewModel. Callers read the view fields directly and hand in a model through
 * setViewModel, which is the only writer of mViewModel shown.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.sns.module.comment.CommentListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract data binding for fragment_comment_list: one field per view with an id, set from the
 * generated FragmentCommentListBindingImpl.
 */
public abstract class FragmentCommentListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView commentRecycler;

  @NonNull
  public final ViewStubProxy emptyViewStub;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleBarGroup;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvInputCommentHint;

  @Bindable
  protected CommentListViewModel mViewModel;

  protected FragmentCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView commentRecycler, ViewStubProxy emptyViewStub, ImageView ivClose, SmartRefreshLayout refreshLayout, TextView titleBarGroup, TextView tvCommentTitle, TextView tvInputCommentHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentRecycler = commentRecycler;
    this.emptyViewStub = emptyViewStub;
    this.ivClose = ivClose;
    this.refreshLayout = refreshLayout;
    this.titleBarGroup = titleBarGroup;
    this.tvCommentTitle = tvCommentTitle;
    this.tvInputCommentHint = tvInputCommentHint;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind; a null argument
   * clears the model.
   */
  public abstract void setViewModel(@Nullable CommentListViewModel viewModel);

  @Nullable
  public CommentListViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component, so callers that do not pass one all get the same
    // behavior.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding registered for it; with
    // attachToRoot true, the new view is also added to root.
    return ViewDataBinding.<FragmentCommentListBinding>inflateInternal(inflater, R.layout.fragment_comment_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null root and false, so no parent layout params are applied and the caller must
    // attach the returned root.
    return ViewDataBinding.<FragmentCommentListBinding>inflateInternal(inflater, R.layout.fragment_comment_list, null, false, component);
  }

  public static FragmentCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_comment_list.
    return (FragmentCommentListBinding)bind(component, view, R.layout.fragment_comment_list);
  }
}
