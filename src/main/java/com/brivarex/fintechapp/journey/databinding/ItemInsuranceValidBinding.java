/*
 * Declares the view fields and static inflate and bind entry points for the item_insurance_valid
 * layout under AndroidX data binding, with a MemberInsuranceInfo variable for the layout. Every
 * overload passes the layout id to a ViewDataBinding helper, which builds the binding object for
 * that layout. Overloads without a component use DataBindingUtil.getDefaultComponent(). The nine
 * view fields are final and set once in the constructor, so they stay the same views for the
 * binding's lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;
import com.brivarex.fintechapp.journey.insurance.beans.MemberInsuranceInfo;

public abstract class ItemInsuranceValidBinding extends ViewDataBinding {
/**
 * The layout's ConstraintLayout root, exposed as a field as well as through getRoot from
 * ViewDataBinding.
 */
@NonNull
public final ConstraintLayout rootView;

@NonNull
public final ImageView ivIcon;

@NonNull
public final LinearLayout llParams;

/**
 * Typed as MoneyTextView, as tvName is, instead of a plain TextView.
 */
@NonNull
public final MoneyTextView tvAssureAmount;

@NonNull
public final TextView tvAssureEndDate;

@NonNull
public final MoneyTextView tvName;

@NonNull
public final TextView tvTag;

@NonNull
public final TextView tvTips;

@NonNull
public final TextView tvTitle;

/**
 * Set by setVariable in the implementation when the id is BR.item, and null until then.
 */
@Bindable
protected MemberInsuranceInfo mMemberInsuranceInfo;

/**
 * _localFieldCount is how many observable fields the base class tracks; the shown subclass passes
 * zero.
 */
protected ItemInsuranceValidBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ConstraintLayout rootView, ImageView ivIcon, LinearLayout llParams
    , MoneyTextView tvAssureAmount, TextView tvAssureEndDate, MoneyTextView tvName, TextView tvTag
    , TextView tvTips, TextView tvTitle) {
  super(_bindingComponent, _root, _localFieldCount);
  this.rootView = rootView;
  this.ivIcon = ivIcon;
  this.llParams = llParams;
  this.tvAssureAmount = tvAssureAmount;
  this.tvAssureEndDate = tvAssureEndDate;
  this.tvName = tvName;
  this.tvTag = tvTag;
  this.tvTips = tvTips;
  this.tvTitle = tvTitle;
}

/**
 * Uses the default component; attachToRoot decides whether the inflated view is added to root.
 */
@NonNull
public static ItemInsuranceValidBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot) {
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

/**
 * Inflates the layout id through inflateInternal with the given component and returns the
 * library's binding for it.
 */
@Deprecated
@NonNull
public static ItemInsuranceValidBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
  return ViewDataBinding.<ItemInsuranceValidBinding>inflateInternal(inflater, R.layout.item_insurance_valid, root, attachToRoot, component);
}

@NonNull
public static ItemInsuranceValidBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@Deprecated
@NonNull
public static ItemInsuranceValidBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
  // Null parent and no attaching, so the root view comes back unattached.
  return ViewDataBinding.<ItemInsuranceValidBinding>inflateInternal(inflater, R.layout.item_insurance_valid, null, false, component);
}

/**
 * Wraps a view already inflated from item_insurance_valid, using the default component.
 */
public static ItemInsuranceValidBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static ItemInsuranceValidBinding bind(@NonNull View view,
    @Nullable Object component) {
  // The cast assumes the library built a binding of this type for this layout id.
  return (ItemInsuranceValidBinding)bind(component, view, R.layout.item_insurance_valid);
}
}
