/*
 * Concrete binding for the house row. It finds the tagged views once and passes all nine to the
 * parent. Because the root view is itself the scrollRoot field, it keeps no separate root
 * reference. mDirtyFlags is its only state: invalidateAll sets it to 0x2, hasPendingBindings tests
 * it for non-zero and executeBindings clears it. setVariable routes the asset id to setAsset,
 * which just stores the value.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

import com.brivarex.fintechapp.appplugin.BR;

public class ItemPropertyHouseBindingImpl extends ItemPropertyHouseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts, so there are no include slots.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so these eight ids take slots 1 to 8 and mapBindings is
        // asked for 9 slots.
        sViewsWithIds.put(R.id.cl_left, 1);
        sViewsWithIds.put(R.id.rv_tag, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.ll_value, 4);
        sViewsWithIds.put(R.id.tv_total, 5);
        sViewsWithIds.put(R.id.ll_surplus, 6);
        sViewsWithIds.put(R.id.tv_loan, 7);
        sViewsWithIds.put(R.id.item_delete, 8);
    }

    public ItemPropertyHouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPropertyHouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot from the id table. For example, bindings[0] is the root
        // CustomHorizontalScrollView and becomes scrollRoot, and bindings[8] with id item_delete
        // becomes itemDelete. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[5]
            );
        // The root is also a parent field, so its consumed tag is cleared through scrollRoot
        // before setRootTag attaches this binding to it.
        this.scrollRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty once, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers hold.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.asset. Any other id reports false, and a value that is not a
        // UserAsset throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.asset == variableId) {
            setAsset((com.brivarex.fintechapp.journey.accountbook.beans.response.UserAsset) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAsset(@Nullable com.brivarex.fintechapp.journey.accountbook.beans.response.UserAsset Asset) {
        // Only stores the value. It sets no flag and requests no rebind, so no view changes.
        this.asset = Asset;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state without writing any view property.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
