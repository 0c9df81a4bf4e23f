/*
 * Declares the abstract binding for the fragment_wait_distribute layout: a header, two refresh
 * containers, a swipeable list, sort and title rows, a notify switch and an account view. The
 * generated subclass finds the views and hands them to the protected constructor by position. The
 * static bind and inflate overloads all end in the two deprecated forms, passing either an
 * explicit or the default binding component.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.HeaderBar;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;
import com.brivarex.fintechapp.journey.wealth.money.view.AccountWaitDistributeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentWaitDistributeBinding extends ViewDataBinding {
  @NonNull
  public final AccountWaitDistributeView accountView;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final LinearLayout inSort;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView outSort;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  /**
   * smart and refreshLayout are both SmartRefreshLayout but come from different view ids, so they
   * are separate containers.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final TextView tvSort;

  /**
   * Filled from the view whose id is vit_notify_switch, not from an id matching this field's name.
   */
  @NonNull
  public final Switch notifySwitch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameter order differs from field order; accountView and refreshLayout come last. The
   * subclass passes arguments by position, so both lists must stay in step.
   */
  protected FragmentWaitDistributeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderBar header, LinearLayout inSort, LinearLayout llSort,
      LinearLayout llTitle, TextView outSort, SwipeRecyclerView recyclerView,
      SmartRefreshLayout smart, TextView leftTitle, TextView tvMore, TextView rightTitle,
      TextView tvSort, Switch notifySwitch, AccountWaitDistributeView accountView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.header = header;
    this.inSort = inSort;
    this.llSort = llSort;
    this.llTitle = llTitle;
    this.outSort = outSort;
    this.recyclerView = recyclerView;
    this.smart = smart;
    this.leftTitle = leftTitle;
    this.tvMore = tvMore;
    this.rightTitle = rightTitle;
    this.tvSort = tvSort;
    this.notifySwitch = notifySwitch;
    this.accountView = accountView;
  }

  /**
   * Binds an existing view tree as fragment_wait_distribute and casts the result.
   */
  @Deprecated
  public static FragmentWaitDistributeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWaitDistributeBinding)bind(component, view, R.layout.fragment_wait_distribute);
  }

  /**
   * Inflates fragment_wait_distribute and attaches it to root only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static FragmentWaitDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentWaitDistributeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wait_distribute, root, attachToRoot, component);
  }

  /**
   * Uses the default component from DataBindingUtil.
   */
  public static FragmentWaitDistributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWaitDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, with the caller's component.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static FragmentWaitDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Caller's parent and attach choice, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWaitDistributeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, not attached, default component.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }
}
