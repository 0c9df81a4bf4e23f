/*
 * Declares typed references to the two views of layout item_home_search_like_null_child, plus
 * static factories that inflate or bind that layout and cast the result to this type. Overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads, which do the work through ViewDataBinding.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public abstract class ItemHomeSearchLikeNullChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * The subclass has already found these views, so the assignments only publish them;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemHomeSearchLikeNullChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.content = content;
  }

  @Deprecated
  public static ItemHomeSearchLikeNullChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for a view that is already
    // inflated.
    return (ItemHomeSearchLikeNullChildBinding)bind(component, view, R.layout.item_home_search_like_null_child);
  }

  @Deprecated
  @NonNull
  public static ItemHomeSearchLikeNullChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (ItemHomeSearchLikeNullChildBinding)inflateInternal(inflater, R.layout.item_home_search_like_null_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeSearchLikeNullChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeSearchLikeNullChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeSearchLikeNullChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false inflate the view detached, without parent layout parameters.
    return (ItemHomeSearchLikeNullChildBinding)inflateInternal(inflater, R.layout.item_home_search_like_null_child, null, false, component);
  }

  @NonNull
  public static ItemHomeSearchLikeNullChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
