/*
 * Implements the data binding for fragment_asset_flow. The constructor maps the inflated tree into
 * an array, fills the base class fields from it, tags the root and schedules a first binding pass.
 * This layout declares no variables or observable fields, so each binding pass only clears the
 * dirty flag. The flag is guarded by the instance lock and shared between invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public class FragmentAssetFlowBindingImpl extends FragmentAssetFlowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps rv_flow to slot 1 of the bindings array, and slot 0 holds the root. Together with
        // the count of 3 passed to mapBindings, this fixes the indices read in the constructor.
        sViewsWithIds.put(R.id.rv_flow, 1);
    }

    public FragmentAssetFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAssetFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to flowRecycler only if it is a SwipeRecyclerView, and to rvFlow only if it
        // is a RecyclerView, with null otherwise. The root in slot 0 is cast straight to
        // SmartRefreshLayout.
        super(bindingComponent, root, 0
            , (bindings[1] instanceof com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView ? (com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView) bindings[1] : null)
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (bindings[1] instanceof androidx.recyclerview.widget.RecyclerView ? (androidx.recyclerview.widget.RecyclerView) bindings[1] : null)
            );
        // Clears the tag mapBindings read from the refresh layout, so the view no longer carries
        // layout-tag text.
        this.refreshLayout.setTag(null);
        // Links the root to this binding so a later lookup from the view can return this instance
        // instead of building another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use. Setting it marks a pending rebind, which
                // requestRebind then schedules.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate, so a binding pass just resets the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, so hasPendingBindings reports true until the first executeBindings
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
