/*
 * Abstract binding for item_monthly_pie. It exposes the root LinearLayout, three MoneyTextView
 * amount fields and a bindable pieData variable of type IncomeExpendPieView.Slice. A concrete
 * subclass passes the views to the protected constructor and stores pieData. The inflate and bind
 * overloads mirror those of the other item bindings: the forms without a component supply
 * DataBindingUtil.getDefaultComponent() to the deprecated forms.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.IncomeExpendPieView;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;

public abstract class ItemMonthlyPieBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MoneyTextView firstAmountText;

  @NonNull
  public final MoneyTextView secondAmountText;

  @NonNull
  public final MoneyTextView thirdAmountText;

  /**
   * The variable here is a pie slice rather than a String. It is protected, so only subclasses can
   * set it.
   */
  @Bindable
  protected IncomeExpendPieView.Slice pieData;

  protected ItemMonthlyPieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, MoneyTextView firstAmountText, MoneyTextView secondAmountText,
      MoneyTextView thirdAmountText) {
    // Passes the count of observable local fields, chosen by the subclass, to the base class
    // before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.firstAmountText = firstAmountText;
    this.secondAmountText = secondAmountText;
    this.thirdAmountText = thirdAmountText;
  }

  @NonNull
  public static ItemMonthlyPieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMonthlyPieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for R.layout.item_monthly_pie. With attachToRoot false, root only
    // supplies layout params.
    return ViewDataBinding.<ItemMonthlyPieBinding>inflateInternal(inflater, R.layout.item_monthly_pie, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMonthlyPieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMonthlyPieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is returned unattached.
    return ViewDataBinding.<ItemMonthlyPieBinding>inflateInternal(inflater, R.layout.item_monthly_pie, null, false, component);
  }

  public static ItemMonthlyPieBinding bind(@NonNull View view) {
    // Forwards with the default component, so the deprecated overload below does the work.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMonthlyPieBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding type to create for the view, and the result is
    // cast to this class.
    return (ItemMonthlyPieBinding)bind(component, view, R.layout.item_monthly_pie);
  }
}
