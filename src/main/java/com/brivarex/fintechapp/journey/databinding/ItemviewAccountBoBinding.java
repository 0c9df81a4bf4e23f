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

import com.brivarex.fintechapp.journey.R;

/**
 * Abstract data binding for itemview_account_bo: one field per view with an id, set from the
 * generated ItemviewAccountBoBindingImpl.
 */
public abstract class ItemviewAccountBoBinding extends ViewDataBinding {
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

  @NonNull
  public final View mtvItemviewAcdTargetEarning;

  @NonNull
  public final View mtvItemviewMaxInvestment;

  @NonNull
  public final View mtvItemviewNowInvestment;

  @NonNull
  public final TextView mtvItemviewTotalAssets;

  @NonNull
  public final TextView toggleAmount;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTotalEarningHint;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  protected ItemviewAccountBoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivEdit, ImageView ivOverLimit, ImageView ivRemarkMore, ImageView ivReminder, ImageView ivShare, View mtvItemviewAcdTargetEarning, View mtvItemviewMaxInvestment, View mtvItemviewNowInvestment, TextView mtvItemviewTotalAssets, TextView toggleAmount, TextView tvAccountName, TextView tvRemark, TextView tvTotalEarningHint, androidx.constraintlayout.widget.ConstraintLayout clRoot, androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.ivOverLimit = ivOverLimit;
    this.ivRemarkMore = ivRemarkMore;
    this.ivReminder = ivReminder;
    this.ivShare = ivShare;
    this.mtvItemviewAcdTargetEarning = mtvItemviewAcdTargetEarning;
    this.mtvItemviewMaxInvestment = mtvItemviewMaxInvestment;
    this.mtvItemviewNowInvestment = mtvItemviewNowInvestment;
    this.mtvItemviewTotalAssets = mtvItemviewTotalAssets;
    this.toggleAmount = toggleAmount;
    this.tvAccountName = tvAccountName;
    this.tvRemark = tvRemark;
    this.tvTotalEarningHint = tvTotalEarningHint;
    this.clRoot = clRoot;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ItemviewAccountBoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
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
    return ViewDataBinding.<ItemviewAccountBoBinding>inflateInternal(inflater, R.layout.itemview_account_bo, null, false, component);
  }

  public static ItemviewAccountBoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemviewAccountBoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemviewAccountBoBinding)bind(component, view, R.layout.itemview_account_bo);
  }
}
