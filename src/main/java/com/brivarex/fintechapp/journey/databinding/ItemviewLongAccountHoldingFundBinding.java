/*
 * Declares the data-binding base for a row with a close image, a RecyclerView and two text views,
 * plus the static factories that create it. The overloads without a component fetch
 * DataBindingUtil's default component and call the deprecated ones. Those pass this layout id to
 * ViewDataBinding, and the library builds the generated subclass that fills the four fields.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;

/**
 * Abstract data binding for itemview_long_account_holding_fund: one field per view with an id, set from the
 * generated ItemviewLongAccountHoldingFundBindingImpl.
 */
public abstract class ItemviewLongAccountHoldingFundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final TextView tvFundName;

  @NonNull
  public final TextView tvHoldAmount;

  /**
   * The argument order must match what the generated subclass passes: close image, list, then the
   * two text views.
   */
  protected ItemviewLongAccountHoldingFundBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, RecyclerView rvInfo, TextView tvFundName, TextView tvHoldAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvInfo = rvInfo;
    this.tvFundName = tvFundName;
    this.tvHoldAmount = tvHoldAmount;
  }

  @NonNull
  public static ItemviewLongAccountHoldingFundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemviewLongAccountHoldingFundBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemviewLongAccountHoldingFundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns the binding the library built for it, cast to this type.
    return ViewDataBinding.<ItemviewLongAccountHoldingFundBinding>inflateInternal(inflater, R.layout.itemview_long_account_holding_fund, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemviewLongAccountHoldingFundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the row comes back detached, and the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ItemviewLongAccountHoldingFundBinding>inflateInternal(inflater, R.layout.itemview_long_account_holding_fund, null, false, component);
  }

  public static ItemviewLongAccountHoldingFundBinding bind(@NonNull View view) {
    // Resolves the default component first, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemviewLongAccountHoldingFundBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout, since the layout id drives which binding class is
    // built.
    return (ItemviewLongAccountHoldingFundBinding)bind(component, view, R.layout.itemview_long_account_holding_fund);
  }
}
