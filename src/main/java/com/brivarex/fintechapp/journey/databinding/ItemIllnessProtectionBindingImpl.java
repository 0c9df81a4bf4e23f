/*
 * Concrete binding for the illness-protection item. The layout declares no bound variables, so the
 * binding holds no data. It keeps the same dirty-flag protocol as the other bindings.
 * invalidateAll marks the binding dirty and requests a rebind. executeBindings only clears the
 * flag, because nothing in the layout is written from data.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemIllnessProtectionBindingImpl extends ItemIllnessProtectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * mapBindings walks the root views and fills three slots from the tags in the layout. The
     * include table and the id table are null, so tags are the only source.
     */
    public ItemIllnessProtectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ItemIllnessProtectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The slot order differs from the constructor order: the description comes from slot 0,
        // the amount from slot 1 and the title from slot 2.
        super(bindingComponent, roots[0], 0
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[0]
            );
        // Clearing the tags that mapBindings used to find these views leaves the views free for
        // other tag use.
        this.illnessAmountText.setTag(null);
        this.illnessTitleText.setTag(null);
        this.illnessDescText.setTag(null);
        setRootTag(roots);
        // This sets the flag to 0x1 and schedules the first executeBindings pass.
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
        boolean variableSet = true;
            // No variable is stored, whatever the id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass. Afterwards hasPendingBindings reports
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
