/*
 * Declares the data-binding base for activity_family_property: the typed view fields and the
 * static factories that produce an instance. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads go through the base
 * bind with the same id, so no constructor is called here directly. The protected constructor
 * receives every view already resolved, in its parameter order, from the subclass that maps the
 * layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Abstract, so only a subclass that maps the layout's views can be created.
 */
public abstract class ActivityFamilyPropertyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFamilyAvatar;

  @NonNull
  public final LinearLayout llInsurance;

  @NonNull
  public final LinearLayout llToIncome;

  @NonNull
  public final LinearLayout llToInsurance;

  @NonNull
  public final RecyclerView rvFamilyInvest;

  @NonNull
  public final RecyclerView rvFamilyOwe;

  @NonNull
  public final RecyclerView rvFamilySelf;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Binding of the included top navigation layout, built by the subclass from the included root
   * view.
   */
  @NonNull
  public final IncludeTopNavigationPaddingBinding includeTop;

  @NonNull
  public final MoneyTextView tvFamilyInsurance;

  @NonNull
  public final MoneyTextView tvFamilyMonthExpend;

  @NonNull
  public final MoneyTextView tvFamilyMonthIncome;

  @NonNull
  public final MoneyTextView tvFamilyMonthSurplus;

  @NonNull
  public final TextView tvFamilyStart;

  /**
   * _localFieldCount is how many observable local fields this binding tracks; the subclass passes
   * 0.
   */
  protected ActivityFamilyPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFamilyAvatar, LinearLayout llInsurance, LinearLayout llToIncome,
      LinearLayout llToInsurance, RecyclerView rvFamilyInvest, RecyclerView rvFamilyOwe,
      RecyclerView rvFamilySelf, SwipeRefreshLayout swipeRefresh,
      IncludeTopNavigationPaddingBinding includeTop, MoneyTextView tvFamilyInsurance,
      MoneyTextView tvFamilyMonthExpend, MoneyTextView tvFamilyMonthIncome,
      MoneyTextView tvFamilyMonthSurplus, TextView tvFamilyStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFamilyAvatar = llFamilyAvatar;
    this.llInsurance = llInsurance;
    this.llToIncome = llToIncome;
    this.llToInsurance = llToInsurance;
    this.rvFamilyInvest = rvFamilyInvest;
    this.rvFamilyOwe = rvFamilyOwe;
    this.rvFamilySelf = rvFamilySelf;
    this.swipeRefresh = swipeRefresh;
    this.includeTop = includeTop;
    this.tvFamilyInsurance = tvFamilyInsurance;
    this.tvFamilyMonthExpend = tvFamilyMonthExpend;
    this.tvFamilyMonthIncome = tvFamilyMonthIncome;
    this.tvFamilyMonthSurplus = tvFamilyMonthSurplus;
    this.tvFamilyStart = tvFamilyStart;
  }

  @NonNull
  public static ActivityFamilyPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Serves callers that pass a component explicitly; the overload above forwards here with the
   * default one.
   */
  @Deprecated
  @NonNull
  public static ActivityFamilyPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyPropertyBinding>inflateInternal(inflater, R.layout.activity_family_property, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFamilyPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFamilyPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the new root detached, with its layout params
    // unresolved.
    return ViewDataBinding.<ActivityFamilyPropertyBinding>inflateInternal(inflater, R.layout.activity_family_property, null, false, component);
  }

  public static ActivityFamilyPropertyBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilyPropertyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (ActivityFamilyPropertyBinding)bind(component, view, R.layout.activity_family_property);
  }
}
