/*
 * Concrete binding for item_account_special_new_v2. A static id-to-slot table lets the library map
 * the view tree into a seven-slot array, and the private constructor casts slots 1 to 6 to the
 * parent's fields. The layout has no variables and no observed fields, so every pass only clears
 * mDirtyFlags: invalidateAll sets the flag, requestRebind schedules executeBindings, and
 * hasPendingBindings reads the flag.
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
 * Binding for item_account_special_new_v2: slot 0 is the root, then one slot per view with an id.
 */
public class ItemAccountSpecialNewV2BindingImpl extends ItemAccountSpecialNewV2Binding {

    /**
     * Null since the layout nests no binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 is reserved for the root; the six ids take slots 1 to 6, in the same order as the
     * constructor's casts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_edit, 1);
        sViewsWithIds.put(R.id.iv_remark_more, 2);
        sViewsWithIds.put(R.id.iv_reminder, 3);
        sViewsWithIds.put(R.id.iv_share, 4);
        sViewsWithIds.put(R.id.root_layout, 5);
        sViewsWithIds.put(R.id.toggle_amount, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAccountSpecialNewV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 equals one root slot plus six id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAccountSpecialNewV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The tag is cleared on the root after mapping, because the library needs it only while
        // recognizing the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the binding be recovered from the root view later.
        setRootTag(root);
        // Called last so the scheduled pass runs against fully assigned fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only dirty bit; any non-zero value counts as pending.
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
        // No variables exist in this layout, so the answer is always false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated; resetting the flags is all the pass does.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at construction, and invalidateAll in the constructor then replaces the
     * value with 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
