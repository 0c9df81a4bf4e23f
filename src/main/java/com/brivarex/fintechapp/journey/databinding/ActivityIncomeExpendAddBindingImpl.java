/*
 * Concrete binding for the add screen. It maps the layout's view ids to array slots, casts each
 * slot into the base fields, and runs the dirty-flag cycle that ViewDataBinding drives. The layout
 * declares no variables or expressions, so setVariable stores nothing, onFieldChange ignores every
 * change and executeBindings only clears the flag that invalidateAll sets.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public class ActivityIncomeExpendAddBindingImpl extends ActivityIncomeExpendAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; for example, R.id.ieat_tab goes to slot
        // 4, which the private constructor casts to IncomeExpendAddTabView, while slot 0 holds the
        // root RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.vp_add, 2);
        sViewsWithIds.put(R.id.top_radius, 3);
        sViewsWithIds.put(R.id.ieat_tab, 4);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityIncomeExpendAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityIncomeExpendAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A null slot 1 leaves topNavigation null instead of calling
        // IncludeTopNavigationPaddingBinding.bind on a null view.
        super(bindingComponent, root, 0
            , (com.brivarex.fintechapp.journey.common.widget.IncomeExpendAddTabView) bindings[4]
            , (bindings[1] != null) ? IncludeTopNavigationPaddingBinding.bind((View) bindings[1]) : null
            , (android.view.View) bindings[3]
            , (com.brivarex.fintechapp.journey.common.widget.NoScrollViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
            mDirtyFlags = 0;
        }
    }
}
