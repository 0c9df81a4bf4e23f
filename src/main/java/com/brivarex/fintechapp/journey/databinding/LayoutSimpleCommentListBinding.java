/*
 * Declares the data-binding type for R.layout.layout_simple_comment_list. It is abstract and holds
 * the root ConstraintLayout, a ViewStubProxy for the empty-state stub, the title row and its
 * TextViews, the RecyclerView and an empty view. The static inflate and bind methods delegate to
 * ViewDataBinding, which maps the layout id to the concrete subclass. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;

public abstract class LayoutSimpleCommentListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Wraps a ViewStub. The stub's content exists only after it is inflated, so callers go through
   * the proxy instead of holding a direct view.
   */
  @NonNull
  public final ViewStubProxy includeEmptyView;

  @NonNull
  public final LinearLayout llNormalTitle;

  @NonNull
  public final RecyclerView recyclerComment;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvNormalTitle;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat emptyView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the concrete
   * subclass passes 0.
   */
  protected LayoutSimpleCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ViewStubProxy includeEmptyView, LinearLayout llNormalTitle,
      RecyclerView recyclerComment, TextView tvCommentTitle, TextView tvNormalTitle,
      TextView tvReadNum, androidx.appcompat.widget.LinearLayoutCompat emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.includeEmptyView = includeEmptyView;
    this.llNormalTitle = llNormalTitle;
    this.recyclerComment = recyclerComment;
    this.tvCommentTitle = tvCommentTitle;
    this.tvNormalTitle = tvNormalTitle;
    this.tvReadNum = tvReadNum;
    this.emptyView = emptyView;
  }

  @NonNull
  public static LayoutSimpleCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument deprecated overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSimpleCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSimpleCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag, then returns the
    // binding cast to this type.
    return ViewDataBinding.<LayoutSimpleCommentListBinding>inflateInternal(inflater, R.layout.layout_simple_comment_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSimpleCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root itself.
    return ViewDataBinding.<LayoutSimpleCommentListBinding>inflateInternal(inflater, R.layout.layout_simple_comment_list, null, false, component);
  }

  public static LayoutSimpleCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSimpleCommentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from layout_simple_comment_list, because
    // ViewDataBinding.bind picks the binding class by that layout id.
    return (LayoutSimpleCommentListBinding)ViewDataBinding.bind(component, view, R.layout.layout_simple_comment_list);
  }
}
