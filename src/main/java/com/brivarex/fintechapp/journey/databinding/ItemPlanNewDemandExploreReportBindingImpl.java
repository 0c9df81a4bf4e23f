/*
 * Concrete binding for the explore-report item, which has no variables, so it only resolves views
 * and tracks one dirty bit. The constructor maps three views by slot, then calls invalidateAll,
 * which sets the bit and requests a rebind. executeBindings only clears that bit, so
 * hasPendingBindings is true from construction until the first rebind runs.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public class ItemPlanNewDemandExploreReportBindingImpl extends ItemPlanNewDemandExploreReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the icon and name take slots 1 and 2, and mapBindings is asked
        // for 3 slots in total.
        sViewsWithIds.put(R.id.item_plan_report_icon, 1);
        sViewsWithIds.put(R.id.item_plan_report_name, 2);
    }
    /**
     * All bits start set, so the binding counts as pending even before invalidateAll narrows the
     * flags to a single bit.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final com.brivarex.fintechapp.journey.common.widget.RoundCornerFrameLayout mboundView0;

    public ItemPlanNewDemandExploreReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPlanNewDemandExploreReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.brivarex.fintechapp.journey.common.widget.RoundCornerFrameLayout) bindings[0];
        // This clears the tag that mapBindings read from the root; setRootTag then stores this
        // binding on root, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under this lock, which keeps invalidation, the
        // pending check and execution consistent with one another.
        synchronized(this) {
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
        // Nothing is stored, and true is returned for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is ever registered and there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view needs updating; clearing the flag is what makes hasPendingBindings report
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
}
