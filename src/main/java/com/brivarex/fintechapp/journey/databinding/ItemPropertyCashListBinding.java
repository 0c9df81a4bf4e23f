/*
 * Declares the typed view fields of item_property_cash_list and the static entry points that
 * produce a binding for it. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. They use
 * DataBindingUtil's default component unless one is given. The resulting binding's constructor
 * fills the four final fields once.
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
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;

/**
 * Abstract data binding for item_property_cash_list: one field per view with an id, set from the
 * generated ItemPropertyCashListBindingImpl.
 */
public abstract class ItemPropertyCashListBinding extends ViewDataBinding {
  @NonNull
  public final CustomHorizontalScrollView itemChs;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final MoneyTextView tvMoney;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding. The four views are stored as given, in
   * parameter order, and a subclass must pass them in that order.
   */
  protected ItemPropertyCashListBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomHorizontalScrollView itemChs, LinearLayout llLeft, TextView tvDelete, MoneyTextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemChs = itemChs;
    this.llLeft = llLeft;
    this.tvDelete = tvDelete;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static ItemPropertyCashListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated view is added under root;
    // otherwise root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPropertyCashListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPropertyCashListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding the library builds, and the result is returned under
    // this abstract type.
    return ViewDataBinding.<ItemPropertyCashListBinding>inflateInternal(inflater, R.layout.item_property_cash_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPropertyCashListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPropertyCashListBinding>inflateInternal(inflater, R.layout.item_property_cash_list, null, false, component);
  }

  public static ItemPropertyCashListBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPropertyCashListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast.
    return (ItemPropertyCashListBinding)bind(component, view, R.layout.item_property_cash_list);
  }
}
