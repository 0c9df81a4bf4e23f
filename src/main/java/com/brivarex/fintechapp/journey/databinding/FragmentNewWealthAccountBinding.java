/*
 * Declares the data-binding form of the wealth account fragment layout, exposing its draggable
 * header and its ViewPager2 as public fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_new_wealth_account
 * layout id, and that id decides which concrete binding subclass is built. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.wealth.view.AccountHeaderDragView;

public abstract class FragmentNewWealthAccountBinding extends ViewDataBinding {
  @NonNull
  public final AccountHeaderDragView header;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; header and viewPager
   * arrive already resolved, read by the subclass from its mapped view array.
   */
  protected FragmentNewWealthAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccountHeaderDragView header, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentNewWealthAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with no parent, so the result is detached and carries no
    // parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewWealthAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewWealthAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewWealthAccountBinding>inflateInternal(inflater, R.layout.fragment_new_wealth_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewWealthAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewWealthAccountBinding>inflateInternal(inflater, R.layout.fragment_new_wealth_account, null, false, component);
  }

  public static FragmentNewWealthAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewWealthAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class; the cast assumes view was inflated from
    // fragment_new_wealth_account.
    return (FragmentNewWealthAccountBinding)ViewDataBinding.bind(component, view, R.layout.fragment_new_wealth_account);
  }
}
