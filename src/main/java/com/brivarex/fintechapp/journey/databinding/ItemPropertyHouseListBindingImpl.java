/*
 * Concrete binding for the house list row. It finds the tagged views once, with the root scroll
 * view in slot 0 and ten id-bearing views after it, and passes all eleven to the parent. Its only
 * state is mDirtyFlags: invalidateAll sets it, hasPendingBindings checks it and executeBindings
 * clears it, each under the object's lock. setVariable forwards the asset id to setAsset, which
 * just keeps the reference.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

import com.brivarex.fintechapp.appplugin.BR;

public class ItemPropertyHouseListBindingImpl extends ItemPropertyHouseListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts, so there are no include slots.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so these ten ids use slots 1 to 10 and mapBindings is
        // asked for 11 slots.
        sViewsWithIds.put(R.id.cl_left, 1);
        sViewsWithIds.put(R.id.rv_tag, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.ll_value, 4);
        sViewsWithIds.put(R.id.tv_total, 5);
        sViewsWithIds.put(R.id.ll_surplus, 6);
        sViewsWithIds.put(R.id.tv_loan, 7);
        sViewsWithIds.put(R.id.item_delete, 8);
        sViewsWithIds.put(R.id.item_chs, 9);
        sViewsWithIds.put(R.id.tv_delete, 10);
    }

    public ItemPropertyHouseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemPropertyHouseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot given by the id table. For example, bindings[9] with id
        // item_chs becomes itemChs, and bindings[0], the root, becomes scrollRoot. The 0 means no
        // observable fields are tracked.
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
            , (com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The root is the scrollRoot field, so its consumed tag is cleared through it before
        // setRootTag stores this binding on the root.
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
        // Returns true only for BR.asset. Other ids report false, null is accepted and a value
        // that is not a UserAsset throws ClassCastException.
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
        // Only stores the value. No flag is set and no rebind is requested.
        this.asset = Asset;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing ever changes here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending state; no view property is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
