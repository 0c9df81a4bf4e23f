/*
 * Declares the abstract data-binding type for the item_home_search_telegraph_offline layout. It
 * exposes the layout's root ConstraintLayout and the static ways to obtain a binding. The inflate
 * overloads build a fresh view tree through ViewDataBinding.inflateInternal, while bind attaches a
 * binding to a view that already holds the layout. Each overload without a component argument
 * passes DataBindingUtil's default component to the overload that takes one. The constructor is
 * protected, so callers get instances only through these factories and a subclass.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public abstract class ItemHomeSearchTelegraphOfflineBinding extends ViewDataBinding {
  /**
   * Root view of the layout, set once in the constructor and never null afterwards.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The three leading arguments go to ViewDataBinding unchanged; only the root view is kept here
   * as a field.
   */
  protected ItemHomeSearchTelegraphOfflineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ItemHomeSearchTelegraphOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeSearchTelegraphOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id together with the caller's parent and attach flag; when attachToRoot is
   * true, the inflated tree is added to root.
   */
  @NonNull
  @Deprecated
  public static ItemHomeSearchTelegraphOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeSearchTelegraphOfflineBinding>inflateInternal(inflater, R.layout.item_home_search_telegraph_offline, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeSearchTelegraphOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root is detached and gets no
    // layout params from a container.
    return ViewDataBinding.<ItemHomeSearchTelegraphOfflineBinding>inflateInternal(inflater, R.layout.item_home_search_telegraph_offline, null, false, component);
  }

  public static ItemHomeSearchTelegraphOfflineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeSearchTelegraphOfflineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns a general ViewDataBinding for the given layout id, so the result
    // is cast to this type.
    return (ItemHomeSearchTelegraphOfflineBinding)bind(component, view, R.layout.item_home_search_telegraph_offline);
  }
}
