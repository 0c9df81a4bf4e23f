/*
 * Declares an abstract data-binding class for the activity_account_special_detail layout, with
 * typed final references to its image views, header bar, money text views, pagers, and custom list
 * and shadow views. No instance is created in this class. The inflate and bind overloads delegate
 * to ViewDataBinding with this layout id, and ViewDataBinding creates the instance and supplies
 * the found views to the protected constructor. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.engine.view.ShadowContainer;
import com.brivarex.fintechapp.journey.common.widget.HeaderBar;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;
import com.brivarex.fintechapp.journey.wealth.view.AccountSpecialListView;
import com.brivarex.fintechapp.journey.wealth.view.AccountSpecialYellowView;

public abstract class ActivityAccountSpecialDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShoper;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final AccountSpecialListView listView;

  @NonNull
  public final ShadowContainer rvShadow;

  @NonNull
  public final MoneyTextView tvAmount;

  @NonNull
  public final MoneyTextView tvAmountUnit;

  @NonNull
  public final ViewPager2 vp;

  @NonNull
  public final AccountSpecialYellowView yellowView;

  @NonNull
  public final ImageView backgroundIcon;

  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvNote;

  /**
   * Protected, so only subclasses can construct it; the first three arguments go straight to
   * ViewDataBinding, and the rest are stored in the fields of the same names, where the assignment
   * order has no effect.
   */
  protected ActivityAccountSpecialDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIcon, HeaderBar headerBar, ImageView shareIcon,
      ImageView ivHelp, ImageView ivMore, ImageView ivShoper, ImageView ivStore,
      AccountSpecialListView listView, ShadowContainer rvShadow, MoneyTextView tvAmount,
      MoneyTextView tvAmountUnit, ViewPager2 vp, AccountSpecialYellowView yellowView,
      ImageView backgroundIcon,
      ImageView bannerIcon,
      ImageView helpIcon,
      ViewPager2 pager,
      android.widget.TextView tvName,
      android.widget.TextView tvNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundIcon = backgroundIcon;
    this.bannerIcon = bannerIcon;
    this.helpIcon = helpIcon;
    this.pager = pager;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.closeIcon = closeIcon;
    this.headerBar = headerBar;
    this.shareIcon = shareIcon;
    this.ivHelp = ivHelp;
    this.ivMore = ivMore;
    this.ivShoper = ivShoper;
    this.ivStore = ivStore;
    this.listView = listView;
    this.rvShadow = rvShadow;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.vp = vp;
    this.yellowView = yellowView;
  }

  @NonNull
  public static ActivityAccountSpecialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Reads the default component at call time, so a component set later through DataBindingUtil
    // affects subsequent inflations but not ones already done.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountSpecialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSpecialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching is handled inside inflateInternal, so no separate addView appears here; root and
    // attachToRoot are forwarded unchanged along with the layout id.
    return ViewDataBinding.<ActivityAccountSpecialDetailBinding>inflateInternal(inflater, R.layout.activity_account_special_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSpecialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ActivityAccountSpecialDetailBinding>inflateInternal(inflater, R.layout.activity_account_special_detail, null, false, component);
  }

  public static ActivityAccountSpecialDetailBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component; the
    // overload below supplies the layout id the lookup needs.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSpecialDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind to this type; the view passed must come from
    // activity_account_special_detail for that lookup to produce this class.
    return (ActivityAccountSpecialDetailBinding)bind(component, view, R.layout.activity_account_special_detail);
  }
}
