/*
 * Holds typed references to six views of the fragment_guide_start layout: a header bar, a
 * FrameLayout and four account views. Static factories either inflate that layout or attach to a
 * view already inflated from it. Each overload without a component argument supplies
 * DataBindingUtil's default component and delegates to the matching overload that takes one. Only
 * those component-taking overloads call ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_guide_start. Every view field is final and assigned once in the constructor.
 * Code using the binding can therefore keep the references for as long as it holds the binding.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.HeaderBar;
import com.brivarex.fintechapp.journey.wealth.view.AccountBoView;
import com.brivarex.fintechapp.journey.wealth.view.AccountLongView;
import com.brivarex.fintechapp.journey.wealth.view.AccountReserveView;
import com.brivarex.fintechapp.journey.wealth.view.AccountSpecialView;

public abstract class FragmentGuideStartBinding extends ViewDataBinding {
  @NonNull
  public final AccountLongView accountLongView;

  @NonNull
  public final AccountBoView accountBoView;

  @NonNull
  public final AccountReserveView accountReserveView;

  @NonNull
  public final FrameLayout startFrame;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final AccountSpecialView accountSpecialView;

  /**
   * The parameter order is fixed by this signature, not by where the views sit in the layout. A
   * subclass must pass each view in its matching position.
   */
  protected FragmentGuideStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AccountLongView accountLongView, AccountBoView accountBoView,
      AccountReserveView accountReserveView, FrameLayout startFrame, HeaderBar headerBar,
      AccountSpecialView accountSpecialView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLongView = accountLongView;
    this.accountBoView = accountBoView;
    this.accountReserveView = accountReserveView;
    this.startFrame = startFrame;
    this.headerBar = headerBar;
    this.accountSpecialView = accountSpecialView;
  }

  @NonNull
  public static FragmentGuideStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true and root is non-null, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuideStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller is responsible for placing the
    // returned root view in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideStartBinding>inflateInternal(inflater, R.layout.fragment_guide_start, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGuideStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes null and false, so it is the same as calling the four-argument overload with no
    // parent.
    return ViewDataBinding.<FragmentGuideStartBinding>inflateInternal(inflater, R.layout.fragment_guide_start, null, false, component);
  }

  public static FragmentGuideStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_guide_start layout, because the lookup is keyed by
    // that layout id.
    return (FragmentGuideStartBinding)bind(component, view, R.layout.fragment_guide_start);
  }
}
