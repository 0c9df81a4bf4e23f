/*
 * Exposes fourteen typed views of fragment_property_target as final fields, filled once through
 * the protected constructor. Three groups share one shape: account, earnings and property each
 * have an icon, an indicator, a layout and a text. A tabBar layout and a ViewPager2 complete the
 * set. The inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or the base
 * bind with R.layout.fragment_property_target. The shorter forms supply
 * DataBindingUtil.getDefaultComponent() as the component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brivarex.fintechapp.journey.R;

/**
 * Abstract data binding for fragment_property_target: one field per view with an id, set from the
 * generated FragmentPropertyTargetBindingImpl.
 */
public abstract class FragmentPropertyTargetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accountTabIcon;

  /**
   * Typed only as View, so callers need a cast to reach any subclass methods; the same holds for
   * the other two indicators.
   */
  @NonNull
  public final View accountTabIndicator;

  @NonNull
  public final LinearLayout accountTabLayout;

  @NonNull
  public final TextView accountTabText;

  @NonNull
  public final ImageView earningsTabIcon;

  @NonNull
  public final View earningsTabIndicator;

  @NonNull
  public final LinearLayout earningsTabLayout;

  @NonNull
  public final TextView earningsTabText;

  @NonNull
  public final ImageView propertyTabIcon;

  @NonNull
  public final View propertyTabIndicator;

  @NonNull
  public final LinearLayout propertyTabLayout;

  @NonNull
  public final TextView propertyTabText;

  /**
   * A LinearLayout holding its own id, separate from the three per-group layouts.
   */
  @NonNull
  public final LinearLayout tabBar;

  /**
   * ViewPager2 rather than the older ViewPager, so its adapter must be a RecyclerView.Adapter.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters run in the same order as the fields, and the subclass passes its slots 1 to 14 in
   * this order. Inserting a parameter shifts every later slot it receives.
   */
  protected FragmentPropertyTargetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView accountTabIcon, View accountTabIndicator, LinearLayout accountTabLayout, TextView accountTabText, ImageView earningsTabIcon, View earningsTabIndicator, LinearLayout earningsTabLayout, TextView earningsTabText, ImageView propertyTabIcon, View propertyTabIndicator, LinearLayout propertyTabLayout, TextView propertyTabText, LinearLayout tabBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountTabIcon = accountTabIcon;
    this.accountTabIndicator = accountTabIndicator;
    this.accountTabLayout = accountTabLayout;
    this.accountTabText = accountTabText;
    this.earningsTabIcon = earningsTabIcon;
    this.earningsTabIndicator = earningsTabIndicator;
    this.earningsTabLayout = earningsTabLayout;
    this.earningsTabText = earningsTabText;
    this.propertyTabIcon = propertyTabIcon;
    this.propertyTabIndicator = propertyTabIndicator;
    this.propertyTabLayout = propertyTabLayout;
    this.propertyTabText = propertyTabText;
    this.tabBar = tabBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentPropertyTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards to the deprecated form, so both end in
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPropertyTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPropertyTargetBinding>inflateInternal(inflater, R.layout.fragment_property_target, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent is null and attach is false, so the returned root stands alone until the caller adds
    // it.
    return ViewDataBinding.<FragmentPropertyTargetBinding>inflateInternal(inflater, R.layout.fragment_property_target, null, false, component);
  }

  public static FragmentPropertyTargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPropertyTargetBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, and the cast narrows it to this
    // class.
    return (FragmentPropertyTargetBinding)bind(component, view, R.layout.fragment_property_target);
  }
}
