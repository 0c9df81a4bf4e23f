/*
 * Concrete binding for item_insurance_family_table. The constructor lets mapBindings collect the
 * root and seven id-tagged views into an eight-slot array, then passes them to the parent class in
 * its parameter order. The FamilyMemberInfo item is stored by setItem or setVariable.
 * executeBindings only clears the dirty flags, and no observable fields are tracked.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.insurance.beans.FamilyMemberInfo;

import com.brivarex.fintechapp.appplugin.BR;

public class ItemInsuranceFamilyTableBindingImpl extends ItemInsuranceFamilyTableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Tagged views take slots 1 to 7 and slot 0 is left for the root, which gives the array
        // size of 8 below.
        sViewsWithIds.put(R.id.top_lines, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_health, 3);
        sViewsWithIds.put(R.id.iv_accident, 4);
        sViewsWithIds.put(R.id.iv_dead, 5);
        sViewsWithIds.put(R.id.iv_reserve, 6);
        sViewsWithIds.put(R.id.iv_jump, 7);
    }

    public ItemInsuranceFamilyTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemInsuranceFamilyTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is picked by slot: ivAccident comes first but takes slot 4, ivHealth takes
        // slot 3, and the root in slot 0 becomes rowContainer.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[2]
            );
        // rowContainer is the root, so this clears the root's own tag before setRootTag records
        // this binding on it.
        this.rowContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a rebind as pending so requestRebind has work to schedule.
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
        // Any id other than BR.item returns false; a value of the wrong type throws
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((com.brivarex.fintechapp.journey.insurance.beans.FamilyMemberInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable FamilyMemberInfo item) {
        // Only stores the value; no dirty flag is set and no rebind is requested here.
        this.item = item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to zero makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
