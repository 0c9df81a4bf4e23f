/*
 * Holds typed references to the ten fields of the activity_income_expend layout: the surplus and
 * date rows, the time and money texts, the tab strip and the pager, among others. Static factories
 * inflate or bind that layout through the data binding library. Overloads without a component
 * fetch DataBindingUtil.getDefaultComponent() and pass it on, so every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The concrete
 * subclass resolves each view and supplies the fields through the protected constructor.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.ToggleImage;

public abstract class ActivityIncomeExpendBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintRoot;

  /**
   * Declared as ToggleImage; the subclass fills it from the view with id iv_income_expend_surplus.
   */
  @NonNull
  public final ToggleImage toggleImage;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final LinearLayout surplusLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A binding for the included top-navigation layout; its views are reached through this object.
   */
  @NonNull
  public final IncludeTopNavigationPaddingBinding topNavigation;

  @NonNull
  public final TextView surplusText;

  @NonNull
  public final TextView surplusMoneyText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameter order must match the argument order in the subclass, because every slot is
   * passed by position and three share the TextView type, so a swap would still compile.
   */
  protected ActivityIncomeExpendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintRoot, ToggleImage toggleImage,
      LinearLayout dateLayout, LinearLayout surplusLayout, TabLayout tabLayout,
      IncludeTopNavigationPaddingBinding topNavigation, TextView surplusText,
      TextView surplusMoneyText, TextView timeText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRoot = constraintRoot;
    this.toggleImage = toggleImage;
    this.dateLayout = dateLayout;
    this.surplusLayout = surplusLayout;
    this.tabLayout = tabLayout;
    this.topNavigation = topNavigation;
    this.surplusText = surplusText;
    this.surplusMoneyText = surplusMoneyText;
    this.timeText = timeText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityIncomeExpendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIncomeExpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncomeExpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<ActivityIncomeExpendBinding>inflateInternal(inflater, R.layout.activity_income_expend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityIncomeExpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIncomeExpendBinding>inflateInternal(inflater, R.layout.activity_income_expend, null, false, component);
  }

  public static ActivityIncomeExpendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncomeExpendBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the result is cast to
    // this type.
    return (ActivityIncomeExpendBinding)ViewDataBinding.bind(component, view, R.layout.activity_income_expend);
  }
}
