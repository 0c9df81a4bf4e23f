/*
 * Binds the home fund screen layout. inflate produces the view tree and passes its root to bind,
 * which looks up each required view by id in a fixed order and builds an instance holding typed
 * references. The whole lookup sits in one labeled block: the first lookup that returns null
 * breaks out, and the shared id variable then names that view in the thrown exception. Four
 * looked-up views (coordinator, llTop, tvFundSearch and view) are required but not kept, so
 * removing any of them from the layout makes binding fail. No state exists beyond the final fields
 * set once in the constructor.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.tools.IndicatorView;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;
import com.brivarex.fintechapp.journey.common.widget.ZRecyclerView;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds non-null typed references for one inflated copy of the home fund layout; fields are final
 * and set only through bind.
 */
public final class FragmentHomeFundBinding implements ViewBinding {
  /**
   * The RelativeLayout that bind received; bind casts it without checking, so the layout's root
   * element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivDesensitization;

  @NonNull
  public final LinearLayout llFundNoWealthData;

  @NonNull
  public final LinearLayout llFundSearch;

  @NonNull
  public final LinearLayout llFundWealthData;

  @NonNull
  public final LinearLayout llMyAsset;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTarget;

  /**
   * Despite its prefix this is an IndicatorView, found by the id ll_vp_ying_mi_indicator.
   */
  @NonNull
  public final IndicatorView llVpYingMiIndicator;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlVpYingMiBanner;

  @NonNull
  public final SwipeRecyclerView rvFund;

  /**
   * A ZRecyclerView, a different type from the plain RecyclerView in rvTarget and the
   * SwipeRecyclerView in rvFund, so each list offers its own widget's methods.
   */
  @NonNull
  public final ZRecyclerView rvFundKingKong;

  @NonNull
  public final RecyclerView rvTarget;

  @NonNull
  public final MoneyTextView tvCumulativeIncome;

  @NonNull
  public final TextView tvHoldingAmount;

  @NonNull
  public final TextView tvTimeUpdate;

  @NonNull
  public final TextView tvToNote;

  @NonNull
  public final View viewBg;

  @NonNull
  public final ViewPager vpBanner;

