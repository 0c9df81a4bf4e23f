/*
 * Connects an inflated layout whose root is an ImageView to a binding object. The public
 * constructor walks the view tree once through mapBindings. The private constructor hands the root
 * to the parent class as ivItemImage and stores this binding on the root, then invalidateAll
 * schedules a first pass. setVariable accepts only the BR.item id. executeBindings then just
 * clears the dirty bits, so hasPendingBindings turns false after one pass.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivarex.fintechapp.appplugin.BR;

/**
 * Binding for a layout whose only captured view is the root ImageView, exposed as ivItemImage.
 */
public class ItemInsuranceFooterImageBindingImpl extends ItemInsuranceFooterImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts as -1, with every bit set, so the binding counts as pending until the first pass;
     * invalidateAll narrows it to the single bit 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemInsuranceFooterImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of length 1 is enough because only the root, at index 0, is captured; with both
        // lookup tables null, no ids or included layouts are searched.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludedLayouts, sViewsWithIds));
    }
    private ItemInsuranceFooterImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        // The root's layout tag is cleared before setRootTag puts this binding on the view.
        this.ivItemImage.setTag(null);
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
        // Any other id returns false so the caller learns it was not taken; a matching id with a
        // value that is not a MarketingResponse fails at the cast.
        if (BR.item == variableId) {
            setMarketingResponse((com.brivarex.fintechapp.journey.home.beans.MarketingResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMarketingResponse(@Nullable com.brivarex.fintechapp.journey.home.beans.MarketingResponse MarketingResponse) {
        this.item = MarketingResponse;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because zero local fields were registered with the parent, so no
        // observable change is tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
