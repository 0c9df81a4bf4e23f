/*
 * Declares the typed handle for the long-term account page layout. It holds references to custom
 * detail and list views, two ViewPager2s, refresh and scroll containers, tab rows with icons,
 * titles and indicators, and an included bottom-entrance binding. The single protected constructor
 * receives all of them from the concrete subclass, which the library creates when inflate or bind
 * is called with this layout id. The non-deprecated entry points supply DataBindingUtil's default
 * component and forward to the deprecated overloads that do the inflation or binding.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.databinding.IncludeAccountCommonBottomEntranceBinding;
import com.brivarex.fintechapp.journey.wealth.view.AccountLongTopDetailView;
import com.brivarex.fintechapp.journey.wealth.view.AccountLongView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract data binding for fragment_account_long_new_v2: one field per view with an id, set from the
 * generated FragmentAccountLongNewV2BindingImpl.
 */
public abstract class FragmentAccountLongNewV2Binding extends ViewDataBinding {
  /**
   * Held with its concrete custom type, whereas topDetailView is held only as View.
   */
  @NonNull
  public final AccountLongTopDetailView accountDetailView;

  @NonNull
  public final AccountLongView alv;

  @NonNull
  public final ConstraintLayout clTabAssents;

  @NonNull
  public final ConstraintLayout clTabFunds;

  @NonNull
  public final FrameLayout flLong;

  /**
   * A nested binding for an included layout rather than a view. Its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final IncludeAccountCommonBottomEntranceBinding bottomEntrance;

  @NonNull
  public final ImageView ivLongTermAssetIcon;

  @NonNull
  public final ImageView ivLongTermFundIcon;

  @NonNull
  public final LinearLayout llLongTermContainer;

  @NonNull
  public final LinearLayout llLongTermTabContainer;

  @NonNull
  public final NestedScrollView nvContainer;

  /**
   * One of two SmartRefreshLayout references; refreshLayout is the other, and each is passed
   * separately to the constructor.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvLongTermAssetTitle;

  /**
   * Typed as a plain View, not a TextView, as is tvLongTermFundUnderLine.
   */
  @NonNull
  public final View tvLongTermAssetUnderLine;

  @NonNull
  public final TextView tvLongTermFundTitle;

  @NonNull
  public final View tvLongTermFundUnderLine;

  /**
   * One of two ViewPager2 references; viewPager is supplied independently.
   */
  @NonNull
  public final ViewPager2 vpLong;

  /**
   * A plain View, like fundTabIndicator.
   */
  @NonNull
  public final View assetTabIndicator;

  @NonNull
  public final ConstraintLayout clAssetTab;

  @NonNull
  public final ConstraintLayout clFundTab;

  @NonNull
  public final View fundTabIndicator;

  /**
   * Declared with its fully qualified type because that class is not imported here.
   */
  @NonNull
  public final com.brivarex.fintechapp.journey.wealth.money.book.AccountBookHeaderView headerView;

  @NonNull
  public final ImageView ivAssetTab;

  @NonNull
  public final ImageView ivFundTab;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A second NestedScrollView reference next to nvContainer.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout startContainer;

  @NonNull
  public final View topDetailView;

  @NonNull
  public final TextView tvAssetTab;

  @NonNull
  public final TextView tvFundTab;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters come in two runs: the first matches the first run of field declarations and the
   * second matches the later fields. Each is stored by name, so the assignment order inside does
   * not matter. Callers must still pass arguments in exactly this positional order, because many
   * share a type and a swap would still compile.
   */
  protected FragmentAccountLongNewV2Binding(Object _bindingComponent, View _root, int _localFieldCount, AccountLongTopDetailView accountDetailView, AccountLongView alv, ConstraintLayout clTabAssents, ConstraintLayout clTabFunds, FrameLayout flLong, IncludeAccountCommonBottomEntranceBinding bottomEntrance, ImageView ivLongTermAssetIcon, ImageView ivLongTermFundIcon, LinearLayout llLongTermContainer, LinearLayout llLongTermTabContainer, NestedScrollView nvContainer, SmartRefreshLayout smart, TextView tvLongTermAssetTitle, View tvLongTermAssetUnderLine, TextView tvLongTermFundTitle, View tvLongTermFundUnderLine, ViewPager2 vpLong,
      View assetTabIndicator,
      ConstraintLayout clAssetTab,
      ConstraintLayout clFundTab,
      View fundTabIndicator,
      com.brivarex.fintechapp.journey.wealth.money.book.AccountBookHeaderView headerView,
      ImageView ivAssetTab,
      ImageView ivFundTab,
      SmartRefreshLayout refreshLayout,
      NestedScrollView scrollView,
      LinearLayout startContainer,
      View topDetailView,
      TextView tvAssetTab,
      TextView tvFundTab,
      ViewPager2 viewPager) {
    // Must run first; the assignments after it only store references and do not touch the view
    // tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.assetTabIndicator = assetTabIndicator;
    this.clAssetTab = clAssetTab;
    this.clFundTab = clFundTab;
    this.fundTabIndicator = fundTabIndicator;
    this.headerView = headerView;
    this.ivAssetTab = ivAssetTab;
    this.ivFundTab = ivFundTab;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.startContainer = startContainer;
    this.topDetailView = topDetailView;
    this.tvAssetTab = tvAssetTab;
    this.tvFundTab = tvFundTab;
    this.viewPager = viewPager;
    this.accountDetailView = accountDetailView;
    this.alv = alv;
    this.clTabAssents = clTabAssents;
    this.clTabFunds = clTabFunds;
    this.flLong = flLong;
    // Stores the included layout's binding, not a View.
    this.bottomEntrance = bottomEntrance;
    this.ivLongTermAssetIcon = ivLongTermAssetIcon;
    this.ivLongTermFundIcon = ivLongTermFundIcon;
    this.llLongTermContainer = llLongTermContainer;
    this.llLongTermTabContainer = llLongTermTabContainer;
    this.nvContainer = nvContainer;
    this.smart = smart;
    this.tvLongTermAssetTitle = tvLongTermAssetTitle;
    this.tvLongTermAssetUnderLine = tvLongTermAssetUnderLine;
    this.tvLongTermFundTitle = tvLongTermFundTitle;
    this.tvLongTermFundUnderLine = tvLongTermFundUnderLine;
    this.vpLong = vpLong;
  }

  @NonNull
  public static FragmentAccountLongNewV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The result is the subclass instance the library creates for this layout, returned as this
    // type.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountLongNewV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountLongNewV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. Either way the returned
    // binding wraps the layout's own root view.
    return ViewDataBinding.<FragmentAccountLongNewV2Binding>inflateInternal(inflater, R.layout.fragment_account_long_new_v2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAccountLongNewV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the result is detached.
    return ViewDataBinding.<FragmentAccountLongNewV2Binding>inflateInternal(inflater, R.layout.fragment_account_long_new_v2, null, false, component);
  }

  public static FragmentAccountLongNewV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountLongNewV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id through the library and casts it to this type.
    return (FragmentAccountLongNewV2Binding)bind(component, view, R.layout.fragment_account_long_new_v2);
  }
}
