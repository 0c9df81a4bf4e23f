/*
 * Implements the header-add binding. A static table gives the iv_add view slot 1, and the public
 * constructor uses it to fill a two-slot array from the view tree. The private constructor passes
 * slot 1 as ivAdd and slot 0, the root, as addLayout. setVariable routes BR.variable to setLabel,
 * which only stores the string. invalidateAll and executeBindings set and clear the dirty bits
 * that hasPendingBindings reads under the same lock.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivarex.fintechapp.journey.R;

import com.brivarex.fintechapp.appplugin.BR;

public class ItemInsuranceHeaderAddBindingImpl extends ItemInsuranceHeaderAddBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The view with id iv_add lands in slot 1 of the array that mapBindings returns, which is
        // the slot that is cast to ImageView below.
        sViewsWithIds.put(R.id.iv_add, 1);
    }

    private long mDirtyFlags = -1L;
    public ItemInsuranceHeaderAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root LinearLayout and 1 for iv_add.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewsWithIds));
    }
    private ItemInsuranceHeaderAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the root's layout tag so that setRootTag can mark the view with this binding for
        // later bind lookups.
        this.addLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write is made under the lock shared with hasPendingBindings and
                // executeBindings, so a concurrent read sees either the old or the new flags.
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
        // Any other id returns false; a matching id with a value that is not a String fails at the
        // cast.
        if (BR.variable == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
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
}
