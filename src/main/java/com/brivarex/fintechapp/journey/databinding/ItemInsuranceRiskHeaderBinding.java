/*
 * Declares the data-binding contract for the item_insurance_risk_header layout: two MoneyTextView
 * amount fields, an insurance name TextView, a plain View, and one bindable MemberInsuranceResp
 * variable. The inflate and bind overloads all route through ViewDataBinding with this layout id.
 * When no component is given, DataBindingUtil's default component is used.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;
import com.brivarex.fintechapp.journey.insurance.beans.MemberInsuranceResp;

public abstract class ItemInsuranceRiskHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MoneyTextView amount;

  @NonNull
  public final MoneyTextView amountValue;

  @NonNull
  public final TextView insuranceName;

  /**
   * Typed only as View, so any widget class in the layout satisfies the cast in the subclass.
   */
  @NonNull
  public final View v;

  @Bindable
  protected MemberInsuranceResp mMember;

  /**
   * Views are passed in declaration order, amount then amountValue. Both are MoneyTextView, so
   * swapping them would still compile and would silently exchange the two fields.
   */
  protected ItemInsuranceRiskHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MoneyTextView amount, MoneyTextView amountValue, TextView insuranceName,
      View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.amountValue = amountValue;
    this.insuranceName = insuranceName;
    this.v = v;
  }

  @NonNull
  public static ItemInsuranceRiskHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInsuranceRiskHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInsuranceRiskHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding registered for this layout id;
    // the type argument sets the return type.
    return ViewDataBinding.<ItemInsuranceRiskHeaderBinding>inflateInternal(inflater, R.layout.item_insurance_risk_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemInsuranceRiskHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInsuranceRiskHeaderBinding>inflateInternal(inflater, R.layout.item_insurance_risk_header, null, false, component);
  }

  public static ItemInsuranceRiskHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInsuranceRiskHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_insurance_risk_header, since the binding is chosen
    // by that layout id before the cast.
    return (ItemInsuranceRiskHeaderBinding)bind(component, view, R.layout.item_insurance_risk_header);
  }
}
