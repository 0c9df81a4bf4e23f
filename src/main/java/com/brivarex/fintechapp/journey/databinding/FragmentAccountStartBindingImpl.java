/*
 * Concrete binding for the account-start layout. The public constructor has mapBindings fill a
 * 7-slot array from the root RelativeLayout and the six ids listed below, and the private
 * constructor casts each slot to the type of the parent field it fills. Once built, the class only
 * keeps a dirty flag. It has no variables or observed fields, so executeBindings resets that flag
 * and leaves every view unchanged.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public class FragmentAccountStartBindingImpl extends FragmentAccountStartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 come from these ids; slot 0 is the root.
        sViewsWithIds.put(R.id.fl_start, 1);
        sViewsWithIds.put(R.id.spv_special, 2);
        sViewsWithIds.put(R.id.arv_reserve, 3);
        sViewsWithIds.put(R.id.arv_bo, 4);
        sViewsWithIds.put(R.id.alv_long, 5);
        sViewsWithIds.put(R.id.start_container, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAccountStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover index 0 for the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAccountStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast directly, with no null or type check, so a view of another type at one
        // of these ids throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.brivarex.fintechapp.journey.wealth.view.AccountLongView) bindings[5]
            , (com.brivarex.fintechapp.journey.wealth.view.AccountBoView) bindings[4]
            , (com.brivarex.fintechapp.journey.wealth.view.AccountReserveView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (com.brivarex.fintechapp.journey.wealth.view.AccountSpecialView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            );
        // The root is held as a RelativeLayout; its tag is cleared, and setRootTag then stores
        // this binding on it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Moves the flag from all ones to 0x1 before requestRebind, which keeps
                // hasPendingBindings true until the next executeBindings.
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
        // Accepts every variableId, stores nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
