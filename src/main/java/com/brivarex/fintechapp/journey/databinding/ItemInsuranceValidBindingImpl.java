/*
 * Binds the item_insurance_valid layout: mapBindings finds the root and eight named views in one
 * pass, and the constructor casts them into the base class fields and schedules a first rebind. A
 * flag word records whether work is pending. The MemberInsuranceInfo arrives through setVariable
 * under BR.item and is only stored, and executeBindings clears the flags without writing to any
 * view. As a result hasPendingBindings is true from construction until the first executeBindings,
 * and again after each invalidateAll.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.insurance.beans.MemberInsuranceInfo;

import com.brivarex.fintechapp.appplugin.BR;

public class ItemInsuranceValidBindingImpl extends ItemInsuranceValidBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array from mapBindings; slot 0 is the root, so eight ids plus the
        // root give the nine slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_tag, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.ll_params, 5);
        sViewsWithIds.put(R.id.tv_assure_end_date, 6);
        sViewsWithIds.put(R.id.tv_assure_amount, 7);
        sViewsWithIds.put(R.id.tv_tips, 8);
    }
    /**
     * Every bit set at first, so the binding counts as pending before invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemInsuranceValidBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemInsuranceValidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow sViewsWithIds. For example, tv_name is slot 4 and becomes tvName as a
        // MoneyTextView, and a different widget type at an id throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tag and then calling setRootTag leaves the root carrying this binding, so
        // it can be found from the view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set; hasPendingBindings treats any nonzero value as pending.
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
        // Any id other than BR.item yields false and leaves the stored info unchanged; a value of
        // another type fails the cast.
        if (BR.item == variableId) {
            setMemberInsuranceInfo((MemberInsuranceInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMemberInsuranceInfo(@Nullable MemberInsuranceInfo MemberInsuranceInfo) {
        // Stores the reference only, with no flag set and no rebind requested.
        this.mMemberInsuranceInfo = MemberInsuranceInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags to zero with no view updates, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
