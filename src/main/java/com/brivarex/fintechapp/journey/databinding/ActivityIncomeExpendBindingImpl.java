/*
 * Concrete binding for the income and expense screen. A static table maps each view id to a slot,
 * ViewDataBinding.mapBindings fills an eleven-slot array from the inflated tree, and the private
 * constructor casts the slots into the base fields. The layout has no variables or observable
 * fields, so the rebind cycle reduces to a dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public class ActivityIncomeExpendBindingImpl extends ActivityIncomeExpendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 come from these ids; for example, R.id.iv_income_expend_surplus goes to
        // slot 6 and becomes toggleImage, and R.id.vp_main goes to slot 10 and becomes viewPager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.cl_income_expend, 2);
        sViewsWithIds.put(R.id.ll_income_expend_date, 3);
        sViewsWithIds.put(R.id.ll_income_expend_surplus, 4);
        sViewsWithIds.put(R.id.tv_income_expend_surplus, 5);
        sViewsWithIds.put(R.id.iv_income_expend_surplus, 6);
        sViewsWithIds.put(R.id.tv_income_expend_time, 7);
        sViewsWithIds.put(R.id.tv_income_expend_surplus_money, 8);
        sViewsWithIds.put(R.id.tl_income_expend, 9);
        sViewsWithIds.put(R.id.vp_main, 10);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityIncomeExpendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityIncomeExpendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.brivarex.fintechapp.journey.common.widget.ToggleImage) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (bindings[1] != null) ? IncludeTopNavigationPaddingBinding.bind((View) bindings[1]) : null
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; there are no expressions, so no view is updated here.
            mDirtyFlags = 0;
        }
    }
}
