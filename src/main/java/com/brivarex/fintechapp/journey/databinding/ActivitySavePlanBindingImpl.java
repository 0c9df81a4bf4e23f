/*
 * Implements the save-plan binding for a layout with no variables or expressions. The static table
 * gives 22 view ids slots 1 to 22, and mapBindings fills a 23-slot array with them and the root in
 * slot 0. The private constructor casts each slot and passes it to the parent in parameter order.
 * A dirty-flag word guarded by the instance lock records a pending rebind: the constructor's
 * invalidateAll sets it and executeBindings only clears it.
 */
package com.brivarex.fintechapp.journey.databinding;

import com.brivarex.fintechapp.journey.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySavePlanBindingImpl extends ActivitySavePlanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices are unique and run contiguously from 1. The last five entries use the imported
        // R, which is the same class as the fully qualified one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.iv_top, 1);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.coordinator, 2);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.app_bar_layout, 3);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.cl_top, 4);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.tv_save, 5);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.iv_net, 6);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.tv_save_value, 7);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.tv_target, 8);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.iv_target, 9);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.tv_target_value, 10);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.tv_surplus, 11);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.iv_surplus, 12);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.tv_surplus_value, 13);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.list_type, 14);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.vp2, 15);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.btn_create, 16);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.header, 17);
        sViewsWithIds.put(R.id.create_button, 18);
        sViewsWithIds.put(R.id.net_icon, 19);
        sViewsWithIds.put(R.id.surplus_icon, 20);
        sViewsWithIds.put(R.id.top_icon, 21);
        sViewsWithIds.put(R.id.view_pager, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivitySavePlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root slot plus the highest index, 22, so adding a view at index 23 requires
        // raising this to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivitySavePlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, in the parent's parameter order: appBarLayout comes from slot
        // 3, btnCreate from slot 16 and clTop from slot 4. A swapped index would bind the wrong
        // view or fail the cast.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.brivarex.fintechapp.journey.common.widget.ToggleTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (com.brivarex.fintechapp.journey.common.widget.HeaderBar) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            , (android.widget.Button) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (androidx.viewpager.widget.ViewPager) bindings[22]
            );
        // Slot 0 must be a RelativeLayout or the cast throws; its tag is cleared and setRootTag
        // links this binding to the root view.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the instance lock, the same one that guards the read in
                // hasPendingBindings and the clear in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; the value is discarded and the call reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the rebind, because there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
