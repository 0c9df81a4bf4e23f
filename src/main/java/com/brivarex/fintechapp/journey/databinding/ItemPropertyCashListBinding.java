package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;

/**
 * Abstract data binding for item_property_cash_list: one field per view with an id, set from the
 * generated ItemPropertyCashListBindingImpl.
 */
public abstract class ItemPropertyCashListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final CustomHorizontalScrollView itemChs;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView tvAllLabel;

  @NonNull
  public final TextView tvAutoUpdate;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEarnings;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHoldLabel;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MoneyTextView tvTotal;

  @NonNull
  public final AppCompatTextView tvUnit;

  @NonNull
  public final TextView tvYesLabel;

  protected ItemPropertyCashListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clHeader, CustomHorizontalScrollView itemChs, ImageView ivArrow, LinearLayout llLeft, LinearLayout llMore, TextView tvAllLabel, TextView tvAutoUpdate, TextView tvCategoryName, TextView tvDelete, TextView tvDetail, TextView tvEarnings, TextView tvHint, TextView tvHoldLabel, TextView tvMoney, TextView tvRate, TextView tvTag, TextView tvTitle, MoneyTextView tvTotal, AppCompatTextView tvUnit, TextView tvYesLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.itemChs = itemChs;
    this.ivArrow = ivArrow;
    this.llLeft = llLeft;
    this.llMore = llMore;
    this.tvAllLabel = tvAllLabel;
    this.tvAutoUpdate = tvAutoUpdate;
    this.tvCategoryName = tvCategoryName;
    this.tvDelete = tvDelete;
    this.tvDetail = tvDetail;
    this.tvEarnings = tvEarnings;
    this.tvHint = tvHint;
    this.tvHoldLabel = tvHoldLabel;
    this.tvMoney = tvMoney;
    this.tvRate = tvRate;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvUnit = tvUnit;
    this.tvYesLabel = tvYesLabel;
  }

  @NonNull
  public static ItemPropertyCashListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPropertyCashListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPropertyCashListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPropertyCashListBinding>inflateInternal(inflater, R.layout.item_property_cash_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPropertyCashListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPropertyCashListBinding>inflateInternal(inflater, R.layout.item_property_cash_list, null, false, component);
  }

  public static ItemPropertyCashListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPropertyCashListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPropertyCashListBinding)bind(component, view, R.layout.item_property_cash_list);
  }
}
