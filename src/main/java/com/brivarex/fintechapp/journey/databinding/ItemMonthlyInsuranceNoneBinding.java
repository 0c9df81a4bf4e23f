/*
 * Abstract binding for item_monthly_insurance_none. It exposes the root LinearLayout container, a
 * ConstraintLayout, a circle ImageView and a MoneyTextView, plus a bindable label string. The view
 * fields are final and are filled by the protected constructor. Inflation and binding follow the
 * same overload chain as the other item bindings: the forms without a component add
 * DataBindingUtil.getDefaultComponent() and call the deprecated forms, which hand
 * R.layout.item_monthly_insurance_none to the library.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;

public abstract class ItemMonthlyInsuranceNoneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final MoneyTextView monthText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  protected String mLabel;

  /**
   * The parameters come in a different order from the field declarations, so a subclass must pass
   * rootLayout first, then ivCircle, container and monthText.
   */
  protected ItemMonthlyInsuranceNoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView ivCircle,
      LinearLayout container, MoneyTextView monthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivCircle = ivCircle;
    this.monthText = monthText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ItemMonthlyInsuranceNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMonthlyInsuranceNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding, not the view. With attachToRoot true, the view is also added to root.
    return ViewDataBinding.<ItemMonthlyInsuranceNoneBinding>inflateInternal(inflater, R.layout.item_monthly_insurance_none, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMonthlyInsuranceNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMonthlyInsuranceNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is created without being attached.
    return ViewDataBinding.<ItemMonthlyInsuranceNoneBinding>inflateInternal(inflater, R.layout.item_monthly_insurance_none, null, false, component);
  }

  public static ItemMonthlyInsuranceNoneBinding bind(@NonNull View view) {
    // Uses the default component, so a caller does not need the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMonthlyInsuranceNoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding type to create for the view, and the result is
    // cast to this class.
    return (ItemMonthlyInsuranceNoneBinding)bind(component, view, R.layout.item_monthly_insurance_none);
  }
}
