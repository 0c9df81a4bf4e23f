/*
 * Data binding implementation for a layout with a RelativeLayout root. A static table maps 31 view
 * ids to slots 2–32, and ViewDataBinding.mapBindings fills a 33-slot array from the root view. The
 * constructor then casts each slot to the type the abstract parent expects. The layout declares no
 * variables and no observable fields, so the only state is mDirtyFlags. invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 * Construction ends with invalidateAll, so one rebind is scheduled, and that rebind only clears
 * the flag.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivarex.fintechapp.journey.R;

public class FragmentAccountLongNewV2BindingImpl extends FragmentAccountLongNewV2Binding  {

    /**
     * Null because no include tags are registered; the bottom-entrance view at slot 2 is found by
     * its id like any other view and wrapped in its own binding afterwards.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        // Slots 0 and 1 are not in this table; they hold the root RelativeLayout and a
        // LinearLayoutCompat that the constructor reads by position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_bottom_entrance, 2);
        sViewsWithIds.put(R.id.smart, 3);
        sViewsWithIds.put(R.id.nv_container, 4);
        sViewsWithIds.put(R.id.ll_long_term_container, 5);
        sViewsWithIds.put(R.id.account_detail_view, 6);
        sViewsWithIds.put(R.id.ll_long_term_tab_container, 7);
        sViewsWithIds.put(R.id.cl_tab_assents, 8);
        sViewsWithIds.put(R.id.iv_long_term_asset_icon, 9);
        sViewsWithIds.put(R.id.tv_long_term_asset_title, 10);
        sViewsWithIds.put(R.id.tv_long_term_asset_under_line, 11);
        sViewsWithIds.put(R.id.cl_tab_funds, 12);
        sViewsWithIds.put(R.id.iv_long_term_fund_icon, 13);
        sViewsWithIds.put(R.id.tv_long_term_fund_title, 14);
        sViewsWithIds.put(R.id.tv_long_term_fund_under_line, 15);
        sViewsWithIds.put(R.id.vp_long, 16);
        sViewsWithIds.put(R.id.alv, 17);
        sViewsWithIds.put(R.id.fl_long, 18);
        sViewsWithIds.put(R.id.asset_tab_indicator, 19);
        sViewsWithIds.put(R.id.cl_asset_tab, 20);
        sViewsWithIds.put(R.id.cl_fund_tab, 21);
        sViewsWithIds.put(R.id.fund_tab_indicator, 22);
        sViewsWithIds.put(R.id.header_view, 23);
        sViewsWithIds.put(R.id.iv_asset_tab, 24);
        sViewsWithIds.put(R.id.iv_fund_tab, 25);
        sViewsWithIds.put(R.id.refresh_layout, 26);
        sViewsWithIds.put(R.id.scroll_view, 27);
        sViewsWithIds.put(R.id.start_container, 28);
        sViewsWithIds.put(R.id.top_detail_view, 29);
        sViewsWithIds.put(R.id.tv_asset_tab, 30);
        sViewsWithIds.put(R.id.tv_fund_tab, 31);
        sViewsWithIds.put(R.id.view_pager, 32);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Kept only here and not passed to the parent; the constructor clears its tag.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public FragmentAccountLongNewV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 33 is the highest slot in the table (32) plus one, so every registered index
        // fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludedLayouts, sViewsWithIds));
    }
    private FragmentAccountLongNewV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. The casts follow the parent's parameter order, not slot order:
        // slot 6 (account_detail_view) goes first and slot 17 (alv) second. Slot 2 is bound as
        // IncludeAccountCommonBottomEntranceBinding only when it was found, otherwise null is
        // passed.
        super(bindingComponent, root, 0
            , (com.brivarex.fintechapp.journey.wealth.view.AccountLongTopDetailView) bindings[6]
            , (com.brivarex.fintechapp.journey.wealth.view.AccountLongView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[18]
            , (bindings[2] != null) ? com.brivarex.fintechapp.journey.databinding.IncludeAccountCommonBottomEntranceBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.view.View) bindings[22]
            , (com.brivarex.fintechapp.journey.wealth.money.book.AccountBookHeaderView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (androidx.viewpager2.widget.ViewPager2) bindings[32]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // These tags only served to locate the views while mapping, so they are reset to null once
        // the views are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Replaces the all-ones initial flag value with the single dirty bit and schedules the
        // first rebind once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this binding uses, because there are no variables to
                // track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones value set at field
            // initialisation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so any id is accepted, nothing is stored and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views; clearing the flag is the whole binding pass,
            // and hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
