/*
 * Declares typed references to the center page's views, plus static entry points that create or
 * attach a data binding for this layout. The binding work itself is left to a concrete subclass.
 * Every inflate and bind overload funnels into the ViewDataBinding helpers with this layout's
 * resource id, and uses the default binding component when none is given. For example,
 * inflate(inflater) ends in inflateInternal with a null parent and no attachment.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public abstract class ActivityCenterPageBinding extends ViewDataBinding {
  @NonNull
  public final EditText etHigher;

  @NonNull
  public final EditText etLower;

  @NonNull
  public final LinearLayout llContentView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llRulesView;

  @NonNull
  public final TextView tvSubscriptionTips;

  /**
   * Subclasses pass views already located in the inflated tree, and _localFieldCount goes to the
   * base class unchanged.
   */
  protected ActivityCenterPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etHigher, EditText etLower, LinearLayout llContentView, LinearLayout llRoot,
      LinearLayout llRulesView, TextView tvSubscriptionTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etHigher = etHigher;
    this.etLower = etLower;
    this.llContentView = llContentView;
    this.llRoot = llRoot;
    this.llRulesView = llRulesView;
    this.tvSubscriptionTips = tvSubscriptionTips;
  }

  @NonNull
  public static ActivityCenterPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCenterPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false leave the returned root detached and without layout params from a
    // container.
    return ViewDataBinding.<ActivityCenterPageBinding>inflateInternal(inflater, R.layout.activity_center_page, null, false, component);
  }

  @NonNull
  public static ActivityCenterPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCenterPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityCenterPageBinding>inflateInternal(inflater, R.layout.activity_center_page, parent, attachToParent, component);
  }

  public static ActivityCenterPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCenterPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_center_page, the layout id that the
    // library's bind call is given here.
    return (ActivityCenterPageBinding)bind(component, view, R.layout.activity_center_page);
  }
}
