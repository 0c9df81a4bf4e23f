/*
 * Binds item_monthly_pie through the data binding library. The layout's views are collected into a
 * slot array and handed to the parent class, and one variable, pieData, is held. Setting that
 * variable raises a dirty bit and requests a rebind. executeBindings then clears the bits without
 * writing any pieData value to a view.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.appplugin.BR;
import com.brivarex.fintechapp.journey.R;

/**
 * Binding for item_monthly_pie: slot 0 is the root, then one slot per view with an id.
 */
public class ItemMonthlyPieBindingImpl extends ItemMonthlyPieBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root,
        // so these four ids fill slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.first_amount_text, 2);
        sViewsWithIds.put(R.id.second_amount_text, 3);
        sViewsWithIds.put(R.id.third_amount_text, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMonthlyPieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMonthlyPieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; since there are none, onFieldChange
        // never has work to do.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[2]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[3]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the slot 0 view; setRootTag then records this binding on the root so
        // it can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and bit 0x1 a pieData change. Plain
                // assignment, not OR, replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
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
        // Only the pieData id is accepted and any other id returns false; a value that is not a
        // Slice throws ClassCastException in the cast.
        if (BR.pieData == variableId) {
            setPieData((com.brivarex.fintechapp.journey.common.widget.IncomeExpendPieView.Slice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPieData(@Nullable com.brivarex.fintechapp.journey.common.widget.IncomeExpendPieView.Slice PieData) {
        this.pieData = PieData;
        synchronized(this) {
            // The lock keeps this OR from racing with the reset in executeBindings or the
            // assignment in invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pieData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this reset hasPendingBindings returns false until a setter or invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set, so hasPendingBindings is true even before the constructor's
     * invalidateAll lowers the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
