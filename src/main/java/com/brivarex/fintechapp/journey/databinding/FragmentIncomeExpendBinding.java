/*
 * Declares the typed fields for the fragment_income_expend layout: a nested ViewEmptyBinding, a
 * SwipeRecyclerView list, a LinearLayout option row, a SmartRefreshLayout and a record TextView.
 * Callers get an instance only through the static inflate and bind methods. These hand the layout
 * id and a binding component to the data binding library, which builds
 * FragmentIncomeExpendBindingImpl. That constructor then passes the found views up to the
 * protected constructor here. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;
import com.brivarex.fintechapp.journey.databinding.ViewEmptyBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract data binding for fragment_income_expend: one field per view with an id, set from the
 * generated FragmentIncomeExpendBindingImpl.
 */
public abstract class FragmentIncomeExpendBinding extends ViewDataBinding {
  /**
   * Held as a ViewEmptyBinding rather than a plain view, so code reaches the included empty
   * layout's children through this nested binding.
   */
  @NonNull
  public final ViewEmptyBinding emptyBinding;

  @NonNull
  public final SwipeRecyclerView inventoryList;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvRecord;

  /**
   * The subclass supplies 0 for _localFieldCount and the five views in the slot order of its id
   * table, with emptyBinding from slot 1.
   */
  protected FragmentIncomeExpendBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewEmptyBinding emptyBinding, SwipeRecyclerView inventoryList, LinearLayout llOption, SmartRefreshLayout refreshLayout, TextView tvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyBinding = emptyBinding;
    this.inventoryList = inventoryList;
    this.llOption = llOption;
    this.refreshLayout = refreshLayout;
    this.tvRecord = tvRecord;
  }

  @NonNull
  public static FragmentIncomeExpendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIncomeExpendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIncomeExpendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_income_expend and returns the binding the library builds
    // for that layout id, attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentIncomeExpendBinding>inflateInternal(inflater, R.layout.fragment_income_expend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentIncomeExpendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with no parent and no attachment leaves the caller to add the root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentIncomeExpendBinding>inflateInternal(inflater, R.layout.fragment_income_expend, null, false, component);
  }

  public static FragmentIncomeExpendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIncomeExpendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if view is the root of fragment_income_expend, since the layout id
    // picks the binding class.
    return (FragmentIncomeExpendBinding)bind(component, view, R.layout.fragment_income_expend);
  }
}
