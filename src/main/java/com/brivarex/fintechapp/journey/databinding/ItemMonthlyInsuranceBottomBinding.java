/*
 * Abstract binding for item_monthly_insurance_bottom, which exposes the layout's FrameLayout
 * container and a bindable label string. The inflate and bind overloads without a component
 * argument add DataBindingUtil.getDefaultComponent() and fall through to the deprecated overloads.
 * Those overloads call inflateInternal, or the library's bind, with this layout id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public abstract class ItemMonthlyInsuranceBottomBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Stored by the concrete subclass's setLabel, and this class does not read it.
   */
  @Bindable
  protected String mLabel;

  protected ItemMonthlyInsuranceBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ItemMonthlyInsuranceBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMonthlyInsuranceBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemMonthlyInsuranceBottomBinding>inflateInternal(inflater, R.layout.item_monthly_insurance_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMonthlyInsuranceBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMonthlyInsuranceBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is returned unattached.
    return ViewDataBinding.<ItemMonthlyInsuranceBottomBinding>inflateInternal(inflater, R.layout.item_monthly_insurance_bottom, null, false, component);
  }

  public static ItemMonthlyInsuranceBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMonthlyInsuranceBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the library creating this binding type for
    // R.layout.item_monthly_insurance_bottom.
    return (ItemMonthlyInsuranceBottomBinding)bind(component, view, R.layout.item_monthly_insurance_bottom);
  }
}
