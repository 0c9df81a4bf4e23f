/*
 * Concrete binding for the footer image item, where the image view is itself the layout root. The
 * constructor takes slot 0 from mapBindings as that view and schedules a first pass. setVariable
 * routes BR.item to setImgInfo, which stores the value. executeBindings clears the dirty mask
 * without touching the view.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.appplugin.BR;

public class ItemInsuranceChannelFooterImageBindingImpl extends ItemInsuranceChannelFooterImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by ID, since the only view is the root at slot 0.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public ItemInsuranceChannelFooterImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the layout holds a single view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemInsuranceChannelFooterImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        // ivItemImage is also the root, so this clears the root's lookup tag before setRootTag
        // links the binding to it.
        this.ivItemImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; any nonzero mask makes hasPendingBindings true.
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
        if (BR.item == variableId) {
            // A value of another type throws ClassCastException; other ids make setVariable return
            // false.
            setImgInfo((com.brivarex.fintechapp.journey.insurance.beans.InsuranceImgInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImgInfo(@Nullable com.brivarex.fintechapp.journey.insurance.beans.InsuranceImgInfo ImgInfo) {
        // Only the field changes; the dirty mask is left as it was.
        this.imgInfo = ImgInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass consists only of resetting the mask, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
