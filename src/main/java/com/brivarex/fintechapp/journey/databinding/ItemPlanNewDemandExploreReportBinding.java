/*
 * Abstract data-binding holder for the item_plan_new_demand_explore_report layout, giving typed
 * access to its icon and name views. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout, and each bind overload ends in ViewDataBinding.bind. The overloads that take
 * no component pass DataBindingUtil.getDefaultComponent(). The concrete subclass fills the two
 * view fields through the protected constructor.
 */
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

public abstract class ItemPlanNewDemandExploreReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView reportIcon;

  @NonNull
  public final TextView reportName;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the two views must already have been
   * resolved from the inflated tree by the subclass.
   */
  protected ItemPlanNewDemandExploreReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView reportIcon, TextView reportName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportIcon = reportIcon;
    this.reportName = reportName;
  }

  @NonNull
  public static ItemPlanNewDemandExploreReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlanNewDemandExploreReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the matching binding through the
    // data-binding mapper; when attachToRoot is true, the new view is also added to root.
    return ViewDataBinding.<ItemPlanNewDemandExploreReportBinding>inflateInternal(inflater, R.layout.item_plan_new_demand_explore_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlanNewDemandExploreReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlanNewDemandExploreReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false returns the item view detached and without layout params from
    // a parent.
    return ViewDataBinding.<ItemPlanNewDemandExploreReportBinding>inflateInternal(inflater, R.layout.item_plan_new_demand_explore_report, null, false, component);
  }

  public static ItemPlanNewDemandExploreReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlanNewDemandExploreReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from item_plan_new_demand_explore_report, because the
    // library picks the binding class by that layout id.
    return (ItemPlanNewDemandExploreReportBinding)bind(component, view, R.layout.item_plan_new_demand_explore_report);
  }
}
