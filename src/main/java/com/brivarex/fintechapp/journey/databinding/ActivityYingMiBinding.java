/*
 * Binds the activity_ying_mi layout, a LinearLayout root containing an AppBarLayout, a
 * CoordinatorLayout, LinearLayouts under ll_my_asset and ll_tab, a banner ViewPager with an
 * IndicatorView, a StickyHeaderLayout and a RecyclerView. bind checks thirteen ids in order, the
 * last four through ViewBindings.findChildViewById, and throws with the resource name of the first
 * one missing. Three ids are looked up twice, so pairs of fields such as fundList and rvFund come
 * from separate lookups of one id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.tools.IndicatorView;
import com.brivarex.fintechapp.journey.common.widget.stickyheaders.StickyHeaderLayout;

public final class ActivityYingMiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout myAssetLayout;

  @NonNull
  public final LinearLayout tabLayout;

  /**
   * Looked up under R.id.ll_vp_ying_mi_indicator, the same id that is fetched again later for
   * llVpYingMiIndicator.
   */
  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final RelativeLayout bannerLayout;

  /**
   * Uses the same id, rv_fund, as rvFund. Likewise, bannerPager and vpBanner both come from
   * vp_banner.
   */
  @NonNull
  public final RecyclerView fundList;

  @NonNull
  public final StickyHeaderLayout stickyLayout;

  @NonNull
  public final ViewPager bannerPager;

  /**
   * Found only by the child lookup in bind; banner_container is the one id in that final group not
   * also searched with findViewById.
   */
  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final IndicatorView llVpYingMiIndicator;

  @NonNull
  public final RecyclerView rvFund;

  @NonNull
  public final ViewPager vpBanner;

  /**
   * Arguments come in the same order as the lookups in bind, so keep both in step when adding a
   * view.
   */
  private ActivityYingMiBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinator,
      @NonNull LinearLayout myAssetLayout, @NonNull LinearLayout tabLayout,
      @NonNull IndicatorView indicatorView, @NonNull RelativeLayout bannerLayout,
      @NonNull RecyclerView fundList, @NonNull StickyHeaderLayout stickyLayout,
      @NonNull ViewPager bannerPager,
      @NonNull LinearLayout bannerContainer,
      @NonNull IndicatorView llVpYingMiIndicator,
      @NonNull RecyclerView rvFund,
      @NonNull ViewPager vpBanner) {
    this.bannerContainer = bannerContainer;
    this.llVpYingMiIndicator = llVpYingMiIndicator;
    this.rvFund = rvFund;
    this.vpBanner = vpBanner;
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.myAssetLayout = myAssetLayout;
    this.tabLayout = tabLayout;
    this.indicatorView = indicatorView;
    this.bannerLayout = bannerLayout;
    this.fundList = fundList;
    this.stickyLayout = stickyLayout;
    this.bannerPager = bannerPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYingMiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYingMiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root rather than parent. With
    // attachToParent true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ying_mi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYingMiBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's resource name.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.ll_my_asset;
      LinearLayout myAssetLayout = rootView.findViewById(id);
      if (myAssetLayout == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.ll_vp_ying_mi_indicator;
      // findViewById's result is cast to IndicatorView on assignment, so a view of another class
      // under this id throws ClassCastException rather than breaking out.
      IndicatorView indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.rl_vp_ying_mi_banner;
      RelativeLayout bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.rv_fund;
      RecyclerView fundList = rootView.findViewById(id);
      if (fundList == null) {
        break missingId;
      }

      id = R.id.sticky_layout;
      StickyHeaderLayout stickyLayout = rootView.findViewById(id);
      if (stickyLayout == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      ViewPager bannerPager = rootView.findViewById(id);
      if (bannerPager == null) {
        break missingId;
      }

      // From here, lookups go through ViewBindings.findChildViewById, which searches inside
      // rootView's children but not rootView itself. For ll_vp_ying_mi_indicator it reaches the
      // same descendant the earlier findViewById found, unless the root itself carries that id.
      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.ll_vp_ying_mi_indicator;
      IndicatorView llVpYingMiIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llVpYingMiIndicator == null) {
        break missingId;
      }

      id = R.id.rv_fund;
      RecyclerView rvFund = ViewBindings.findChildViewById(rootView, id);
      if (rvFund == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      ViewPager vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException when bind gets a root of another type.
      return new ActivityYingMiBinding((LinearLayout) rootView, appBarLayout, coordinator,
          myAssetLayout, tabLayout, indicatorView, bannerLayout, fundList, stickyLayout,
          bannerPager, bannerContainer, llVpYingMiIndicator, rvFund, vpBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
