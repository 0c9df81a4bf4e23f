/*
 * Data-binding holder for activity_wealth_analyze with three views, a header bar, a TabLayout and
 * a ViewPager, fixed at construction. The static inflate and bind methods take DataBindingUtil's
 * default component and pass it to the component-taking variants. Those variants build the binding
 * through ViewDataBinding and cast it to this type, while the Impl subclass does the view lookup.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.HeaderBar;

public abstract class ActivityWealthAnalyzeBinding extends ViewDataBinding {
  @NonNull
  public final HeaderBar header;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Fields are final, so the views a binding holds cannot change after construction.
   * _localFieldCount is passed on to ViewDataBinding.
   */
  protected ActivityWealthAnalyzeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderBar header, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Deprecated
  public static ActivityWealthAnalyzeBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds a tree that is already inflated from activity_wealth_analyze; the cast relies on the
    // view coming from that layout.
    return (ActivityWealthAnalyzeBinding)bind(component, view, R.layout.activity_wealth_analyze);
  }

  @Deprecated
  @NonNull
  public static ActivityWealthAnalyzeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have the usual LayoutInflater meaning, so root must be non-null when
    // attachToRoot is true.
    return (ActivityWealthAnalyzeBinding)inflateInternal(inflater, R.layout.activity_wealth_analyze, root, attachToRoot, component);
  }

  public static ActivityWealthAnalyzeBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWealthAnalyzeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned tree is detached until the caller places it.
    return (ActivityWealthAnalyzeBinding)inflateInternal(inflater, R.layout.activity_wealth_analyze, null, false, component);
  }

  @NonNull
  public static ActivityWealthAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWealthAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
