/*
 * Declares the typed holder for item_all_search_recommend, whose one id'd view is the RecyclerView
 * fund_recycler_view. Every inflate and bind overload resolves the binding component, falling back
 * to DataBindingUtil.getDefaultComponent when none is passed. Each then hands the layout id to
 * ViewDataBinding's inflateInternal or bind, which create the concrete binding instance. The class
 * only stores the view reference passed up from that instance.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;

/**
 * Abstract data binding for item_all_search_recommend: one field per view with an id, set from the
 * generated ItemAllSearchRecommendBindingImpl.
 */
public abstract class ItemAllSearchRecommendBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the concrete binding mapped for fund_recycler_view.
   */
  @NonNull
  public final RecyclerView fundRecyclerView;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; it is the number of observable fields
   * the binding listens to.
   */
  protected ItemAllSearchRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView fundRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fundRecyclerView = fundRecyclerView;
  }

  @NonNull
  public static ItemAllSearchRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so the result is the same as calling the deprecated
    // four-argument overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAllSearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAllSearchRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_all_search_recommend and returns the binding built
    // for it, cast to this type.
    return ViewDataBinding.<ItemAllSearchRecommendBinding>inflateInternal(inflater, R.layout.item_all_search_recommend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAllSearchRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above with no parent and no attaching, so the root gets no
    // parent-derived layout params.
    return ViewDataBinding.<ItemAllSearchRecommendBinding>inflateInternal(inflater, R.layout.item_all_search_recommend, null, false, component);
  }

  public static ItemAllSearchRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllSearchRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id on an already inflated view;
    // the result is cast to this abstract type.
    return (ItemAllSearchRecommendBinding)bind(component, view, R.layout.item_all_search_recommend);
  }
}
