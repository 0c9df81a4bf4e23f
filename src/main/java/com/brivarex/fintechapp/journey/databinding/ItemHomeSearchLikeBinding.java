/*
 * Declares the data-binding type for item_home_search_like, with the root LinearLayout and a
 * RecyclerView as fields. Construction is left to a subclass such as
 * ItemHomeSearchLikeBindingImpl. The static inflate and bind methods go through ViewDataBinding
 * and DataBindingUtil, passing the default binding component when the caller gives none.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;

public abstract class ItemHomeSearchLikeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView otherRecyclerView;

  /**
   * The field count goes to ViewDataBinding unchanged; ItemHomeSearchLikeBindingImpl passes zero.
   */
  protected ItemHomeSearchLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RecyclerView otherRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.otherRecyclerView = otherRecyclerView;
  }

  @NonNull
  public static ItemHomeSearchLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeSearchLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeSearchLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout ID and returns the binding the data-binding mapper
    // creates for it, cast to this type.
    return ViewDataBinding.<ItemHomeSearchLikeBinding>inflateInternal(inflater, R.layout.item_home_search_like, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeSearchLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeSearchLikeBinding>inflateInternal(inflater, R.layout.item_home_search_like, null, false, component);
  }

  public static ItemHomeSearchLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeSearchLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding registered for this layout ID is an ItemHomeSearchLikeBinding.
    return (ItemHomeSearchLikeBinding)bind(component, view, R.layout.item_home_search_like);
  }
}
