/*
 * Declares the typed view fields of the itemview_account_bo data binding layout and the static
 * entry points that create it. Each inflate and bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes one.
 * That overload hands the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * The fields are filled only through the protected constructor, by a subclass such as
 * ItemviewAccountBoBindingImpl.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;
import com.brivarex.fintechapp.journey.common.widget.ToggleTextView;

/**
 * Abstract data binding for itemview_account_bo: one field per view with an id, set from the
 * generated ItemviewAccountBoBindingImpl.
 */
public abstract class ItemviewAccountBoBinding extends ViewDataBinding {
  /**
   * clRoot and rootLayout are separate ConstraintLayout fields; neither is slot 0 in
   * ItemviewAccountBoBindingImpl, which holds a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivOverLimit;

  @NonNull
  public final ImageView ivRemarkMore;

  @NonNull
  public final ImageView ivReminder;

  @NonNull
  public final ImageView ivShare;

  /**
   * The four MoneyTextView fields and toggleAmount use the app's own widget classes, so the layout
   * must declare views of these classes or their subclasses for the casts in the subclass
   * constructor to succeed.
   */
  @NonNull
  public final MoneyTextView mtvItemviewAcdTargetEarning;

  @NonNull
  public final MoneyTextView mtvItemviewMaxInvestment;

  @NonNull
  public final MoneyTextView mtvItemviewNowInvestment;

  @NonNull
  public final MoneyTextView mtvItemviewTotalAssets;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ToggleTextView toggleAmount;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTotalEarningHint;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and ItemviewAccountBoBindingImpl passes 0;
   * the view arguments arrive in the same order as the fields above and are stored as given,
   * without null checks.
   */
  protected ItemviewAccountBoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, ImageView ivEdit, ImageView ivOverLimit, ImageView ivRemarkMore, ImageView ivReminder, ImageView ivShare, MoneyTextView mtvItemviewAcdTargetEarning, MoneyTextView mtvItemviewMaxInvestment, MoneyTextView mtvItemviewNowInvestment, MoneyTextView mtvItemviewTotalAssets, ConstraintLayout rootLayout, ToggleTextView toggleAmount, TextView tvAccountName, TextView tvRemark, TextView tvTotalEarningHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivEdit = ivEdit;
    this.ivOverLimit = ivOverLimit;
    this.ivRemarkMore = ivRemarkMore;
    this.ivReminder = ivReminder;
    this.ivShare = ivShare;
    this.mtvItemviewAcdTargetEarning = mtvItemviewAcdTargetEarning;
    this.mtvItemviewMaxInvestment = mtvItemviewMaxInvestment;
    this.mtvItemviewNowInvestment = mtvItemviewNowInvestment;
    this.mtvItemviewTotalAssets = mtvItemviewTotalAssets;
    this.rootLayout = rootLayout;
    this.toggleAmount = toggleAmount;
    this.tvAccountName = tvAccountName;
    this.tvRemark = tvRemark;
    this.tvTotalEarningHint = tvTotalEarningHint;
  }

  @NonNull
  public static ItemviewAccountBoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component stays null unless one has been set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemviewAccountBoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemviewAccountBoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemviewAccountBoBinding>inflateInternal(inflater, R.layout.itemview_account_bo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemviewAccountBoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemviewAccountBoBinding>inflateInternal(inflater, R.layout.itemview_account_bo, null, false, component);
  }

  public static ItemviewAccountBoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemviewAccountBoBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's protected static bind with this layout's id and casts the
    // result to this abstract type.
    return (ItemviewAccountBoBinding)bind(component, view, R.layout.itemview_account_bo);
  }
}
