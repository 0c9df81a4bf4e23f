/*
 * Holds typed references to the four views of the activity_income_expend_add layout, and offers
 * static factories that inflate or bind that layout through the data binding library. Each factory
 * without a component argument fetches DataBindingUtil.getDefaultComponent() and passes it to the
 * component overload. That overload hands the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which return the concrete subclass with these fields already filled
 * through the protected constructor.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.IncomeExpendAddTabView;
import com.brivarex.fintechapp.journey.common.widget.NoScrollViewPager;

public abstract class ActivityIncomeExpendAddBinding extends ViewDataBinding {
  @NonNull
  public final IncomeExpendAddTabView tabView;

  /**
   * A binding for the included top-navigation layout rather than a raw view, so its own views are
   * reached through this object.
   */
  @NonNull
  public final IncludeTopNavigationPaddingBinding topNavigation;

  @NonNull
  public final View contentView;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Called by the subclass once it has resolved each view from the layout; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ActivityIncomeExpendAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncomeExpendAddTabView tabView, IncludeTopNavigationPaddingBinding topNavigation,
      View contentView, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabView = tabView;
    this.topNavigation = topNavigation;
    this.contentView = contentView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityIncomeExpendAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIncomeExpendAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncomeExpendAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIncomeExpendAddBinding>inflateInternal(inflater, R.layout.activity_income_expend_add, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityIncomeExpendAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityIncomeExpendAddBinding>inflateInternal(inflater, R.layout.activity_income_expend_add, null, false, component);
  }

  public static ActivityIncomeExpendAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncomeExpendAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the result is cast to
    // this type.
    return (ActivityIncomeExpendAddBinding)ViewDataBinding.bind(component, view, R.layout.activity_income_expend_add);
  }
}
