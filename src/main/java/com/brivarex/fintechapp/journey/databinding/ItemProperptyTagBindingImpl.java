/*
 * Binds the property-tag row layout. The static table registers tv_tag at slot 1, and mapBindings
 * fills a three-slot array from the inflated root. The constructor hands slot 1 to the parent as
 * both of its TextView arguments and keeps slot 0 as the root FrameLayout. A tag passed through
 * setVariable or setPropertyTag is only stored, and executeBindings clears the dirty bits without
 * writing to any view.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

import com.brivarex.fintechapp.appplugin.BR;

public class ItemProperptyTagBindingImpl extends ItemProperptyTagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the array index mapBindings fills for tv_tag, which is why the constructor
        // reads bindings[1].
        sViewsWithIds.put(R.id.tv_tag, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemProperptyTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are allocated; the constructor reads indices 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProperptyTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it to 0.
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
        // Any other id returns false so the caller knows the variable was not taken; a value of
        // another type here fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setPropertyTag((com.brivarex.fintechapp.journey.wealth.beans.PropertyTag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPropertyTag(@Nullable com.brivarex.fintechapp.journey.wealth.beans.PropertyTag PropertyTag) {
        // Only keeps the reference: no dirty bit is set and no rebind is requested.
        this.mPropertyTag = PropertyTag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
