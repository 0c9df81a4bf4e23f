/*
 * Implements the insurance item binding. A static table assigns slots 1 to 15 to child view ids,
 * and the public constructor fills a sixteen-slot array from the view tree. The private
 * constructor passes those slots to the parent in the parent's parameter order. setVariable
 * accepts only BR.variable and stores a MemberInsuranceInfo. The dirty flags, guarded by
 * synchronized(this), are set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivarex.fintechapp.journey.R;

import com.brivarex.fintechapp.appplugin.BR;

public class ItemInsuranceLayoutBindingImpl extends ItemInsuranceLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers follow the table's own order, not the parent's parameter order: iv_icon
        // gets slot 1 but is the third view argument.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_tag, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.iv_already_assure, 5);
        sViewsWithIds.put(R.id.tv_already_assure, 6);
        sViewsWithIds.put(R.id.tv_already_assure_day, 7);
        sViewsWithIds.put(R.id.ll_params, 8);
        sViewsWithIds.put(R.id.tv_assure_end_date, 9);
        sViewsWithIds.put(R.id.tv_assure_amount, 10);
        sViewsWithIds.put(R.id.tv_tips, 11);
        // cl_root is a child layout in slot 12, distinct from the root in slot 0.
        sViewsWithIds.put(R.id.cl_root, 12);
        sViewsWithIds.put(R.id.insurance_name, 13);
        sViewsWithIds.put(R.id.tv_amount, 14);
        sViewsWithIds.put(R.id.tv_amount_value, 15);
    }

    private long mDirtyFlags = -1L;
    public ItemInsuranceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: index 0 for the root and 1 to 15 for the ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludedLayouts, sViewsWithIds));
    }
    private ItemInsuranceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced example: iv_already_assure was put in slot 5, so bindings[5] is passed second, as
        // ivAlreadyAssure; likewise tv_assure_amount in slot 10 is passed before
        // tv_assure_end_date in slot 9, following the parent's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[7]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[10]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[9]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.brivarex.fintechapp.journey.common.widget.NumberClearEditText) bindings[15]
            );
        // Clears the layout tag of the root ConstraintLayout so that setRootTag can then associate
        // it with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first pass is scheduled right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly bit 0x2, replacing whatever flags were there before.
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
        // Returns false for other ids; passing an object of another class under this id fails at
        // the cast.
        if (BR.variable == variableId) {
            setMemberInsuranceInfo((com.brivarex.fintechapp.journey.insurance.beans.MemberInsuranceInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns the field only; no dirty bit is set and no rebind is requested here.
     */
    public void setMemberInsuranceInfo(@Nullable com.brivarex.fintechapp.journey.insurance.beans.MemberInsuranceInfo MemberInsuranceInfo) {
        this.mMemberInsuranceInfo = MemberInsuranceInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since zero is passed to the parent, so there are
        // none to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags here is the only way hasPendingBindings turns false after
            // construction or invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
