/*
 * Declares the data binding for item_special_chart, giving direct references to its views: a
 * CheckBox, four plain View fields, two LinearLayouts, a RecyclerView and sixteen TextViews, among
 * them tvAxis0 to tvAxis5. The fields are filled once by the protected constructor from
 * ItemSpecialChartBindingImpl, which passes them out of its mapped bindings array. Inflate and
 * bind overloads all route to ViewDataBinding with this layout's id, defaulting the binding
 * component from DataBindingUtil when the caller gives none.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;

/**
 * Abstract data binding for item_special_chart: one field per view with an id, set from the
 * generated ItemSpecialChartBindingImpl.
 */
public abstract class ItemSpecialChartBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ivExpand;

  /**
   * Typed as plain View, so callers use only View methods, such as setVisibility, on it without a
   * cast.
   */
  @NonNull
  public final View layoutChart;

  @NonNull
  public final View layoutExceed;

  @NonNull
  public final View layoutReminder;

  @NonNull
  public final View layoutUnInvested;

  @NonNull
  public final LinearLayout llHLine;

  @NonNull
  public final LinearLayout llVLine;

  @NonNull
  public final RecyclerView rvChart;

  @NonNull
  public final TextView tvAllMonths;

  @NonNull
  public final TextView tvAxis0;

  @NonNull
  public final TextView tvAxis1;

  @NonNull
  public final TextView tvAxis2;

  @NonNull
  public final TextView tvAxis3;

  @NonNull
  public final TextView tvAxis4;

  @NonNull
  public final TextView tvAxis5;

  @NonNull
  public final TextView tvCurrentExceed;

  @NonNull
  public final TextView tvCurrentMonth;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvNewPlan;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvSixMonths;

  @NonNull
  public final TextView tvThreeMonths;

  @NonNull
  public final TextView tvUn;

  /**
   * Parameter order is fixed: ItemSpecialChartBindingImpl passes bindings[1] to bindings[24] in
   * exactly this order, so adding, removing or reordering a view needs both lists changed
   * together.
   */
  protected ItemSpecialChartBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox ivExpand, View layoutChart, View layoutExceed, View layoutReminder, View layoutUnInvested, LinearLayout llHLine, LinearLayout llVLine, RecyclerView rvChart, TextView tvAllMonths, TextView tvAxis0, TextView tvAxis1, TextView tvAxis2, TextView tvAxis3, TextView tvAxis4, TextView tvAxis5, TextView tvCurrentExceed, TextView tvCurrentMonth, TextView tvExpand, TextView tvMonth, TextView tvNewPlan, TextView tvReminder, TextView tvSixMonths, TextView tvThreeMonths, TextView tvUn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpand = ivExpand;
    this.layoutChart = layoutChart;
    this.layoutExceed = layoutExceed;
    this.layoutReminder = layoutReminder;
    this.layoutUnInvested = layoutUnInvested;
    this.llHLine = llHLine;
    this.llVLine = llVLine;
    this.rvChart = rvChart;
    this.tvAllMonths = tvAllMonths;
    this.tvAxis0 = tvAxis0;
    this.tvAxis1 = tvAxis1;
    this.tvAxis2 = tvAxis2;
    this.tvAxis3 = tvAxis3;
    this.tvAxis4 = tvAxis4;
    this.tvAxis5 = tvAxis5;
    this.tvCurrentExceed = tvCurrentExceed;
    this.tvCurrentMonth = tvCurrentMonth;
    this.tvExpand = tvExpand;
    this.tvMonth = tvMonth;
    this.tvNewPlan = tvNewPlan;
    this.tvReminder = tvReminder;
    this.tvSixMonths = tvSixMonths;
    this.tvThreeMonths = tvThreeMonths;
    this.tvUn = tvUn;
  }

  @NonNull
  public static ItemSpecialChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Attaches to root when attachToRoot is true, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSpecialChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpecialChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal hands back the binding chosen for R.layout.item_special_chart; the cast to
    // this class depends on that id.
    return ViewDataBinding.<ItemSpecialChartBinding>inflateInternal(inflater, R.layout.item_special_chart, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSpecialChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSpecialChartBinding>inflateInternal(inflater, R.layout.item_special_chart, null, false, component);
  }

  public static ItemSpecialChartBinding bind(@NonNull View view) {
    // Binds an already inflated tree of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpecialChartBinding bind(@NonNull View view, @Nullable Object component) {
    // Explicit cast, since ViewDataBinding.bind returns the base type.
    return (ItemSpecialChartBinding)bind(component, view, R.layout.item_special_chart);
  }
}
