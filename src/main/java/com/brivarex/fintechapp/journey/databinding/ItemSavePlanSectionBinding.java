/*
 * Exposes the item_save_plan_section layout's LinearLayout and two text views together with a
 * bindable SavePlanSection held in mSection. Each inflate and bind overload hands
 * R.layout.item_save_plan_section to ViewDataBinding and casts the result. The overloads without a
 * component substitute DataBindingUtil.getDefaultComponent().
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.wealth.beans.SavePlanSection;

public abstract class ItemSavePlanSectionBinding extends ViewDataBinding {
  /**
   * Named root, but the concrete binding fills it from the ll_root view, not from the layout's
   * outermost view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvTips;

  /**
   * Stored by subclasses; it is not read anywhere in this class.
   */
  @Bindable
  protected SavePlanSection mSection;

  protected ItemSavePlanSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, TextView tvSection, TextView tvTips) {
    // Only stores views the caller already resolved; the local field count goes to ViewDataBinding
    // as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tvSection = tvSection;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ItemSavePlanSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params, and whether the view is added to it depends on
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSavePlanSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavePlanSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSavePlanSectionBinding>inflateInternal(inflater, R.layout.item_save_plan_section, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSavePlanSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is neither attached nor given parent layout params.
    return ViewDataBinding.<ItemSavePlanSectionBinding>inflateInternal(inflater, R.layout.item_save_plan_section, null, false, component);
  }

  public static ItemSavePlanSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSavePlanSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_save_plan_section.
    return (ItemSavePlanSectionBinding)bind(component, view, R.layout.item_save_plan_section);
  }
}
