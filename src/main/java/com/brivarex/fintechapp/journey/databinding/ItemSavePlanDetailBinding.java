/*
 * Holds typed references to the views of the item_save_plan_detail layout (a root
 * ConstraintLayout, a rounded background image, an option image and five text views) together with
 * one bindable SavePlanDetailItem. Every static inflate and bind overload ends in a
 * ViewDataBinding call keyed by R.layout.item_save_plan_detail. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() and forward. The view fields are final and are filled
 * once through the protected constructor, whose caller resolves them from the inflated tree before
 * passing them up.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;
import com.brivarex.fintechapp.journey.wealth.beans.SavePlanDetailItem;

public abstract class ItemSavePlanDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RoundCornerImageView ivBg;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveValue;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalValue;

  /**
   * Item for this row; only subclasses assign it, and nothing in this class reads it.
   */
  @Bindable
  protected SavePlanDetailItem mItem;

  protected ItemSavePlanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, RoundCornerImageView ivBg, ImageView ivOption, TextView tvDate,
      TextView tvSave, TextView tvSaveValue, TextView tvTotal, TextView tvTotalValue) {
    // The local field count goes to ViewDataBinding unchanged; the views arrive already resolved
    // by the caller, so this only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.ivBg = ivBg;
    this.ivOption = ivOption;
    this.tvDate = tvDate;
    this.tvSave = tvSave;
    this.tvSaveValue = tvSaveValue;
    this.tvTotal = tvTotal;
    this.tvTotalValue = tvTotalValue;
  }

  @NonNull
  public static ItemSavePlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSavePlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavePlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSavePlanDetailBinding>inflateInternal(inflater, R.layout.item_save_plan_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSavePlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and gets no parent-derived layout
    // params.
    return ViewDataBinding.<ItemSavePlanDetailBinding>inflateInternal(inflater, R.layout.item_save_plan_detail, null, false, component);
  }

  public static ItemSavePlanDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSavePlanDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_save_plan_detail.
    return (ItemSavePlanDetailBinding)bind(component, view, R.layout.item_save_plan_detail);
  }
}
