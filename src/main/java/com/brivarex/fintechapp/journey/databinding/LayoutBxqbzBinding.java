/*
 * Declares the data-binding type for layout_bxqbz, exposing its SwipeRecyclerView as recyclerView.
 * Every inflate and bind variant funnels into ViewDataBinding with the layout id, filling in
 * DataBindingUtil's default component when none is passed. The concrete subclass supplies the
 * rebinding logic.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;

public abstract class LayoutBxqbzBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView recyclerView;

  /**
   * Called only by subclasses; _localFieldCount is the number of observable fields the subclass
   * watches, and the recycler view arrives already resolved.
   */
  protected LayoutBxqbzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutBxqbzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBxqbzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBxqbzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutBxqbzBinding>inflateInternal(inflater, R.layout.layout_bxqbz, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBxqbzBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutBxqbzBinding>inflateInternal(inflater, R.layout.layout_bxqbz, null, false, component);
  }

  public static LayoutBxqbzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBxqbzBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view; the result is then cast
    // to this type.
    return (LayoutBxqbzBinding)bind(component, view, R.layout.layout_bxqbz);
  }
}
