/*
 * Defines the data binding type for item_bo_income, exposing a MoneyTextView amount and two
 * labels, plus static factories. The inflate overloads go through ViewDataBinding.inflateInternal
 * and the bind overloads through ViewDataBinding.bind, both keyed by R.layout.item_bo_income. The
 * shorter overloads only add DataBindingUtil's default component. The fields are assigned once, in
 * the constructor, from views the subclass has already mapped.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;

/**
 * Abstract data binding for item_bo_income: one field per view with an id, set from the
 * generated ItemBoIncomeBindingImpl.
 */
public abstract class ItemBoIncomeBinding extends ViewDataBinding {
  @NonNull
  public final MoneyTextView tvMoney;

  @NonNull
  public final TextView tvMost;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass listens to;
   * ItemBoIncomeBindingImpl passes 0.
   */
  protected ItemBoIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount, MoneyTextView tvMoney, TextView tvMost, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoney = tvMoney;
    this.tvMost = tvMost;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBoIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBoIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBoIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflater build layout params for the new view; when attachToRoot is
    // true the inflater also adds it to root.
    return ViewDataBinding.<ItemBoIncomeBinding>inflateInternal(inflater, R.layout.item_bo_income, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBoIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ItemBoIncomeBinding>inflateInternal(inflater, R.layout.item_bo_income, null, false, component);
  }

  public static ItemBoIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding registered for this layout id from an existing view; the cast holds
    // because that binding, ItemBoIncomeBindingImpl, extends this type.
    return (ItemBoIncomeBinding)bind(component, view, R.layout.item_bo_income);
  }
}
