/*
 * Declares the typed view fields of the fragment_account_reserve_v2 layout and the static entry
 * points that create them through the data-binding library. The inflate overloads inflate the
 * layout through ViewDataBinding.inflateInternal. The bind overloads attach to a view that is
 * already inflated through ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds each view and passes it to the
 * protected constructor, which only stores the references, so every field is fixed once the
 * binding exists.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.wealth.view.AccountChartView;
import com.brivarex.fintechapp.journey.wealth.view.AccountReserveTopDetailView;
import com.brivarex.fintechapp.journey.wealth.view.AccountSpecialEmptyView;
import com.brivarex.fintechapp.journey.wealth.view.AccountSpecialYellowView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAccountReserveV2Binding extends ViewDataBinding {
  @NonNull
  public final AccountReserveTopDetailView accountDetailView;

  @NonNull
  public final AccountChartView acvChart;

  @NonNull
  public final AccountSpecialEmptyView empty;

  @NonNull
  public final FrameLayout flReserve;

  /**
   * Holds a nested binding for an included layout, not a view. Reach the views inside it through
   * that binding's own fields.
   */
  @NonNull
  public final IncludeAccountCommonBottomEntranceBinding bottomEntrance;

  @NonNull
  public final LinearLayout llAccountDetailContainer;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final NestedScrollView nvContainer;

  @NonNull
  public final AccountSpecialYellowView rlNotify;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final ViewPager2 vp2;

  @NonNull
  public final View accountTopView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat emptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View specialDetailView;

  @NonNull
  public final LinearLayout startContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView viewPager;

  @NonNull
  public final AccountSpecialYellowView yellowView;

  /**
   * Parameters are matched by position only. Several share a type (LinearLayout,
   * SmartRefreshLayout, NestedScrollView, AccountSpecialYellowView, View), so reordering them here
   * or in the subclass call still compiles but silently swaps which view each field holds.
   */
  protected FragmentAccountReserveV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AccountReserveTopDetailView accountDetailView, AccountChartView acvChart,
      AccountSpecialEmptyView empty, FrameLayout flReserve,
      IncludeAccountCommonBottomEntranceBinding bottomEntrance,
      LinearLayout llAccountDetailContainer, LinearLayout llRoot, NestedScrollView nvContainer,
      AccountSpecialYellowView rlNotify, SmartRefreshLayout smart, ViewPager2 vp2,
      View accountTopView,
      LinearLayout contentLayout,
      androidx.appcompat.widget.LinearLayoutCompat emptyView,
      SmartRefreshLayout refreshLayout,
      NestedScrollView scrollView,
      View specialDetailView,
      LinearLayout startContainer,
      androidx.recyclerview.widget.RecyclerView viewPager,
      AccountSpecialYellowView yellowView) {
    // The base class uses _localFieldCount to size its tracking of observable fields. The shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountTopView = accountTopView;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.specialDetailView = specialDetailView;
    this.startContainer = startContainer;
    this.viewPager = viewPager;
    this.yellowView = yellowView;
    this.accountDetailView = accountDetailView;
    this.acvChart = acvChart;
    this.empty = empty;
    this.flReserve = flReserve;
    this.bottomEntrance = bottomEntrance;
    this.llAccountDetailContainer = llAccountDetailContainer;
    this.llRoot = llRoot;
    this.nvContainer = nvContainer;
    this.rlNotify = rlNotify;
    this.smart = smart;
    this.vp2 = vp2;
  }

  /**
   * Same as the four-argument form, using the process-wide default binding component.
   */
  @NonNull
  public static FragmentAccountReserveV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_* attributes are not
   * resolved against any container until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentAccountReserveV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountReserveV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns the binding created for it, typed through the
    // explicit type argument.
    return ViewDataBinding.<FragmentAccountReserveV2Binding>inflateInternal(inflater, R.layout.fragment_account_reserve_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAccountReserveV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentAccountReserveV2Binding>inflateInternal(inflater, R.layout.fragment_account_reserve_v2, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_account_reserve_v2 tree, because the binding
   * is created for that layout id.
   */
  public static FragmentAccountReserveV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountReserveV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a generic ViewDataBinding for the layout id, so the result is cast
    // down to this type.
    return (FragmentAccountReserveV2Binding)bind(component, view, R.layout.fragment_account_reserve_v2);
  }
}