  /**
   * Parameter order mirrors the lookup order in bind; the four parameters with no matching field
   * are not stored, so callers cannot reach those views through this object.
   */
  private FragmentHomeFundBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinator,
      @NonNull ImageView ivDesensitization, @NonNull LinearLayout llFundNoWealthData,
      @NonNull LinearLayout llFundSearch, @NonNull LinearLayout llFundWealthData,
      @NonNull LinearLayout llMyAsset, @NonNull LinearLayout llTab, @NonNull LinearLayout llTarget,
      @NonNull LinearLayout llTop, @NonNull IndicatorView llVpYingMiIndicator,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlVpYingMiBanner,
      @NonNull SwipeRecyclerView rvFund, @NonNull ZRecyclerView rvFundKingKong,
      @NonNull RecyclerView rvTarget, @NonNull MoneyTextView tvCumulativeIncome,
      @NonNull TextView tvFundSearch, @NonNull TextView tvHoldingAmount,
      @NonNull TextView tvTimeUpdate, @NonNull TextView tvToNote, @NonNull View view,
      @NonNull View viewBg, @NonNull ViewPager vpBanner) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivDesensitization = ivDesensitization;
    this.llFundNoWealthData = llFundNoWealthData;
    this.llFundSearch = llFundSearch;
    this.llFundWealthData = llFundWealthData;
    this.llMyAsset = llMyAsset;
    this.llTab = llTab;
    this.llTarget = llTarget;
    this.llVpYingMiIndicator = llVpYingMiIndicator;
    this.refreshLayout = refreshLayout;
    this.rlVpYingMiBanner = rlVpYingMiBanner;
    this.rvFund = rvFund;
    this.rvFundKingKong = rvFundKingKong;
    this.rvTarget = rvTarget;
    this.tvCumulativeIncome = tvCumulativeIncome;
    this.tvHoldingAmount = tvHoldingAmount;
    this.tvTimeUpdate = tvTimeUpdate;
    this.tvToNote = tvToNote;
    this.viewBg = viewBg;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root receives no layout parameters from a parent and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation, so the parent only shapes layout parameters. The
    // optional attach happens through addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_home_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after the optional attach, so a missing view throws while the root is already
    // a child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFundBinding bind(@NonNull View rootView) {
    // Tracks the id being searched; when a check breaks out, this is the value turned into a name
    // below.
    int id;
    // Checks run top to bottom and stop at the first null, so only one missing id is reported per
    // call; with both rv_target and vp_banner absent, the message names rv_target.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      // Found and null-checked like the others, though the constructor keeps no field for it.
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.iv_desensitization;
      ImageView ivDesensitization = rootView.findViewById(id);
      if (ivDesensitization == null) {
        break missingId;
      }

      id = R.id.ll_fund_no_wealth_data;
      LinearLayout llFundNoWealthData = rootView.findViewById(id);
      if (llFundNoWealthData == null) {
        break missingId;
      }

      id = R.id.ll_fund_search;
      LinearLayout llFundSearch = rootView.findViewById(id);
      if (llFundSearch == null) {
        break missingId;
      }

      id = R.id.ll_fund_wealth_data;
      LinearLayout llFundWealthData = rootView.findViewById(id);
      if (llFundWealthData == null) {
        break missingId;
      }

      id = R.id.ll_my_asset;
      LinearLayout llMyAsset = rootView.findViewById(id);
      if (llMyAsset == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_target;
      LinearLayout llTarget = rootView.findViewById(id);
      if (llTarget == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_vp_ying_mi_indicator;
      IndicatorView llVpYingMiIndicator = rootView.findViewById(id);
      if (llVpYingMiIndicator == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_vp_ying_mi_banner;
      RelativeLayout rlVpYingMiBanner = rootView.findViewById(id);
      if (rlVpYingMiBanner == null) {
        break missingId;
      }

      id = R.id.rv_fund;
      SwipeRecyclerView rvFund = rootView.findViewById(id);
      if (rvFund == null) {
        break missingId;
      }

      id = R.id.rv_fund_king_kong;
      ZRecyclerView rvFundKingKong = rootView.findViewById(id);
      if (rvFundKingKong == null) {
        break missingId;
      }

      id = R.id.rv_target;
      RecyclerView rvTarget = rootView.findViewById(id);
      if (rvTarget == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_income;
      MoneyTextView tvCumulativeIncome = rootView.findViewById(id);
      if (tvCumulativeIncome == null) {
        break missingId;
      }

      id = R.id.tv_fund_search;
      TextView tvFundSearch = rootView.findViewById(id);
      if (tvFundSearch == null) {
        break missingId;
      }

      id = R.id.tv_holding_amount;
      TextView tvHoldingAmount = rootView.findViewById(id);
      if (tvHoldingAmount == null) {
        break missingId;
      }

      id = R.id.tv_time_update;
      TextView tvTimeUpdate = rootView.findViewById(id);
      if (tvTimeUpdate == null) {
        break missingId;
      }

      id = R.id.tv_to_note;
      TextView tvToNote = rootView.findViewById(id);
      if (tvToNote == null) {
        break missingId;
      }

      id = R.id.view;
      // Lookup by the id literally named view; it is required but, like coordinator, not stored.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      ViewPager vpBanner = rootView.findViewById(id);
      if (vpBanner == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout with no check, so a different root type throws
      // ClassCastException here after all lookups have passed.
      return new FragmentHomeFundBinding((RelativeLayout) rootView, appBarLayout, coordinator,
          ivDesensitization, llFundNoWealthData, llFundSearch, llFundWealthData, llMyAsset, llTab,
          llTarget, llTop, llVpYingMiIndicator, refreshLayout, rlVpYingMiBanner, rvFund,
          rvFundKingKong, rvTarget, tvCumulativeIncome, tvFundSearch, tvHoldingAmount, tvTimeUpdate,
          tvToNote, view, viewBg, vpBanner);
    }
    // Converts the failing numeric id to its package:type/entry resource name for the message; an
    // id unknown to the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are signalled with a NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
