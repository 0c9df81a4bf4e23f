/*
 * Declares the data-binding contract for the item_insurance_risk layout: a header image, name and
 * setting texts, an inner LinearLayout, the RelativeLayout root, and one bindable InsuranceRisk
 * variable. All inflate and bind overloads delegate to ViewDataBinding with this layout id,
 * falling back to DataBindingUtil's default component. The concrete subclass maps the views and
 * passes them to the protected constructor.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceRisk;

public abstract class ItemInsuranceRiskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * This public view field is the RelativeLayout that the subclass maps from slot 0. The root
   * returned by getRoot comes from ViewDataBinding, not from this field.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSetting;

  @Bindable
  protected InsuranceRisk mRisk;

  /**
   * The parameter order differs from the field order, with tvSetting second and tvName last.
   * Callers must pass views in this signature's order, because the three TextView-compatible slots
   * would accept a swapped argument without a compile error.
   */
  protected ItemInsuranceRiskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeader, TextView tvSetting, LinearLayout llRoot, RelativeLayout rootView,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.llRoot = llRoot;
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvSetting = tvSetting;
  }

  @NonNull
  public static ItemInsuranceRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInsuranceRiskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInsuranceRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type. The layout id tells ViewDataBinding which concrete
    // binding to create.
    return ViewDataBinding.<ItemInsuranceRiskBinding>inflateInternal(inflater, R.layout.item_insurance_risk, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemInsuranceRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInsuranceRiskBinding>inflateInternal(inflater, R.layout.item_insurance_risk, null, false, component);
  }

  public static ItemInsuranceRiskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInsuranceRiskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_insurance_risk, or the lookup by layout id yields a binding
    // that fails this cast.
    return (ItemInsuranceRiskBinding)bind(component, view, R.layout.item_insurance_risk);
  }
}
