/*
 * Abstract data-binding base for the item_asset_flow layout. It declares one final field per view
 * of the row, the bindable AccountAssetFlowInfo variable, and static factories. Factories without
 * a component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads. Those call inflateInternal, or ViewDataBinding.bind, with R.layout.item_asset_flow.
 * ItemAssetFlowBindingImpl fills the view fields through the protected constructor and keeps the
 * dirty-flag state.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountAssetFlowInfo;

public abstract class ItemAssetFlowBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountText;

  @NonNull
  public final MoneyTextView tvAccountValue;

  @NonNull
  public final TextView confirmDate;

  @NonNull
  public final TextView tvConfirmStatus;

  @NonNull
  public final TextView expectedConfirmation;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout noteLayout;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView transferTime;

  @NonNull
  public final TextView transferTimeValue;

  @NonNull
  public final TextView transferType;

  @Bindable
  protected AccountAssetFlowInfo mAssetFlowInfo;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvConfirmDate;

  @NonNull
  public final TextView tvConfirmLabel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass must pass the views in exactly this positional order. Many parameters share the
   * TextView type, so a swapped argument would still compile and only show up as wrong text on
   * screen.
   */
  protected ItemAssetFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout noteLayout, TextView accountText, MoneyTextView tvAccountValue,
      TextView confirmDate, TextView tvConfirmStatus, TextView expectedConfirmation, TextView note,
      TextView transferTime, TextView transferTimeValue, TextView transferType, View line,
      ImageView ivIcon,
      TextView tvConfirmDate,
      TextView tvConfirmLabel,
      TextView tvDate,
      TextView tvTitle) {
    // _localFieldCount tells ViewDataBinding how many observable local fields to watch. The first
    // argument is the binding component that the factories obtained.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvConfirmDate = tvConfirmDate;
    this.tvConfirmLabel = tvConfirmLabel;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.icon = icon;
    this.noteLayout = noteLayout;
    this.accountText = accountText;
    this.tvAccountValue = tvAccountValue;
    this.confirmDate = confirmDate;
    this.tvConfirmStatus = tvConfirmStatus;
    this.expectedConfirmation = expectedConfirmation;
    this.note = note;
    this.transferTime = transferTime;
    this.transferTimeValue = transferTimeValue;
    this.transferType = transferType;
    this.line = line;
  }

  @NonNull
  public static ItemAssetFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component that DataBindingUtil holds, so callers without a custom
    // component can skip that argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAssetFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAssetFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_asset_flow and returns its binding. When root is
    // given and attachToRoot is true, the row is also added to root.
    return ViewDataBinding.<ItemAssetFlowBinding>inflateInternal(inflater, R.layout.item_asset_flow, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAssetFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same path with no parent, so the inflated row stays detached until the caller
    // adds getRoot somewhere.
    return ViewDataBinding.<ItemAssetFlowBinding>inflateInternal(inflater, R.layout.item_asset_flow, null, false, component);
  }

  public static ItemAssetFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssetFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an item_asset_flow layout.
    return (ItemAssetFlowBinding)bind(component, view, R.layout.item_asset_flow);
  }
}
