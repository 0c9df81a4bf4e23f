/*
 * Fills the abstract itemview_account_bo binding's fields and runs an empty binding pass. The
 * static table maps each view id to a slot. The public constructor has ViewDataBinding.mapBindings
 * walk the root into a 16-slot array, and the private constructor casts slots 1 to 15 into the
 * parent's fields and keeps slot 0 as a LinearLayout. No variables or observable fields are
 * handled, so the only state is mDirtyFlags, which invalidateAll sets and executeBindings clears.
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
 * Binding for itemview_account_bo: slot 0 is the root, then one slot per view with an id.
 */
public class ItemviewAccountBoBindingImpl extends ItemviewAccountBoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes the private constructor reads; renumbering one
        // without the other routes a view into the wrong field or fails its cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 1);
        sViewsWithIds.put(R.id.iv_edit, 2);
        sViewsWithIds.put(R.id.iv_over_limit, 3);
        sViewsWithIds.put(R.id.iv_remark_more, 4);
        sViewsWithIds.put(R.id.iv_reminder, 5);
        sViewsWithIds.put(R.id.iv_share, 6);
        sViewsWithIds.put(R.id.mtv_itemview_acd_target_earning, 7);
        sViewsWithIds.put(R.id.mtv_itemview_max_investment, 8);
        sViewsWithIds.put(R.id.mtv_itemview_now_investment, 9);
        sViewsWithIds.put(R.id.mtv_itemview_total_assets, 10);
        sViewsWithIds.put(R.id.root_layout, 11);
        sViewsWithIds.put(R.id.toggle_amount, 12);
        sViewsWithIds.put(R.id.tv_account_name, 13);
        sViewsWithIds.put(R.id.tv_remark, 14);
        sViewsWithIds.put(R.id.tv_total_earning_hint, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemviewAccountBoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one slot for the root plus the fifteen ids above; it must exceed the highest slot
        // number, 15, or that view has no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemviewAccountBoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no fields are observed, which is why onFieldChange just
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[7]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[8]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[9]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.brivarex.fintechapp.journey.common.widget.ToggleTextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the outer view's tag before setRootTag stores this binding on root, so the
        // binding can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the binding dirty; requestRebind then schedules
                // executeBindings, and hasPendingBindings reports true until that pass runs.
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
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, as there are no expressions to evaluate;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 1 before
     * any pass; every read and write happens under this object's lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
