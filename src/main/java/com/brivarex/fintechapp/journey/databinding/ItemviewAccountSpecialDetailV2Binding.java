/*
 * Declares the abstract data-binding holder for the itemview_account_special_detail_v2 layout:
 * public final fields keep the views the layout exposes, and one bindable AccountTargetDetail
 * variable sits beside them. Every static factory ends in ViewDataBinding's bind or
 * inflateInternal with that one layout resource. The overloads that take no component pass
 * DataBindingUtil's default component, so callers only choose between binding an existing view and
 * inflating a new one. The views arrive through the protected constructor from a concrete
 * subclass, which decides how they are found; this class only stores them.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;
import com.brivarex.fintechapp.journey.common.widget.ToggleImage;
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountTargetDetail;

/**
 * Abstract, so instances come only from a subclass; the cast in bindLegacy and the type argument
 * in the inflate methods rely on the layout resource resolving to such a subclass.
 */
public abstract class ItemviewAccountSpecialDetailV2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Group assetsDetailGroup;

  @NonNull
  public final ImageView editAccountIcon;

  @NonNull
  public final ImageView estimateIcon;

  @NonNull
  public final ToggleImage privacyEyeToggle;

  @NonNull
  public final ImageView textEndDotIcon;

  @NonNull
  public final MoneyTextView mtvTarget;

  @NonNull
  public final MoneyTextView mtvPersistDay;

  @NonNull
  public final MoneyTextView mtvTargetNetInvestment;

  @NonNull
  public final MoneyTextView mtvTodayEarning;

  @NonNull
  public final MoneyTextView mtvTotalAssets;

  @NonNull
  public final MoneyTextView mtvTotalEarning;

  @NonNull
  public final MoneyTextView mtvTotalEarningRate;

  @NonNull
  public final TextView accountRemarkText;

  @NonNull
  public final TextView earningDetailText;

  @NonNull
  public final TextView flowDetailText;

  @NonNull
  public final TextView netInvestmentText;

  @NonNull
  public final TextView persistDayText;

  @NonNull
  public final TextView targetText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView todayEarningText;

  @NonNull
  public final TextView toggleDetailText;

  @NonNull
  public final TextView totalAssetsText;

  @NonNull
  public final TextView totalEarningText;

  @NonNull
  public final TextView totalEarningRateText;

  @NonNull
  public final TextView settingText;

  @NonNull
  public final View horizontalSplitLine1;

  @NonNull
  public final View horizontalSplitLine2;

  @NonNull
  public final View splitLine;

  @NonNull
  public final View topBgView;

  /**
   * Holds the bound item. It is protected so a subclass setter can assign it, and marked bindable
   * so it can be addressed by a BR id.
   */
  @Bindable
  protected AccountTargetDetail mAccountTargetDetail;

  /**
   * Arguments are taken by position and copied one-to-one into the fields, so a subclass must pass
   * the views in exactly this order; _localFieldCount is handed unchanged to the base class.
   */
  protected ItemviewAccountSpecialDetailV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, Group assetsDetailGroup,
      ImageView editAccountIcon, ImageView estimateIcon, ToggleImage privacyEyeToggle,
      ImageView textEndDotIcon, MoneyTextView mtvTarget, MoneyTextView mtvPersistDay,
      MoneyTextView mtvTargetNetInvestment, MoneyTextView mtvTodayEarning, MoneyTextView mtvTotalAssets,
      MoneyTextView mtvTotalEarning, MoneyTextView mtvTotalEarningRate, TextView accountRemarkText,
      TextView earningDetailText, TextView flowDetailText, TextView netInvestmentText,
      TextView persistDayText, TextView targetText, TextView titleText, TextView todayEarningText,
      TextView toggleDetailText, TextView totalAssetsText, TextView totalEarningText,
      TextView totalEarningRateText, TextView tvSetting, View horizontalSplitLine1,
      View horizontalSplitLine2, View splitLine, View topBgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.assetsDetailGroup = assetsDetailGroup;
    this.editAccountIcon = editAccountIcon;
    this.estimateIcon = estimateIcon;
    this.privacyEyeToggle = privacyEyeToggle;
    this.textEndDotIcon = textEndDotIcon;
    this.mtvTarget = mtvTarget;
    this.mtvPersistDay = mtvPersistDay;
    this.mtvTargetNetInvestment = mtvTargetNetInvestment;
    this.mtvTodayEarning = mtvTodayEarning;
    this.mtvTotalAssets = mtvTotalAssets;
    this.mtvTotalEarning = mtvTotalEarning;
    this.mtvTotalEarningRate = mtvTotalEarningRate;
    this.accountRemarkText = accountRemarkText;
    this.earningDetailText = earningDetailText;
    this.flowDetailText = flowDetailText;
    this.netInvestmentText = netInvestmentText;
    this.persistDayText = persistDayText;
    this.targetText = targetText;
    this.titleText = titleText;
    this.todayEarningText = todayEarningText;
    this.toggleDetailText = toggleDetailText;
    this.totalAssetsText = totalAssetsText;
    this.totalEarningText = totalEarningText;
    this.totalEarningRateText = totalEarningRateText;
    // The parameter named tvSetting is stored as settingText, so the field name differs from the
    // argument name here.
    this.settingText = tvSetting;
    this.horizontalSplitLine1 = horizontalSplitLine1;
    this.horizontalSplitLine2 = horizontalSplitLine2;
    this.splitLine = splitLine;
    this.topBgView = topBgView;
  }

  @Deprecated
  public static ItemviewAccountSpecialDetailV2Binding bindLegacy(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the layout resource maps to this binding
    // type and otherwise fails with ClassCastException.
    return (ItemviewAccountSpecialDetailV2Binding)bind(component, view, R.layout.itemview_account_special_detail_v2);
  }

  @Deprecated
  @NonNull
  public static ItemviewAccountSpecialDetailV2Binding inflateLegacy(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, adds it to root only when attachToRoot is true, and returns the binding
    // created for the new view.
    return ViewDataBinding.<ItemviewAccountSpecialDetailV2Binding>inflateInternal(inflater, R.layout.itemview_account_special_detail_v2, root, attachToRoot, component);
  }

  public static ItemviewAccountSpecialDetailV2Binding bind(@NonNull View view) {
    // Same as bindLegacy with the default component, for a view that has already been inflated.
    return bindLegacy(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemviewAccountSpecialDetailV2Binding inflateLegacyNoParent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the new view has no parent and the caller must add it to a
    // container itself.
    return ViewDataBinding.<ItemviewAccountSpecialDetailV2Binding>inflateInternal(inflater, R.layout.itemview_account_special_detail_v2, null, false, component);
  }

  @NonNull
  public static ItemviewAccountSpecialDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to inflateLegacy with the default component.
    return inflateLegacy(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemviewAccountSpecialDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to inflateLegacyNoParent, so the returned root is detached.
    return inflateLegacyNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
