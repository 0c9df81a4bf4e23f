/*
 * Holds typed references to the views of the wealth-manager fragment layout. This layout combines
 * an app bar, a refresh container, a coordinator, several financing sections, a skeleton
 * placeholder, a tab view paired with a ViewPager2, a bottom sheet, and an included hot-wind-vane
 * layout that is exposed through its own binding object. The inflate overloads load
 * R.layout.fragment_wealth_manager through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap an existing view. The data binding mapper then chooses the concrete subclass that supplies
 * the views to the protected constructor. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.ZRecyclerView;
import com.brivarex.fintechapp.journey.financing.view.FinancingBannerView;
import com.brivarex.fintechapp.journey.financing.view.FinancingHSBCKingKongView;
import com.brivarex.fintechapp.journey.financing.view.FinancingHeaderView;
import com.brivarex.fintechapp.journey.financing.view.FinancingKingKongView;
import com.brivarex.fintechapp.journey.financing.view.FinancingOpinionView;
import com.brivarex.fintechapp.journey.financing.view.FinancingProductView;
import com.brivarex.fintechapp.journey.financing.view.FinancingStockView;
import com.brivarex.fintechapp.journey.financing.view.FinancingTabView;
import com.brivarex.fintechapp.journey.financing.view.FinancingWelfareView;
import com.brivarex.fintechapp.journey.home.view.CommonRefreshHeader;
import com.brivarex.fintechapp.journey.leek.view.WealthBottomSheetView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentWealthManagerBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final WealthBottomSheetView bottomSheetView;

    @NonNull
    public final CommonRefreshHeader commonRefreshHeader;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final FinancingBannerView financingBanner;

    @NonNull
    public final FinancingOpinionView financingOpinionView;

    @NonNull
    public final FinancingProductView financingProduct;

    @NonNull
    public final FinancingWelfareView financingWelfare;

    @NonNull
    public final FinancingStockView fsView;

    @NonNull
    public final FinancingHeaderView header;

    /**
     * This is a nested binding object for the included layout rather than a view, so that layout's
     * children are reached through it instead of through fields of this class.
     */
    @NonNull
    public final IncludeHotWindVaneBinding includeHotWindVane;

    @NonNull
    public final ImageView ivSkeletonDiagram;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llSkeleton;

    @NonNull
    public final FinancingTabView mBottomTab;

    @NonNull
    public final ViewPager2 mViewPager2;

    @NonNull
    public final RelativeLayout rlKingKong;

    @NonNull
    public final ZRecyclerView rvKingKong;

    @NonNull
    public final SmartRefreshLayout smart;

    @NonNull
    public final ImageView topBg;

    @NonNull
    public final View viewBg;

    @NonNull
    public final FinancingHSBCKingKongView vwHsbcKingKong;

    @NonNull
    public final FinancingKingKongView vwKingKong;

    /**
     * Arguments arrive in the order declared here, which differs from the slot order the subclass
     * uses when mapping views; each one is copied into the public field of the same name.
     */
    protected FragmentWealthManagerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appBar, WealthBottomSheetView bottomSheetView,
            CommonRefreshHeader commonRefreshHeader, CoordinatorLayout coordinator,
            FinancingBannerView financingBanner, FinancingOpinionView financingOpinionView,
            FinancingProductView financingProduct, FinancingWelfareView financingWelfare,
            FinancingStockView fsView, FinancingHeaderView header,
            IncludeHotWindVaneBinding includeHotWindVane, ImageView ivSkeletonDiagram,
            LinearLayout llContent, LinearLayout llSkeleton, FinancingTabView mBottomTab,
            ViewPager2 mViewPager2, RelativeLayout rlKingKong, ZRecyclerView rvKingKong,
            SmartRefreshLayout smart, ImageView topBg, View viewBg,
            FinancingHSBCKingKongView vwHsbcKingKong, FinancingKingKongView vwKingKong) {
        // The base class records the component and root and sizes its array of field listeners
        // from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bottomSheetView = bottomSheetView;
        this.commonRefreshHeader = commonRefreshHeader;
        this.coordinator = coordinator;
        this.financingBanner = financingBanner;
        this.financingOpinionView = financingOpinionView;
        this.financingProduct = financingProduct;
        this.financingWelfare = financingWelfare;
        this.fsView = fsView;
        this.header = header;
        this.includeHotWindVane = includeHotWindVane;
        this.ivSkeletonDiagram = ivSkeletonDiagram;
        this.llContent = llContent;
        this.llSkeleton = llSkeleton;
        this.mBottomTab = mBottomTab;
        this.mViewPager2 = mViewPager2;
        this.rlKingKong = rlKingKong;
        this.rvKingKong = rvKingKong;
        this.smart = smart;
        this.topBg = topBg;
        this.viewBg = viewBg;
        this.vwHsbcKingKong = vwHsbcKingKong;
        this.vwKingKong = vwKingKong;
    }

    @NonNull
    public static FragmentWealthManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, which is read at call time.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWealthManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached hierarchy, which the caller
        // must add to a parent.
        return ViewDataBinding.<FragmentWealthManagerBinding>inflateInternal(inflater, R.layout.fragment_wealth_manager, null, false, component);
    }

    @NonNull
    public static FragmentWealthManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same delegation as the single-argument inflate, keeping the caller's parent and attach
        // choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWealthManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When a parent is given, the root takes its layout params from it, and attachToRoot
        // decides whether the root is also added to that parent.
        return ViewDataBinding.<FragmentWealthManagerBinding>inflateInternal(inflater, R.layout.fragment_wealth_manager, root, attachToRoot, component);
    }

    public static FragmentWealthManagerBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWealthManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the concrete subclass in the data binding mapper, and the result
        // is cast to this abstract type.
        return (FragmentWealthManagerBinding)bind(component, view, R.layout.fragment_wealth_manager);
    }
}
