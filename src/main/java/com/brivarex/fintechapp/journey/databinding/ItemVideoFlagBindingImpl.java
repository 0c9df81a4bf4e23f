/*
 * Concrete binding for item_video_flag: it keeps the root TextView, stores the flag string and
 * copies it into the view on the next binding pass. Pending work lives in a 64-bit mask guarded by
 * synchronizing on this; bit 0x1 means the flag changed and bit 0x2 means everything is invalid.
 * setFlag and invalidateAll raise bits and request a rebind, and executeBindings takes and clears
 * the mask before updating the view.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivarex.fintechapp.appplugin.BR;

public class ItemVideoFlagBindingImpl extends ItemVideoFlagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemVideoFlagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 slot: the root TextView, which is also flag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemVideoFlagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // Clears the plain layout tag on the root, which is flag. setRootTag then ties this
        // binding to it.
        this.flag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, replacing the all-ones start value, so the
                // first pass still writes mFlag into the view.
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
        // Any other id, such as BR.perfectBean, leaves this binding unchanged and returns false.
        if (BR.flag == variableId) {
            setFlag((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlag(@Nullable String Flag) {
        // Stores the value, raises bit 0x1, notifies listeners of BR.flag and then schedules a
        // rebind; the view changes only when executeBindings runs.
        this.mFlag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.flag);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so a setFlag that arrives during the pass
            // raises a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String flag = mFlag;
        // Mask 0x3 covers both bits. For example, after invalidateAll (0x2) and setFlag("HD")
        // (0x1) the copy is 0x3, 0x3 & 0x3 is nonzero, and the text is set once; with a mask of 0,
        // nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.flag, flag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
