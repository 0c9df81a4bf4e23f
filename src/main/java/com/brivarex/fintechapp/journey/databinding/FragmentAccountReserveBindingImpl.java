/*
 * Data binding implementation behind FragmentAccountReserveBinding. A static table assigns 46 view
 * ids to slots 1–46, and ViewDataBinding.mapBindings fills a 47-slot array from the root. The
 * constructor casts each slot and passes it to the parent in that class's alphabetical parameter
 * order. Slot 0 is the root LinearLayout, which is kept privately. The layout has no variables or
 * observable fields, so the only state is mDirtyFlags: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivarex.fintechapp.journey.R;

public class FragmentAccountReserveBindingImpl extends FragmentAccountReserveBinding  {

    /**
     * No include layouts, so every view is either the root at slot 0 or found by an id from the
     * table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        // Slots are numbered in the order the ids are listed, from rl_notify at 1 to empty at 46.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_notify, 1);
        sViewsWithIds.put(R.id.iv_reserve, 2);
        sViewsWithIds.put(R.id.iv_reserve_icon, 3);
        sViewsWithIds.put(R.id.tv_top, 4);
        sViewsWithIds.put(R.id.iv_ding, 5);
        sViewsWithIds.put(R.id.tv_ding, 6);
        sViewsWithIds.put(R.id.tv_edit, 7);
        sViewsWithIds.put(R.id.smart, 8);
        sViewsWithIds.put(R.id.iv_bg, 9);
        sViewsWithIds.put(R.id.fl_card, 10);
        sViewsWithIds.put(R.id.cl_root, 11);
        sViewsWithIds.put(R.id.group_target, 12);
        sViewsWithIds.put(R.id.iv_top_bg, 13);
        sViewsWithIds.put(R.id.tv_note, 14);
        sViewsWithIds.put(R.id.iv_icon, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.iv_edit, 17);
        sViewsWithIds.put(R.id.ll_asset, 18);
        sViewsWithIds.put(R.id.tl_eyes, 19);
        sViewsWithIds.put(R.id.tv_already, 20);
        sViewsWithIds.put(R.id.tv_target, 21);
        sViewsWithIds.put(R.id.tv_setting, 22);
        sViewsWithIds.put(R.id.tv_continue, 23);
        sViewsWithIds.put(R.id.ll_add, 24);
        // acv_chart lands in slot 25, which the constructor passes as the first argument,
        // chartView; slot ids and field names need not match.
        sViewsWithIds.put(R.id.acv_chart, 25);
        sViewsWithIds.put(R.id.rl_plan, 26);
        sViewsWithIds.put(R.id.iv_plan, 27);
        sViewsWithIds.put(R.id.tv_save_plan, 28);
        sViewsWithIds.put(R.id.rl_assoc, 29);
        sViewsWithIds.put(R.id.iv_association, 30);
        sViewsWithIds.put(R.id.tv_association_target, 31);
        sViewsWithIds.put(R.id.ll_line, 32);
        sViewsWithIds.put(R.id.ll_property_list, 33);
        sViewsWithIds.put(R.id.iv_property_list, 34);
        sViewsWithIds.put(R.id.tv_property_list, 35);
        sViewsWithIds.put(R.id.v_property_list, 36);
        sViewsWithIds.put(R.id.ll_earnings_change, 37);
        sViewsWithIds.put(R.id.iv_earning_change, 38);
        sViewsWithIds.put(R.id.tv_earning_change, 39);
        sViewsWithIds.put(R.id.v_earnings_change, 40);
        sViewsWithIds.put(R.id.ll_property_change, 41);
        sViewsWithIds.put(R.id.iv_property_change, 42);
        sViewsWithIds.put(R.id.tv_property_change, 43);
        sViewsWithIds.put(R.id.v_property_change, 44);
        sViewsWithIds.put(R.id.vp2, 45);
        sViewsWithIds.put(R.id.empty, 46);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAccountReserveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is the highest slot, 46, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludedLayouts, sViewsWithIds));
    }
    private FragmentAccountReserveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order and slot order differ: slot 25 goes first (chartView), slot 11 second
        // (clRoot) and slot 46 third (empty). A wrong index between two slots of the same type
        // would pass the cast and put a view in the wrong field.
        super(bindingComponent, root, 0
            , (com.brivarex.fintechapp.journey.wealth.view.AccountChartView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.brivarex.fintechapp.journey.wealth.view.AccountSpecialEmptyView) bindings[46]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[29]
            , (com.brivarex.fintechapp.journey.wealth.view.AccountSpecialYellowView) bindings[1]
            , (android.widget.RelativeLayout) bindings[26]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (com.brivarex.fintechapp.journey.common.widget.ToggleImage) bindings[19]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[20]
            , (android.widget.TextView) bindings[31]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[7]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[14]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[21]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[36]
            , (androidx.viewpager2.widget.ViewPager2) bindings[45]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag only served to locate it while mapping, so it is reset to null once the
        // view is held.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Replaces the all-ones initial flag value with the single dirty bit and schedules the
        // first rebind after all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag used, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id is accepted, nothing is stored and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views; clearing the flag completes the pass, and
            // hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
