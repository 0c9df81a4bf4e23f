/*
 * Declares the data-binding type for item_fund_indicator, which exposes a single SNSIndicatorView.
 * Every factory method reaches ViewDataBinding, either by inflating the layout resource or by
 * binding an existing view. The overloads without a component argument fill in DataBindingUtil's
 * default component. The concrete instance comes back as this abstract type.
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
import com.brivarex.fintechapp.journey.sns.module.widget.SNSIndicatorView;

/**
 * Abstract data binding for item_fund_indicator: one field per view with an id, set from the
 * generated ItemFundIndicatorBindingImpl.
 */
public abstract class ItemFundIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final SNSIndicatorView indicatorView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * indicator view is stored here so that the abstract type can expose it.
   */
  protected ItemFundIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount, SNSIndicatorView indicatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
  }

  @NonNull
  public static ItemFundIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is looked up at call time, so whatever was set through DataBindingUtil
    // beforehand applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFundIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFundIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_fund_indicator and returns the binding that data
    // binding associates with it, typed by the explicit generic argument.
    return ViewDataBinding.<ItemFundIndicatorBinding>inflateInternal(inflater, R.layout.item_fund_indicator, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFundIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no root and attachToRoot false, the inflated view has no parent until the caller adds
    // it.
    return ViewDataBinding.<ItemFundIndicatorBinding>inflateInternal(inflater, R.layout.item_fund_indicator, null, false, component);
  }

  public static ItemFundIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFundIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_fund_indicator, because the layout id
    // passed here selects which binding is created.
    return (ItemFundIndicatorBinding)bind(component, view, R.layout.item_fund_indicator);
  }
}
