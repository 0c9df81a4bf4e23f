/*
 * Concrete binding for item_monthly_insurance. The public constructor walks the inflated tree once
 * with mapBindings and fills a 19-slot array: the root goes in slot 0 and each other view goes at
 * the index that sViewsWithIds records for its id. The private constructor then casts each slot to
 * the type the parent constructor expects. The only state is one dirty-flag word, guarded by
 * locking on the instance. invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is nonzero.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivarex.fintechapp.journey.R;

import com.brivarex.fintechapp.appplugin.BR;

public class ItemMonthlyInsuranceBindingImpl extends ItemMonthlyInsuranceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indices. For example, R.id.cl_status maps to 3, so
        // bindings[3] becomes statusLayout, and R.id.v_line maps to 6, so bindings[6] becomes
        // line. Each index must be unique and below the slot count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_circle, 1);
        sViewsWithIds.put(R.id.tv_month_value, 2);
        sViewsWithIds.put(R.id.cl_status, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.tv_status_value, 5);
        sViewsWithIds.put(R.id.v_line, 6);
        sViewsWithIds.put(R.id.tv_expired, 7);
        sViewsWithIds.put(R.id.tv_expired_value, 8);
        sViewsWithIds.put(R.id.iv_icon, 9);
        sViewsWithIds.put(R.id.tv_type, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.iv_already_assure, 12);
        sViewsWithIds.put(R.id.tv_already_assure, 13);
        sViewsWithIds.put(R.id.tv_already_assure_day, 14);
        sViewsWithIds.put(R.id.ll_params, 15);
        sViewsWithIds.put(R.id.tv_assure_end_date, 16);
        sViewsWithIds.put(R.id.tv_assure_person, 17);
        sViewsWithIds.put(R.id.tv_assure_amount, 18);
    }

    public ItemMonthlyInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one slot for the root plus the 18 ids mapped in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemMonthlyInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[16]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[8]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[6]
            );
        // Clears the root's layout tag once mapping is done. setRootTag then records this binding
        // on the root view so the library can find it again.
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags lock on this instance, as the reads in hasPendingBindings and
        // executeBindings do.
        synchronized(this) {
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
        // Only the id held in BR.label is accepted, and any other id returns false. The value must be
        // a String or null, or the cast throws.
        if (BR.label == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. No dirty flag is set and no rebind is requested here.
     */
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, because the 0 passed to super means no local fields are
        // observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all flags without writing to any view, so hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
