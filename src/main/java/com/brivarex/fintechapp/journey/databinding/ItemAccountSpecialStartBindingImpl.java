/*
 * Concrete binding for item_account_special_start. The static table places the seven ids in slots
 * 1 to 7, the library maps the view tree into an eight-slot array, and the private constructor
 * casts each slot to its field. Without variables or observed fields, the only state is
 * mDirtyFlags: invalidateAll sets one bit and schedules a pass, executeBindings clears it, and
 * hasPendingBindings checks it.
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
 * Binding for item_account_special_start: slot 0 is the root, then one slot per view with an id.
 */
public class ItemAccountSpecialStartBindingImpl extends ItemAccountSpecialStartBinding {

    /**
     * No included binding layouts, hence null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers match the constructor's indexes; index 3 is cast to NumberEditText, so the
     * edt_money view must be of that type.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_image, 1);
        sViewsWithIds.put(R.id.computer_text, 2);
        sViewsWithIds.put(R.id.edt_money, 3);
        sViewsWithIds.put(R.id.introduce_text, 4);
        sViewsWithIds.put(R.id.note_text, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.top_background, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAccountSpecialStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers the root in slot 0 plus seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAccountSpecialStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.brivarex.fintechapp.journey.common.widget.NumberEditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        // The root's tag is cleared after mapping, since the library used it only to recognize the
        // root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding retrievable from the root view.
        setRootTag(root);
        // Placed after every assignment so the first pass sees complete fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit this class sets.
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
        // This layout has no variables, so every id is refused.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass writes to no view; it only resets the flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set until invalidateAll in the constructor sets it to 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
