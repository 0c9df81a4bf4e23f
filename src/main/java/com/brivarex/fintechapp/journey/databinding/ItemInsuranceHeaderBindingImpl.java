/*
 * Implements the insurance header binding. A static table assigns tree slots to three view ids,
 * and the public constructor fills a four-slot array from the view tree with it. The private
 * constructor then passes those slots to the parent constructor in that constructor's order.
 * setVariable takes BR.variable and stores it through setFamilyMemberInfo. A dirty-flag word,
 * always accessed under synchronized(this), links invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivarex.fintechapp.journey.R;

import com.brivarex.fintechapp.appplugin.BR;

public class ItemInsuranceHeaderBindingImpl extends ItemInsuranceHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 3 go to iv_header, tv_name and tv_count; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.iv_header, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_count, 3);
    }

    private long mDirtyFlags = -1L;
    public ItemInsuranceHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 4 covers the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds));
    }
    private ItemInsuranceHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects tvCount before tvName, so slot 3 (tv_count) is passed third and slot
        // 2 (tv_name) fourth; swapping them would cross-wire the two text views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[3]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[2]
            );
        // Clears the layout tag on the ConstraintLayout root before setRootTag marks it with this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids return false; a value of the wrong class with this id fails at the cast.
        if (BR.variable == variableId) {
            setFamilyMemberInfo((com.brivarex.fintechapp.journey.insurance.beans.FamilyMemberInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only; no flag is set and no rebind is requested here.
     */
    public void setFamilyMemberInfo(@Nullable com.brivarex.fintechapp.journey.insurance.beans.FamilyMemberInfo FamilyMemberInfo) {
        this.mFamilyMemberInfo = FamilyMemberInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets every dirty bit, so hasPendingBindings reports false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
}
