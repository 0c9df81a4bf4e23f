/*
 * Declares one final field per view with an id in activity_account_asset_details_item, plus static
 * ways to get a binding for it. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those give the layout id to ViewDataBinding, which
 * inflates or binds the view and returns the matching binding. A subclass constructor supplies the
 * views.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

/**
 * Abstract data binding for activity_account_asset_details_item: one field per view with an id, set from the
 * generated ActivityAccountAssetDetailsItemBindingImpl.
 */
public abstract class ActivityAccountAssetDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView turnoverAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvConfirmDate;

  @NonNull
  public final TextView tvConfirmDateLabel;

  @NonNull
  public final TextView tvConfirmStatus;

  @NonNull
  public final TextView tvOperateDate;

  @NonNull
  public final TextView tvOperateDateLabel;

  @NonNull
  public final TextView tvOperateType;

  /**
   * The three leading arguments go unchanged to ViewDataBinding; the eight views follow in the
   * same order as the fields and are stored as given.
   */
  protected ActivityAccountAssetDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView turnoverAmount, TextView tvAmount, TextView tvConfirmDate, TextView tvConfirmDateLabel, TextView tvConfirmStatus, TextView tvOperateDate, TextView tvOperateDateLabel, TextView tvOperateType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.turnoverAmount = turnoverAmount;
    this.tvAmount = tvAmount;
    this.tvConfirmDate = tvConfirmDate;
    this.tvConfirmDateLabel = tvConfirmDateLabel;
    this.tvConfirmStatus = tvConfirmStatus;
    this.tvOperateDate = tvOperateDate;
    this.tvOperateDateLabel = tvOperateDateLabel;
    this.tvOperateType = tvOperateType;
  }

  @NonNull
  public static ActivityAccountAssetDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot are passed through, so when attachToRoot is true the new view is added
    // under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountAssetDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountAssetDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountAssetDetailsItemBinding>inflateInternal(inflater, R.layout.activity_account_asset_details_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAccountAssetDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above, with a null root and no attaching.
    return ViewDataBinding.<ActivityAccountAssetDetailsItemBinding>inflateInternal(inflater, R.layout.activity_account_asset_details_item, null, false, component);
  }

  public static ActivityAccountAssetDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountAssetDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the already inflated view using this layout id, and
    // casts it to this type.
    return (ActivityAccountAssetDetailsItemBinding)bind(component, view, R.layout.activity_account_asset_details_item);
  }
}
