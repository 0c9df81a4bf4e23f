/*
 * Declares the data-binding contract for the item_insurance_risk_banner layout: a banner ImageView
 * plus one bindable InsuranceRiskBanner variable. Every inflate and bind overload funnels into
 * ViewDataBinding with this layout id. When no component is passed, the default component from
 * DataBindingUtil is used. A concrete subclass supplies the variable handling and binding logic.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceRiskBanner;

public abstract class ItemInsuranceRiskBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  @Bindable
  protected InsuranceRiskBanner mRiskBanner;

  protected ItemInsuranceRiskBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
  }

  @NonNull
  public static ItemInsuranceRiskBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInsuranceRiskBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInsuranceRiskBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag. It then builds the
    // concrete binding for this layout id, and the result is typed to this class by the explicit
    // type argument.
    return ViewDataBinding.<ItemInsuranceRiskBannerBinding>inflateInternal(inflater, R.layout.item_insurance_risk_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemInsuranceRiskBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInsuranceRiskBannerBinding>inflateInternal(inflater, R.layout.item_insurance_risk_banner, null, false, component);
  }

  public static ItemInsuranceRiskBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInsuranceRiskBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds the binding class by layout id, so the view must have been
    // inflated from item_insurance_risk_banner. The cast assumes the returned binding belongs to
    // this layout.
    return (ItemInsuranceRiskBannerBinding)bind(component, view, R.layout.item_insurance_risk_banner);
  }
}
