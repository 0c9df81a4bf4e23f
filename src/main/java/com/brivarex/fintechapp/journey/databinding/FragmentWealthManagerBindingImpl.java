/*
 * Concrete binding for the wealth-manager layout. A static table assigns each id-bearing view a
 * slot, mapBindings fills a 24-slot array from the inflated tree, and the constructor casts those
 * slots to their view types and passes them to the abstract parent. The included hot-wind-vane
 * root is wrapped in its own binding, and the tags on the content container and on the root are
 * cleared. A dirty-flag word guarded by the instance lock records whether a rebind is pending;
 * with no variables or observed fields, executing bindings only clears it.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public class FragmentWealthManagerBindingImpl extends FragmentWealthManagerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static  {
        sIncludes = null;
        // Slot 0 is the root and slot 1 is the content LinearLayout, which mapBindings locates by
        // the binding tag it carries rather than through this table, so the ids here start at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_hot_wind_vane, 2);
        sViewsWithIds.put(R.id.topBg, 3);
        sViewsWithIds.put(R.id.smart, 4);
        sViewsWithIds.put(R.id.commonRefresh, 5);
        sViewsWithIds.put(R.id.coordinator, 6);
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.rl_king_kong, 8);
        sViewsWithIds.put(R.id.rv_king_kong, 9);
        sViewsWithIds.put(R.id.vw_king_kong, 10);
        sViewsWithIds.put(R.id.vw_hsbc_king_kong, 11);
        sViewsWithIds.put(R.id.financingWelfare, 12);
        sViewsWithIds.put(R.id.financingBanner, 13);
        sViewsWithIds.put(R.id.financingProduct, 14);
        sViewsWithIds.put(R.id.financingOpinionView, 15);
        sViewsWithIds.put(R.id.mBottomTab, 16);
        sViewsWithIds.put(R.id.mViewPager2, 17);
        sViewsWithIds.put(R.id.header, 18);
        sViewsWithIds.put(R.id.llSkeleton, 19);
        sViewsWithIds.put(R.id.iv_skeleton_diagram, 20);
        sViewsWithIds.put(R.id.fs_view, 21);
        sViewsWithIds.put(R.id.bottom_sheet_view, 22);
        sViewsWithIds.put(R.id.view_bg, 23);
    }

    @NonNull
    private final CoordinatorLayout mboundView0;

    /**
     * Starts with every bit set, so the binding is pending from construction on; invalidateAll in
     * the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentWealthManagerBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The length 24 covers slots 0 through 23: the root, the tagged container, and the 22 ids
        // in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private FragmentWealthManagerBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the parent constructor's order, so each slot index comes from the table
        // above; for example, slot 7 (R.id.appbar) becomes appBar and slot 22 becomes
        // bottomSheetView. Slot 2 holds the included layout's root, which is wrapped with
        // IncludeHotWindVaneBinding.bind, or passed as null when that view was not found.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.brivarex.fintechapp.journey.leek.view.WealthBottomSheetView) bindings[22]
            , (com.brivarex.fintechapp.journey.home.view.CommonRefreshHeader) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (com.brivarex.fintechapp.journey.financing.view.FinancingBannerView) bindings[13]
            , (com.brivarex.fintechapp.journey.financing.view.FinancingOpinionView) bindings[15]
            , (com.brivarex.fintechapp.journey.financing.view.FinancingProductView) bindings[14]
            , (com.brivarex.fintechapp.journey.financing.view.FinancingWelfareView) bindings[12]
            , (com.brivarex.fintechapp.journey.financing.view.FinancingStockView) bindings[21]
            , (com.brivarex.fintechapp.journey.financing.view.FinancingHeaderView) bindings[18]
            , (bindings[2] != null) ? IncludeHotWindVaneBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (com.brivarex.fintechapp.journey.financing.view.FinancingTabView) bindings[16]
            , (androidx.viewpager2.widget.ViewPager2) bindings[17]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.brivarex.fintechapp.journey.common.widget.ZRecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[23]
            , (com.brivarex.fintechapp.journey.financing.view.FinancingHSBCKingKongView) bindings[11]
            , (com.brivarex.fintechapp.journey.financing.view.FinancingKingKongView) bindings[10]
            );
        // Clears the binding tag that mapBindings used to locate this container.
        this.llContent.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the layout tag that marked the root during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can retrieve it.
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings pass through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, because the layout has no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use when
            // writing it, so a long value is never seen half-updated.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and reports true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent received a local field count of 0, so no observed field exists that could
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, executing bindings only resets the flags, so
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
