/*
 * Connects the association child row layout to its binding object. The id table places tl_check,
 * rv_tag, tv_title, tv_hold and tv_hold_value in slots 1 to 5, and slot 0 holds the LinearLayout
 * root. The constructor casts the slots in the order the parent constructor expects, passing slots
 * 2 and 5 twice each. An AssociationPropertyInfoList set through setVariable with BR.item is only
 * stored, and executeBindings clears the dirty bits without writing to any view.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

import com.brivarex.fintechapp.appplugin.BR;

public class ItemPropertyAssociationChildBindingImpl extends ItemPropertyAssociationChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tl_check, 1);
        sViewsWithIds.put(R.id.rv_tag, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_hold, 4);
        // These slot numbers must match the bindings[...] indices the constructor casts.
        sViewsWithIds.put(R.id.tv_hold_value, 5);
    }

    public ItemPropertyAssociationChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are allocated; the constructor reads indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPropertyAssociationChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.brivarex.fintechapp.journey.common.widget.ToggleImage) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[5]
            );
        // The root is found through its tag rather than the id table, and the tag is cleared once
        // the view is held.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero, so hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Only BR.item is accepted: other ids return false, and a value of another type fails the
        // cast.
        if (BR.item == variableId) {
            setAssociationPropertyInfoList((com.brivarex.fintechapp.journey.wealth.beans.response.AssociationPropertyInfoList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAssociationPropertyInfoList(@Nullable com.brivarex.fintechapp.journey.wealth.beans.response.AssociationPropertyInfoList AssociationPropertyInfoList) {
        // No dirty bit or rebind follows, so this call leaves the views unchanged.
        this.associationPropertyInfoList = AssociationPropertyInfoList;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
