/*
 * Concrete binding for item_account_specital. The static table assigns the fourteen ids to slots 1
 * to 14, the library fills a fifteen-slot array from the view tree, and the private constructor
 * casts each slot, including the ToggleImage and MoneyTextView slots, to the parent's fields. The
 * layout declares no variables and observes no fields, so executeBindings only resets mDirtyFlags.
 * invalidateAll sets the flag and requests a rebind, and hasPendingBindings stays true until that
 * pass runs.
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
 * Binding for item_account_specital: slot 0 is the root, then one slot per view with an id.
 */
public class ItemAccountSpecitalBindingImpl extends ItemAccountSpecitalBinding {

    /**
     * Null because no binding layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The slot order must match the casts below; slot 4 becomes a ToggleImage, and slots 9 and 11
     * to 14 become MoneyTextView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_layout, 1);
        sViewsWithIds.put(R.id.cl_root, 2);
        sViewsWithIds.put(R.id.edit_icon, 3);
        sViewsWithIds.put(R.id.eyes_toggle, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.root_layout, 6);
        sViewsWithIds.put(R.id.setting_text, 7);
        sViewsWithIds.put(R.id.target_group, 8);
        sViewsWithIds.put(R.id.title_text, 9);
        sViewsWithIds.put(R.id.top_background, 10);
        sViewsWithIds.put(R.id.tv_already, 11);
        sViewsWithIds.put(R.id.tv_continue, 12);
        sViewsWithIds.put(R.id.tv_note, 13);
        sViewsWithIds.put(R.id.tv_target, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 15 is one root slot plus fourteen id slots, covering index 14.
     */
    public ItemAccountSpecitalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemAccountSpecitalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.brivarex.fintechapp.journey.common.widget.ToggleImage) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[11]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[12]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[13]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[14]
            );
        // The root gets its own field, and its tag is cleared once mapping no longer needs it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the binding to the root so it can be found again from that view.
        setRootTag(root);
        // Invoked after every field is set, so the first scheduled pass works on a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit, 0x1L; any non-zero value means a pass is pending.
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
        // The layout has no variables, so every id returns false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, change notices are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole pass is this reset; afterwards hasPendingBindings is false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at first; the constructor's invalidateAll narrows the value to 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
