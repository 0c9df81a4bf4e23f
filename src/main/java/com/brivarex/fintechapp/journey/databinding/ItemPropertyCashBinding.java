/*
 * Declares view handles for the cash row layout (a custom horizontal scroll view, a label, a
 * content layout and an amount text) plus a bindable UserAsset, and offers static factories for
 * R.layout.item_property_cash. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on. Inflation goes through
 * ViewDataBinding.inflateInternal, and bind attaches to an existing view and casts the result.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.accountbook.beans.response.UserAsset;
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;

public abstract class ItemPropertyCashBinding extends ViewDataBinding {
  @NonNull
  public final CustomHorizontalScrollView scrollView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MoneyTextView amountText;

  /**
   * Protected, so only this class and its subclasses can read or write it.
   */
  @Bindable
  protected UserAsset userAsset;

  /**
   * Each view argument is stored in the field of the same name, so a subclass must supply the
   * views in this order.
   */
  protected ItemPropertyCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHorizontalScrollView scrollView, TextView labelText, LinearLayout contentLayout,
      MoneyTextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.labelText = labelText;
    this.contentLayout = contentLayout;
    this.amountText = amountText;
  }

  @NonNull
  public static ItemPropertyCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPropertyCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPropertyCashBinding>inflateInternal(inflater, R.layout.item_property_cash, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPropertyCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPropertyCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<ItemPropertyCashBinding>inflateInternal(inflater, R.layout.item_property_cash, null, false, component);
  }

  public static ItemPropertyCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from item_property_cash; component may be null.
   */
  @Deprecated
  public static ItemPropertyCashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPropertyCashBinding)bind(component, view, R.layout.item_property_cash);
  }
}
