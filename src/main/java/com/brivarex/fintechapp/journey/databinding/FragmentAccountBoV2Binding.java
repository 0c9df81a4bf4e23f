/*
 * Declares the typed views of the bo v2 account layout and the static entry points that produce a
 * binding for it. The inflate and bind overloads without a component fill in the default component
 * and pass on to the overloads that take one. Those overloads let the data binding runtime inflate
 * or map the layout and return the matching concrete subclass. The protected constructor only
 * stores the views handed to it, and nothing here binds data.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;
import com.brivarex.fintechapp.journey.wealth.view.AccountBoAddView;
import com.brivarex.fintechapp.journey.wealth.view.AccountBoListView;
import com.brivarex.fintechapp.journey.wealth.view.AccountBoStrategyListView;
import com.brivarex.fintechapp.journey.wealth.view.AccountBoTabView;
import com.brivarex.fintechapp.journey.wealth.view.AccountBoTravelView;
import com.brivarex.fintechapp.journey.wealth.view.AccountSpecialYellowView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract because the runtime supplies the instance. The constructor takes each view already
 * found, in a fixed parameter order that subclasses must follow.
 */
public abstract class FragmentAccountBoV2Binding extends ViewDataBinding {
  @NonNull
  public final AccountBoAddView boAdd;

  @NonNull
  public final AccountBoTabView boTab;

  @NonNull
  public final FrameLayout flBo;

  @NonNull
  public final ImageView ivAssociation;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final NestedScrollView nvContainer;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlAssociation;

  @NonNull
  public final RelativeLayout rlInvest;

  @NonNull
  public final AccountSpecialYellowView rlNotify;

  @NonNull
  public final AccountBoListView rvAccount;

  @NonNull
  public final AccountBoStrategyListView rvStrategy;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final AccountBoTravelView travel;

  @NonNull
  public final TextView tvAssociationTarget;

  @NonNull
  public final TextView tvInvest;

  @NonNull
  public final MoneyTextView tvInvestValue;

  /**
   * addView through travelView come last in the constructor's parameter list but are assigned
   * first. They are still required parameters like the rest.
   */
  @NonNull
  public final View addView;

  @NonNull
  public final NestedScrollView fundScroll;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Declared with its full package name, wealth.money.view, which differs from the wealth.view
   * package of the other custom views here.
   */
  @NonNull
  public final com.brivarex.fintechapp.journey.wealth.money.view.AssetShareTabView tabView;

  @NonNull
  public final AccountBoTravelView travelView;

  /**
   * _localFieldCount goes to the runtime as the number of observable fields the subclass tracks.
   * Assignment order inside the constructor has no effect, since each final field is set exactly
   * once.
   */
  protected FragmentAccountBoV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AccountBoAddView boAdd, AccountBoTabView boTab, FrameLayout flBo, ImageView ivAssociation,
      ImageView ivBg, NestedScrollView nvContainer, RelativeLayout rlAccount,
      RelativeLayout rlAssociation, RelativeLayout rlInvest, AccountSpecialYellowView rlNotify,
      AccountBoListView rvAccount, AccountBoStrategyListView rvStrategy, SmartRefreshLayout smart,
      AccountBoTravelView travel, TextView tvAssociationTarget, TextView tvInvest,
      MoneyTextView tvInvestValue,
      View addView,
      NestedScrollView fundScroll,
      SmartRefreshLayout smartRefresh,
      com.brivarex.fintechapp.journey.wealth.money.view.AssetShareTabView tabView,
      AccountBoTravelView travelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addView = addView;
    this.fundScroll = fundScroll;
    this.smartRefresh = smartRefresh;
    this.tabView = tabView;
    this.travelView = travelView;
    this.boAdd = boAdd;
    this.boTab = boTab;
    this.flBo = flBo;
    this.ivAssociation = ivAssociation;
    this.ivBg = ivBg;
    this.nvContainer = nvContainer;
    this.rlAccount = rlAccount;
    this.rlAssociation = rlAssociation;
    this.rlInvest = rlInvest;
    this.rlNotify = rlNotify;
    this.rvAccount = rvAccount;
    this.rvStrategy = rvStrategy;
    this.smart = smart;
    this.travel = travel;
    this.tvAssociationTarget = tvAssociationTarget;
    this.tvInvest = tvInvest;
    this.tvInvestValue = tvInvestValue;
  }

  @NonNull
  public static FragmentAccountBoV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component registered with DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountBoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the overload below, but with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountBoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_account_bo_v2, attaches it to parent only when
    // attachToParent is true, and binds it through the runtime.
    return ViewDataBinding.<FragmentAccountBoV2Binding>inflateInternal(inflater, R.layout.fragment_account_bo_v2, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAccountBoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parented form, but with no parent and no attaching.
    return ViewDataBinding.<FragmentAccountBoV2Binding>inflateInternal(inflater, R.layout.fragment_account_bo_v2, null, false, component);
  }

  public static FragmentAccountBoV2Binding bind(@NonNull View view) {
    // Binds a view already inflated from this layout. The runtime maps its children rather than
    // this class looking them up by id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBoV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime chooses the binding class from the layout id, and the cast assumes that class
    // extends this one. A view from a different layout does not yield this type.
    return (FragmentAccountBoV2Binding)bind(component, view, R.layout.fragment_account_bo_v2);
  }
}
