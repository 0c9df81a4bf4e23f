/*
 * Declares the typed view fields for item_fund_status_empty on top of ViewDataBinding, with the
 * same views as ItemFundStatusBinding except layoutContent, tvFundName and tvIndex, which this
 * layout does not expose. A subclass passes the located views into the protected constructor,
 * which only stores them. The static inflate and bind calls route through ViewDataBinding with
 * R.layout.item_fund_status_empty, and the overloads without a component use DataBindingUtil's
 * default one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.loading.SmallLoadingView;
import com.brivarex.fintechapp.journey.fund.view.FundWatchView;

/**
 * Abstract data binding for item_fund_status_empty: one field per view with an id, set from the
 * generated ItemFundStatusEmptyBindingImpl.
 */
public abstract class ItemFundStatusEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnTips;

  @NonNull
  public final TextView fundName;

  @NonNull
  public final FundWatchView fwvDown;

  @NonNull
  public final FundWatchView fwvIncome;

  @NonNull
  public final FundWatchView fwvPop;

  @NonNull
  public final ImageView imgSmartTrack;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final ImageView ivAbnormal;

  @NonNull
  public final ImageView ivAbnormalStatic;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final SmallLoadingView loadingView;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final TextView tvAbnormal;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvEmptyTips;

  @NonNull
  public final TextView tvFoot;

  @NonNull
  public final TextView tvSelf;

  /**
   * Argument order must match the order in which the subclass extracts views, since every view
   * after the first three parameters is assigned by position.
   */
  protected ItemFundStatusEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnTips, TextView fundName, FundWatchView fwvDown, FundWatchView fwvIncome, FundWatchView fwvPop, ImageView imgSmartTrack, ConstraintLayout itemRoot, ImageView ivAbnormal, ImageView ivAbnormalStatic, RecyclerView list, LinearLayout llAction, SmallLoadingView loadingView, TextView positionText, TextView tvAbnormal, TextView tvAccount, TextView tvAction, TextView tvEmptyTips, TextView tvFoot, TextView tvSelf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTips = btnTips;
    this.fundName = fundName;
    this.fwvDown = fwvDown;
    this.fwvIncome = fwvIncome;
    this.fwvPop = fwvPop;
    this.imgSmartTrack = imgSmartTrack;
    this.itemRoot = itemRoot;
    this.ivAbnormal = ivAbnormal;
    this.ivAbnormalStatic = ivAbnormalStatic;
    this.list = list;
    this.llAction = llAction;
    this.loadingView = loadingView;
    this.positionText = positionText;
    this.tvAbnormal = tvAbnormal;
    this.tvAccount = tvAccount;
    this.tvAction = tvAction;
    this.tvEmptyTips = tvEmptyTips;
    this.tvFoot = tvFoot;
    this.tvSelf = tvSelf;
  }

  @NonNull
  public static ItemFundStatusEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and defers to the deprecated overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFundStatusEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component variant with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFundStatusEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_fund_status_empty and returns the binding built for it;
    // attachToRoot true adds the row to root during inflation.
    return ViewDataBinding.<ItemFundStatusEmptyBinding>inflateInternal(inflater, R.layout.item_fund_status_empty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFundStatusEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row carries no container layout params until it is added.
    return ViewDataBinding.<ItemFundStatusEmptyBinding>inflateInternal(inflater, R.layout.item_fund_status_empty, null, false, component);
  }

  public static ItemFundStatusEmptyBinding bind(@NonNull View view) {
    // bind on an existing view uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFundStatusEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must have been inflated from item_fund_status_empty for the
    // binding created for it to be this type.
    return (ItemFundStatusEmptyBinding)bind(component, view, R.layout.item_fund_status_empty);
  }
}
