/*
 * Implements the account share binding for a layout that has no binding variables or observable
 * fields. The constructor uses mapBindings to collect the root and nineteen id-bearing views into
 * a 20-slot array. sViewsWithIds decides which slot each view lands in, and slots 1 to 19 then
 * feed the parent's fields in order. Dirty tracking goes through mDirtyFlags: invalidateAll sets
 * it and requests a rebind, hasPendingBindings checks it, and executeBindings resets it without
 * updating any view.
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
 * Binding for activity_account_bo_share: slot 0 is the root, then one slot per view with an id.
 */
public class ActivityAccountBoShareBindingImpl extends ActivityAccountBoShareBinding {

    /**
     * No included sub-layouts, so nothing extra for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id goes to a fixed slot, 1 to 19 in alphabetical order; the private constructor's
        // casts read the same indices, so the two lists must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_icon, 1);
        sViewsWithIds.put(R.id.action_layout, 2);
        sViewsWithIds.put(R.id.action_text, 3);
        sViewsWithIds.put(R.id.bo_share_tab, 4);
        sViewsWithIds.put(R.id.data_panel, 5);
        sViewsWithIds.put(R.id.date_text, 6);
        sViewsWithIds.put(R.id.eyes_toggle, 7);
        sViewsWithIds.put(R.id.header_bar, 8);
        sViewsWithIds.put(R.id.name_text, 9);
        sViewsWithIds.put(R.id.rate_text, 10);
        sViewsWithIds.put(R.id.rate_value_text, 11);
        sViewsWithIds.put(R.id.root_layout, 12);
        sViewsWithIds.put(R.id.save_text, 13);
        sViewsWithIds.put(R.id.share_title_text, 14);
        sViewsWithIds.put(R.id.status_layout, 15);
        sViewsWithIds.put(R.id.status_value_text, 16);
        sViewsWithIds.put(R.id.target_text, 17);
        sViewsWithIds.put(R.id.total_text, 18);
        sViewsWithIds.put(R.id.yuan_text, 19);
    }
    /**
     * Slot 0, the outer LinearLayout of the layout, kept private.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAccountBoShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root in slot 0 and nineteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAccountBoShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching onFieldChange, which returns false for every change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.brivarex.fintechapp.journey.wealth.view.AccountBoShareTabView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (com.brivarex.fintechapp.journey.common.widget.HeaderBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[10]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[16]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[17]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then attaches this binding to the root so later binds
        // of the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole binding because there are no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ends at false for every id, so setVariable accepts no variable.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A binding pass only clears the flags, under the lock that invalidateAll also takes.
            mDirtyFlags = 0;
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-ones value with 1, since field
     * initializers run before the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
