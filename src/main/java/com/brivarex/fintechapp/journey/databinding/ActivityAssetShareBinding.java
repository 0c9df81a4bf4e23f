/*
 * Declares the typed view fields of the activity_asset_share layout and static factories that
 * inflate it or bind an existing view through the data-binding runtime. A subclass passes every
 * located view to the protected constructor, which stores each in a final field once. The
 * non-deprecated factories supply DataBindingUtil's default component and delegate to the
 * deprecated ones, which pass R.layout.activity_asset_share to ViewDataBinding and cast the
 * returned binding.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.DashLine;
import com.brivarex.fintechapp.journey.common.widget.HeaderBar;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;
import com.brivarex.fintechapp.journey.common.widget.ToggleImage;
import com.brivarex.fintechapp.journey.wealth.money.view.AssetShareTabView;

public abstract class ActivityAssetShareBinding extends ViewDataBinding {
  @NonNull
  public final DashLine dashLine;

  /**
   * A separate HeaderBar from header below; the two come from the second and thirty-first view
   * parameters of the constructor.
   */
  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final ImageView shareImage;

  /**
   * container and rlRoot are both RelativeLayout fields, filled from different constructor
   * positions: the fourth and thirty-second view parameters.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * toggleIcon is an ImageView and toggle a ToggleImage; they are distinct fields, from the fifth
   * and fourteenth view parameters.
   */
  @NonNull
  public final ImageView toggleIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final NestedScrollView llContainer;

  @NonNull
  public final RelativeLayout rlAsset;

  @NonNull
  public final RelativeLayout rlIncome;

  @NonNull
  public final RelativeLayout rlOften;

  @NonNull
  public final RelativeLayout rlPlan;

  @NonNull
  public final AssetShareTabView tabView;

  @NonNull
  public final ToggleImage toggle;

  @NonNull
  public final TextView tvAssetDesc;

  @NonNull
  public final TextView tvAssetDivider;

  @NonNull
  public final TextView tvAssetHoldingTime;

  @NonNull
  public final TextView tvAssetPremises;

  @NonNull
  public final TextView tvAssetTotalTitle;

  @NonNull
  public final TextView tvCashHold;

  /**
   * tvCashHoldingAmount, tvIncomeTime, tvOftenIncome, tvPlanHoldingAmount, amountText and tvTotal
   * are the six MoneyTextView fields; the other text fields are plain TextView.
   */
  @NonNull
  public final MoneyTextView tvCashHoldingAmount;

  @NonNull
  public final TextView tvIncomeDesc;

  @NonNull
  public final TextView tvIncomeDivider;

  @NonNull
  public final MoneyTextView tvIncomeTime;

  @NonNull
  public final MoneyTextView tvOftenIncome;

  @NonNull
  public final MoneyTextView tvPlanHoldingAmount;

  @NonNull
  public final TextView tvPlanTime;

  @NonNull
  public final MoneyTextView amountText;

  @NonNull
  public final TextView dayProfitLabel;

  @NonNull
  public final TextView dayProfitTitle;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateValue;

  @NonNull
  public final TextView tvStatusValue;

  @NonNull
  public final MoneyTextView tvTotal;

  /**
   * Arguments are positional, so the parameter order is the contract with the subclass: 37 views
   * follow _localFieldCount, with amountText through tvTotal last. Swapping two parameters of the
   * same type, such as two of the many TextViews, still compiles but wires each field to the wrong
   * view.
   */
  protected ActivityAssetShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DashLine dashLine, HeaderBar headerBar,
      ImageView shareImage, RelativeLayout container, ImageView toggleIcon,
      LinearLayout contentLayout, LinearLayout bottomLayout, NestedScrollView llContainer,
      RelativeLayout rlAsset, RelativeLayout rlIncome, RelativeLayout rlOften,
      RelativeLayout rlPlan, AssetShareTabView tabView, ToggleImage toggle, TextView tvAssetDesc,
      TextView tvAssetDivider, TextView tvAssetHoldingTime, TextView tvAssetPremises,
      TextView tvAssetTotalTitle, TextView tvCashHold, MoneyTextView tvCashHoldingAmount,
      TextView tvIncomeDesc, TextView tvIncomeDivider, MoneyTextView tvIncomeTime,
      MoneyTextView tvOftenIncome, MoneyTextView tvPlanHoldingAmount, TextView tvPlanTime,
      MoneyTextView amountText,
      TextView dayProfitLabel,
      TextView dayProfitTitle,
      HeaderBar header,
      RelativeLayout rlRoot,
      TextView totalLabel,
      TextView tvRate,
      TextView tvRateValue,
      TextView tvStatusValue,
      MoneyTextView tvTotal) {
    // Called first, as Java requires; _localFieldCount goes unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    // The last ten parameters are assigned before the first twenty-seven; since each final field
    // is set exactly once and nothing reads them here, the order has no effect.
    this.amountText = amountText;
    this.dayProfitLabel = dayProfitLabel;
    this.dayProfitTitle = dayProfitTitle;
    this.header = header;
    this.rlRoot = rlRoot;
    this.totalLabel = totalLabel;
    this.tvRate = tvRate;
    this.tvRateValue = tvRateValue;
    this.tvStatusValue = tvStatusValue;
    this.tvTotal = tvTotal;
    this.dashLine = dashLine;
    this.headerBar = headerBar;
    this.shareImage = shareImage;
    this.container = container;
    this.toggleIcon = toggleIcon;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.llContainer = llContainer;
    this.rlAsset = rlAsset;
    this.rlIncome = rlIncome;
    this.rlOften = rlOften;
    this.rlPlan = rlPlan;
    this.tabView = tabView;
    this.toggle = toggle;
    this.tvAssetDesc = tvAssetDesc;
    this.tvAssetDivider = tvAssetDivider;
    this.tvAssetHoldingTime = tvAssetHoldingTime;
    this.tvAssetPremises = tvAssetPremises;
    this.tvAssetTotalTitle = tvAssetTotalTitle;
    this.tvCashHold = tvCashHold;
    this.tvCashHoldingAmount = tvCashHoldingAmount;
    this.tvIncomeDesc = tvIncomeDesc;
    this.tvIncomeDivider = tvIncomeDivider;
    this.tvIncomeTime = tvIncomeTime;
    this.tvOftenIncome = tvOftenIncome;
    this.tvPlanHoldingAmount = tvPlanHoldingAmount;
    this.tvPlanTime = tvPlanTime;
  }

  @NonNull
  public static ActivityAssetShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; root and attachToRoot reach inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAssetShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller must add the returned root view to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAssetShareBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAssetShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on R.layout.activity_asset_share producing a binding of this type.
    return (ActivityAssetShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_asset_share, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAssetShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAssetShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_asset_share, null, false, component);
  }

  @Deprecated
  public static ActivityAssetShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the existing view; the result is cast to this
    // type.
    return (ActivityAssetShareBinding)bind(component, view, R.layout.activity_asset_share);
  }
}
