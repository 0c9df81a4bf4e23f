/*
 * Concrete binding for the special-target layout. The public constructor runs mapBindings, which
 * walks the inflated tree into an array by the id table below, and the private constructor hands
 * those array slots to the parent's fields. After that the class only tracks a dirty flag. It has
 * no variables and no observed fields, so executeBindings clears the flag without touching any
 * view.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public class FragmentAccountSpecialTargetV2BindingImpl extends FragmentAccountSpecialTargetV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: the bottom-entrance include goes to 2, the
        // chart to 3 and the pager to 4. Slots 0 and 1 are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_fas_bottom_entrance, 2);
        sViewsWithIds.put(R.id.acv_chart, 3);
        sViewsWithIds.put(R.id.vp2, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentAccountSpecialTargetV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 5 slots, indexes 0 to 4, which covers the highest slot read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAccountSpecialTargetV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is wrapped in its own binding only when a view was found there; otherwise
        // bottomEntranceBinding is null. Slot 0 is cast to SupportRecyclerView and becomes
        // recyclerView.
        super(bindingComponent, root, 0
            , (com.brivarex.fintechapp.journey.wealth.view.AccountChartView) bindings[3]
            , bindings[2] != null ? IncludeAccountCommonBottomEntranceBinding.bind((View) bindings[2]) : null
            , (com.brivarex.fintechapp.journey.common.widget.SupportRecyclerView) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[1];
        // Both mapped views get their tags cleared, and setRootTag then stores this binding on the
        // root so it can be found again from the view.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The constructor ends by marking the binding dirty and requesting a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the single bit 0x1, so
                // hasPendingBindings stays true until executeBindings runs.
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
        // Stores nothing and returns true for every variableId.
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
            // Only resets the flag to 0, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
