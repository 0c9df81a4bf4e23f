/*
 * Concrete binding for the risk banner item, whose root view is itself the banner ImageView. The
 * constructor maps the single view, tags the root and marks the binding dirty. setVariable routes
 * the item variable into the model field, and executeBindings clears the dirty state. A single
 * long guarded by the instance lock is the only state the rebind cycle shares.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.appplugin.BR;

public class ItemInsuranceRiskBannerBindingImpl extends ItemInsuranceRiskBannerBinding {

    /**
     * Both tables are null because the layout has no included layouts and no extra id-mapped
     * views; slot 0 of the mapped array is the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts as all bits set; the constructor's call to invalidateAll replaces it before any
     * rebind runs.
     */
    private long mDirtyFlags = -1L;

    public ItemInsuranceRiskBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemInsuranceRiskBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        this.ivBanner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it to zero.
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
        // Only the BR.item id is accepted; any other id leaves the binding unchanged and returns
        // false. A value of the wrong type fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setRiskBanner((com.brivarex.fintechapp.journey.insurance.beans.InsuranceRiskBanner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRiskBanner(@Nullable com.brivarex.fintechapp.journey.insurance.beans.InsuranceRiskBanner RiskBanner) {
        this.mRiskBanner = RiskBanner;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The reset happens under the same lock that invalidateAll and hasPendingBindings use,
            // so those calls never see a half-written value.
            mDirtyFlags = 0;
        }
    }
}
