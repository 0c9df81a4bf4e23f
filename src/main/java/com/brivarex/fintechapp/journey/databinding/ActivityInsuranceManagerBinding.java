/*
 * Declares the typed view fields of the insurance manager screen as an abstract data binding base
 * class. The constructor takes views that are already resolved. The static factories either
 * inflate R.layout.activity_insurance_manager through ViewDataBinding.inflateInternal or wrap an
 * existing view through ViewDataBinding.bind. The overloads without a component all fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.HeaderBar;
import com.brivarex.fintechapp.journey.insurance.view.InsurancePwpView;

public abstract class ActivityInsuranceManagerBinding extends ViewDataBinding {
  @NonNull
  public final Button showInsuranceButton;

  @NonNull
  public final Button uploadAgainButton;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final InsurancePwpView pwpView;

  @NonNull
  public final TextView managerOneText;

  @NonNull
  public final TextView managerTwoText;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its listeners for observable fields from
   * it. The view arguments arrive already cast by the subclass and are stored as given.
   */
  protected ActivityInsuranceManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button showInsuranceButton, Button uploadAgainButton, HeaderBar headerBar,
      InsurancePwpView pwpView, TextView managerOneText, TextView managerTwoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showInsuranceButton = showInsuranceButton;
    this.uploadAgainButton = uploadAgainButton;
    this.headerBar = headerBar;
    this.pwpView = pwpView;
    this.managerOneText = managerOneText;
    this.managerTwoText = managerTwoText;
  }

  @NonNull
  public static ActivityInsuranceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, so inflation with and without a parent
    // shares one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInsuranceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInsuranceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight through to layout inflation, so with attachToRoot true the
    // inflater adds the view to root itself.
    return ViewDataBinding.<ActivityInsuranceManagerBinding>inflateInternal(inflater, R.layout.activity_insurance_manager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInsuranceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInsuranceManagerBinding>inflateInternal(inflater, R.layout.activity_insurance_manager, null, false, component);
  }

  public static ActivityInsuranceManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInsuranceManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast, so view must be the root of an
    // activity_insurance_manager tree. The layout id tells the lookup which binding type to
    // produce.
    return (ActivityInsuranceManagerBinding)bind(component, view, R.layout.activity_insurance_manager);
  }
}
