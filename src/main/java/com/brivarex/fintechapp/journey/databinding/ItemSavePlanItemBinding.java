/*
 * Keeps typed references to the item_save_plan_item layout's views (a root LinearLayout, three
 * images, a NoScrollSeekBar and five text views) plus one bindable SavePlanItem. All inflate and
 * bind overloads pass R.layout.item_save_plan_item to ViewDataBinding and cast the result to this
 * type. The short overloads only add DataBindingUtil.getDefaultComponent() and forward.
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
import com.brivarex.fintechapp.journey.common.widget.NoScrollSeekBar;
import com.brivarex.fintechapp.journey.wealth.beans.SavePlanItem;

public abstract class ItemSavePlanItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivFull;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final NoScrollSeekBar sbProgress;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNextDate;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * The row's SavePlanItem; it is assigned only by subclasses and never read in this class.
   */
  @Bindable
  protected SavePlanItem mItem;

  protected ItemSavePlanItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEdit, ImageView ivFull, ImageView ivType, LinearLayout root,
      NoScrollSeekBar sbProgress, TextView tvMoney, TextView tvNextDate, TextView tvTerm,
      TextView tvTitle, TextView tvTotal) {
    // Stores each resolved view once; the fields are final, so a binding stays tied to one
    // inflated row.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.ivFull = ivFull;
    this.ivType = ivType;
    this.root = root;
    this.sbProgress = sbProgress;
    this.tvMoney = tvMoney;
    this.tvNextDate = tvNextDate;
    this.tvTerm = tvTerm;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ItemSavePlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the root pick up that parent's layout params
    // without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSavePlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavePlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSavePlanItemBinding>inflateInternal(inflater, R.layout.item_save_plan_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSavePlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and no attachment leaves placement entirely to the caller.
    return ViewDataBinding.<ItemSavePlanItemBinding>inflateInternal(inflater, R.layout.item_save_plan_item, null, false, component);
  }

  public static ItemSavePlanItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSavePlanItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_save_plan_item; a view from another layout makes the cast
    // fail.
    return (ItemSavePlanItemBinding)bind(component, view, R.layout.item_save_plan_item);
  }
}
