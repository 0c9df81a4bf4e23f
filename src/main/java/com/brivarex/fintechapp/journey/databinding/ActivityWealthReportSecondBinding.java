/*
 * Binds the activity_wealth_report_second layout, a CoordinatorLayout root with an AppBarLayout, a
 * Toolbar, image and text views, three container layouts and a NoScrollViewPager. bind looks up
 * thirteen ids in a fixed order and passes each found view to the constructor. The binding exposes
 * the root and seven of those views as public fields. When any lookup returns null, bind throws
 * with that id's resource name, so a built binding never holds a null view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.NoScrollViewPager;

public final class ActivityWealthReportSecondBinding implements ViewBinding {
  /**
   * The inflated layout's root, typed as CoordinatorLayout by the cast in bind and returned by
   * getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvInvestMoney;

  @NonNull
  public final TextView tvLiveMoney;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Parameters follow the same order as the lookups in bind, so adding a view means changing both
   * in step.
   */
  private ActivityWealthReportSecondBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivInvestMoney, @NonNull ImageView ivLiveMoney,
      @NonNull ImageView ivWealthBg, @NonNull FrameLayout rootAll,
      @NonNull RelativeLayout rootInvestMoney, @NonNull RelativeLayout rootLiveMoney,
      @NonNull Toolbar toolbar, @NonNull TextView tvAll, @NonNull TextView tvInvestMoney,
      @NonNull TextView tvLiveMoney, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvInvestMoney = tvInvestMoney;
    this.tvLiveMoney = tvLiveMoney;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWealthReportSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the layout params declared on the XML root are not applied until a caller
    // adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWealthReportSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so inflate returns its own root instead of parent. addView
    // then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wealth_report_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWealthReportSecondBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's resource name.
    int id;
    missingId: {
      // Each of the thirteen ids is required. If root_all is absent, for example, the lookups stop
      // there, the exception names root_all, and the ids after it are left unchecked.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_invest_money;
      ImageView ivInvestMoney = rootView.findViewById(id);
      if (ivInvestMoney == null) {
        break missingId;
      }

      id = R.id.iv_live_money;
      ImageView ivLiveMoney = rootView.findViewById(id);
      if (ivLiveMoney == null) {
        break missingId;
      }

      id = R.id.iv_wealth_bg;
      ImageView ivWealthBg = rootView.findViewById(id);
      if (ivWealthBg == null) {
        break missingId;
      }

      id = R.id.root_all;
      FrameLayout rootAll = rootView.findViewById(id);
      if (rootAll == null) {
        break missingId;
      }

      id = R.id.root_invest_money;
      RelativeLayout rootInvestMoney = rootView.findViewById(id);
      if (rootInvestMoney == null) {
        break missingId;
      }

      id = R.id.root_live_money;
      RelativeLayout rootLiveMoney = rootView.findViewById(id);
      if (rootLiveMoney == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_invest_money;
      TextView tvInvestMoney = rootView.findViewById(id);
      if (tvInvestMoney == null) {
        break missingId;
      }

      id = R.id.tv_live_money;
      TextView tvLiveMoney = rootView.findViewById(id);
      if (tvLiveMoney == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // findViewById's result is assigned to NoScrollViewPager, so a view of another class under
      // view_pager throws ClassCastException instead of reaching the null check.
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout throws ClassCastException if bind is given a root of another
      // type.
      return new ActivityWealthReportSecondBinding((CoordinatorLayout) rootView, appBarLayout,
          ivBack, ivInvestMoney, ivLiveMoney, ivWealthBg, rootAll, rootInvestMoney, rootLiveMoney,
          toolbar, tvAll, tvInvestMoney, tvLiveMoney, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
