/*
 * Concrete binding for activity_family_property with no variables or expressions. It maps the
 * layout's views into an array by id and passes them to the base constructor. A single dirty bit
 * drives the rebind cycle: invalidateAll sets it and schedules a rebind, executeBindings only
 * clears it, and hasPendingBindings reports whether it is set. setVariable and onFieldChange have
 * nothing to bind or observe.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public class ActivityFamilyPropertyBindingImpl extends ActivityFamilyPropertyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids start at
        // 1; for example, top goes to slot 1, which the constructor wraps with
        // IncludeTopNavigationPaddingBinding.bind.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        // The id swipe backs the swipeRefresh field.
        sViewsWithIds.put(R.id.swipe, 2);
        sViewsWithIds.put(R.id.ll_to_income, 3);
        sViewsWithIds.put(R.id.tv_family_month_expend, 4);
        sViewsWithIds.put(R.id.tv_family_month_income, 5);
        sViewsWithIds.put(R.id.tv_family_month_surplus, 6);
        sViewsWithIds.put(R.id.ll_to_insurance, 7);
        sViewsWithIds.put(R.id.ll_insurance, 8);
        sViewsWithIds.put(R.id.ll_family_avatar, 9);
        sViewsWithIds.put(R.id.tv_family_insurance, 10);
        sViewsWithIds.put(R.id.rv_family_invest, 11);
        sViewsWithIds.put(R.id.rv_family_self, 12);
        sViewsWithIds.put(R.id.rv_family_owe, 13);
        sViewsWithIds.put(R.id.tv_family_start, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityFamilyPropertyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root in slot 0 plus the fourteen ids in slots 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyPropertyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor's parameter order; for example,
        // llFamilyAvatar comes from slot 9 and rvFamilyOwe from slot 13. The 0 means no observable
        // local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , bindings[1] != null ? IncludeTopNavigationPaddingBinding.bind((android.view.View) bindings[1]) : null
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[10]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[4]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[5]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once the mapping is done.
        this.rootLayout.setTag(null);
        // Associates this binding with the root view so DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing tracks separate changes; any non-zero value
                // means a rebind is pending.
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
        // Returns false because no observable field is registered that could require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the only work is clearing the pending flag.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
