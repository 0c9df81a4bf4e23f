/*
 * Declares the four typed view fields of the itemview_account_long_fund_risk_appetite data binding
 * layout and its static factories. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those pass the layout
 * id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. A subclass supplies the views
 * through the protected constructor.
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

/**
 * Abstract data binding for itemview_account_long_fund_risk_appetite: one field per view with an id, set from the
 * generated ItemviewAccountLongFundRiskAppetiteBindingImpl.
 */
public abstract class ItemviewAccountLongFundRiskAppetiteBinding extends ViewDataBinding {
  /**
   * Typed only as View, so any widget under this id fits; callers must cast to use anything
   * narrower.
   */
  @NonNull
  public final View myStyleTag;

  @NonNull
  public final TextView myStyleText;

  @NonNull
  public final LinearLayout riskLayout;

  @NonNull
  public final TextView tvRiskDesc;

  /**
   * Views are stored as passed, with no null checks, and _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ItemviewAccountLongFundRiskAppetiteBinding(Object _bindingComponent, View _root, int _localFieldCount, View myStyleTag, TextView myStyleText, LinearLayout riskLayout, TextView tvRiskDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myStyleTag = myStyleTag;
    this.myStyleText = myStyleText;
    this.riskLayout = riskLayout;
    this.tvRiskDesc = tvRiskDesc;
  }

  @NonNull
  public static ItemviewAccountLongFundRiskAppetiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component stays null unless one has been set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemviewAccountLongFundRiskAppetiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemviewAccountLongFundRiskAppetiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemviewAccountLongFundRiskAppetiteBinding>inflateInternal(inflater, R.layout.itemview_account_long_fund_risk_appetite, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemviewAccountLongFundRiskAppetiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemviewAccountLongFundRiskAppetiteBinding>inflateInternal(inflater, R.layout.itemview_account_long_fund_risk_appetite, null, false, component);
  }

  public static ItemviewAccountLongFundRiskAppetiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemviewAccountLongFundRiskAppetiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The concrete binding comes from the layout id passed to ViewDataBinding.bind and is cast to
    // this abstract type.
    return (ItemviewAccountLongFundRiskAppetiteBinding)bind(component, view, R.layout.itemview_account_long_fund_risk_appetite);
  }
}
