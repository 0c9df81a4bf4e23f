/*
 * Concrete binding for the detail screen. A static table gives each view id a slot,
 * ViewDataBinding.mapBindings fills a twenty-slot array from the inflated tree, and the private
 * constructor casts the slots into the base fields. Slots 0 and 1 hold the NestedScrollView root
 * and a RelativeLayout that have no entry in the id table; both are kept in private fields and
 * have their tags cleared. The layout has no variables, so the rebind cycle only sets and clears a
 * dirty flag.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public class ActivityIncomeExpendDetailBindingImpl extends ActivityIncomeExpendDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id slots start at 2 because slots 0 and 1 belong to the two views without an entry here;
        // for example, R.id.tv_auto goes to slot 11 and becomes autoValue, and R.id.tv_auto_tv
        // goes to slot 10 and becomes autoLabel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(R.id.tv_income_expend_detail_tip, 3);
        sViewsWithIds.put(R.id.tv_money, 4);
        sViewsWithIds.put(R.id.tv_type_tv, 5);
        sViewsWithIds.put(R.id.tv_type, 6);
        sViewsWithIds.put(R.id.tv_date_tv, 7);
        sViewsWithIds.put(R.id.tv_date, 8);
        sViewsWithIds.put(R.id.ll_auto, 9);
        sViewsWithIds.put(R.id.tv_auto_tv, 10);
        sViewsWithIds.put(R.id.tv_auto, 11);
        sViewsWithIds.put(R.id.tv_frequency_tv, 12);
        sViewsWithIds.put(R.id.tv_frequency, 13);
        sViewsWithIds.put(R.id.tv_notify_tv, 14);
        sViewsWithIds.put(R.id.tv_notify, 15);
        sViewsWithIds.put(R.id.tv_relevance_tv, 16);
        sViewsWithIds.put(R.id.tv_relevance, 17);
        sViewsWithIds.put(R.id.tv_delete, 18);
        sViewsWithIds.put(R.id.tv_edit, 19);
    }
    /**
     * -1 sets every bit, so a binding is pending from construction until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityIncomeExpendDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length: slots 0 and 1 plus the eighteen ids that fill slots 2 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityIncomeExpendDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 (ll_auto) becomes rootLayout, and a null slot 2 leaves topNavigation null instead
        // of calling IncludeTopNavigationPaddingBinding.bind.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (bindings[2] != null) ? IncludeTopNavigationPaddingBinding.bind((View) bindings[2]) : null
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Both views without ids have their tags cleared before setRootTag stores this binding on
        // root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit and asks the library to schedule executeBindings.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks this binding dirty.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
