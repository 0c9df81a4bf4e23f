/*
 * Concrete binding for the special-v2 layout. The public constructor maps the tagged views into an
 * 8-slot array, and the private constructor passes those slots to the parent's fields, with type
 * checks on the slot both recycler fields share. After construction the class only tracks a dirty
 * flag, and executeBindings clears it without changing any view.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public class FragmentAccountSpecialV2BindingImpl extends FragmentAccountSpecialV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is not listed because the root FrameLayout goes there. Slot 4 feeds both
        // recyclerView and rvSpecial.
        sViewsWithIds.put(R.id.smart, 1);
        sViewsWithIds.put(R.id.rl_notify, 2);
        sViewsWithIds.put(R.id.nv_container, 3);
        sViewsWithIds.put(R.id.rv_special, 4);
        sViewsWithIds.put(R.id.vp2_statistical, 5);
        sViewsWithIds.put(R.id.fl_special, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentAccountSpecialV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAccountSpecialV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is tested once per recycler field. For example, if the view at rv_special is a
        // plain RecyclerView, the first test fails so recyclerView gets null, and the second
        // passes so rvSpecial gets the view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.brivarex.fintechapp.journey.wealth.view.AccountSpecialYellowView) bindings[2]
            , (bindings[4] instanceof com.brivarex.fintechapp.journey.wealth.view.AccountSpecialRecyclerViewV2 ? (com.brivarex.fintechapp.journey.wealth.view.AccountSpecialRecyclerViewV2) bindings[4] : null)
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (bindings[4] instanceof androidx.recyclerview.widget.RecyclerView ? (androidx.recyclerview.widget.RecyclerView) bindings[4] : null)
            );
        // Slot 0 is the root FrameLayout; its tag is cleared, and setRootTag then stores this
        // binding on the root.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so the first frame runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x1; any nonzero value counts as
                // pending.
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
        // Stores nothing and reports true for any variableId.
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
            // Clearing the flag is the only effect, which ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
