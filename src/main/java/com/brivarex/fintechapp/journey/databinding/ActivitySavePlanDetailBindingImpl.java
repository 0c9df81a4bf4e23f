/*
 * Implements the save-plan detail binding for a layout that has no binding variables or
 * expressions. A static table gives each view id a slot index. The public constructor has
 * mapBindings walk the view tree into a 16-slot array, and the private constructor casts slots 1
 * to 15 into the base-class fields. The dirty-flag word starts as all ones, is set to 1 by
 * invalidateAll and to 0 by executeBindings. hasPendingBindings therefore reports true from
 * creation or a rebind request until the next execution.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivarex.fintechapp.journey.R;

public class ActivitySavePlanDetailBindingImpl extends ActivitySavePlanDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout embeds no other bound layouts.
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array, and the slot must match
        // the cast at the same position in the constructor; for example, R.id.empty goes to slot
        // 13, which is cast to ImageView and passed as emptyImage.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.tv_already, 2);
        sViewsWithIds.put(R.id.tv_total, 3);
        sViewsWithIds.put(R.id.sb_progress, 4);
        sViewsWithIds.put(R.id.iv_full, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.tv_term, 7);
        sViewsWithIds.put(R.id.header, 8);
        sViewsWithIds.put(R.id.ll_content, 9);
        sViewsWithIds.put(R.id.smart, 10);
        sViewsWithIds.put(R.id.list_item, 11);
        sViewsWithIds.put(R.id.ll_empty, 12);
        sViewsWithIds.put(R.id.empty, 13);
        sViewsWithIds.put(R.id.tips, 14);
        sViewsWithIds.put(R.id.smartRefreshLayout, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySavePlanDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: slot 0 for the root plus the 15 slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySavePlanDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched; the slots below follow the base
        // constructor's parameter order, not slot order, so bindings[13] comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (com.brivarex.fintechapp.journey.common.widget.HeaderBar) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.brivarex.fintechapp.journey.common.widget.NoScrollSeekBar) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            );
        // Slot 0 holds the root view, which has no entry in the id table; the cast requires the
        // layout root to be a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's existing tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit, since the layout has no variables that would need
                // bits of their own.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it.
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
        // No observable objects are registered, so no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are cleared; with no expressions to evaluate, the views keep whatever
            // values code sets on them directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
