/*
 * Connects the association row layout to its binding object. The id table puts ll_check, tl_check,
 * tv_title and rv_child_property in slots 1 to 4, and slot 0 is the LinearLayout root. The
 * constructor casts these slots and passes them up, giving slot 4 twice. An
 * AssociationPropertyList passed through setVariable with BR.item is only stored, and
 * executeBindings clears the dirty bits without touching any view.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

import com.brivarex.fintechapp.appplugin.BR;

public class ItemPropertyAssociationBindingImpl extends ItemPropertyAssociationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_check, 1);
        sViewsWithIds.put(R.id.tl_check, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.rv_child_property, 4);
    }

    public ItemPropertyAssociationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots from the root; the constructor reads indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPropertyAssociationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.brivarex.fintechapp.journey.common.widget.ToggleImage) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // The root is the one view outside the id table; it is found through its tag, which is
        // cleared once the view is held.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero, so hasPendingBindings returns true until the next executeBindings
                // resets it.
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
        // Any other id yields false, and a value that is not an AssociationPropertyList fails the
        // cast.
        if (BR.item == variableId) {
            setAssociationPropertyList((com.brivarex.fintechapp.journey.wealth.beans.response.AssociationPropertyList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAssociationPropertyList(@Nullable com.brivarex.fintechapp.journey.wealth.beans.response.AssociationPropertyList AssociationPropertyList) {
        // Neither sets a dirty bit nor requests a rebind.
        this.associationPropertyList = AssociationPropertyList;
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
