/*
 * Declares typed view fields and static inflate and bind entry points for the
 * item_insurance_sub_risk layout under AndroidX data binding, plus an InsuranceRisk variable for
 * the layout. Each overload passes the layout id to a ViewDataBinding helper, which builds the
 * binding object for that layout. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The four view fields are final and set once in the
 * constructor.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceRisk;

public abstract class ItemInsuranceSubRiskBinding extends ViewDataBinding {

@NonNull
public final TextView ivSetting;

@NonNull
public final RelativeLayout llRoot;

@NonNull
public final RelativeLayout rootLayout;

@NonNull
public final TextView tvSubRisk;

/**
 * Set by the implementation's setVariable when the id is BR.item, and null until then.
 */
@Bindable
protected InsuranceRisk mInsuranceRisk;

/**
 * Only subclasses call this, passing views already found in the inflated tree; _localFieldCount is
 * how many observable fields the base class tracks, and the shown implementation passes zero.
 */
protected ItemInsuranceSubRiskBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView ivSetting, RelativeLayout llRoot, RelativeLayout rootLayout, TextView tvSubRisk
    ) {
  super(_bindingComponent, _root, _localFieldCount);
  this.ivSetting = ivSetting;
  this.llRoot = llRoot;
  this.rootLayout = rootLayout;
  this.tvSubRisk = tvSubRisk;
}

/**
 * Uses the default binding component; attachToRoot decides whether the inflated view is added to
 * root.
 */
@NonNull
public static ItemInsuranceSubRiskBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot) {
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

/**
 * inflateInternal inflates the layout id and returns the binding that the library creates for it,
 * using the given component.
 */
@Deprecated
@NonNull
public static ItemInsuranceSubRiskBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
  return ViewDataBinding.<ItemInsuranceSubRiskBinding>inflateInternal(inflater, R.layout.item_insurance_sub_risk, root, attachToRoot, component);
}

/**
 * No parent and no attaching, so the caller adds the returned root view to a container itself.
 */
@NonNull
public static ItemInsuranceSubRiskBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@Deprecated
@NonNull
public static ItemInsuranceSubRiskBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
  return ViewDataBinding.<ItemInsuranceSubRiskBinding>inflateInternal(inflater, R.layout.item_insurance_sub_risk, null, false, component);
}

/**
 * Wraps a view already inflated from this layout; the layout id tells the library which binding to
 * build.
 */
public static ItemInsuranceSubRiskBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static ItemInsuranceSubRiskBinding bind(@NonNull View view,
    @Nullable Object component) {
  return (ItemInsuranceSubRiskBinding)bind(component, view, R.layout.item_insurance_sub_risk);
}
}
