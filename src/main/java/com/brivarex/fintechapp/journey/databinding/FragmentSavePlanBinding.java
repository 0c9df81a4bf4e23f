/*
 * Declares the typed fields and factory methods of a data binding over fragment_save_plan: a
 * SwipeRecyclerView list, an empty-state LinearLayout with an ImageView and a title, and a tips
 * TextView. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id.
 * Both bind overloads go through ViewDataBinding.bind, so the class is abstract and the concrete
 * instance is produced by the data-binding library, not here. The non-deprecated overloads differ
 * only in passing DataBindingUtil.getDefaultComponent() as the component.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;

public abstract class FragmentSavePlanBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView playList;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ImageView tvEmpty;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvTips;

  protected FragmentSavePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView playList, LinearLayout llEmpty, ImageView tvEmpty, TextView tvEmptyTitle,
      TextView tvTips) {
    // _localFieldCount tells the base class how many observable fields to track. The parameters
    // after it are views the subclass has already located, in this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.playList = playList;
    this.llEmpty = llEmpty;
    this.tvEmpty = tvEmpty;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvTips = tvTips;
  }

  @NonNull
  public static FragmentSavePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot true lets the library attach the inflated view. With false,
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSavePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSavePlanBinding>inflateInternal(inflater, R.layout.fragment_save_plan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSavePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and without parent
    // layout params.
    return ViewDataBinding.<FragmentSavePlanBinding>inflateInternal(inflater, R.layout.fragment_save_plan, null, false, component);
  }

  public static FragmentSavePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavePlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding the library finds for fragment_save_plan being a
    // FragmentSavePlanBinding subtype.
    return (FragmentSavePlanBinding)bind(component, view, R.layout.fragment_save_plan);
  }
}
