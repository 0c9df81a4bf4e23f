/*
 * Binds the item_insurance_sub_risk layout: it finds the root and three named views in one pass,
 * tracks pending work in a flag word, and takes an InsuranceRisk through the BR.item variable id.
 * The flag word starts with every bit set. The constructor's invalidateAll then reduces it to one
 * bit and requests a rebind, and executeBindings clears it to zero. Setting the risk only stores
 * it, and executeBindings writes nothing to the views.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceRisk;

import com.brivarex.fintechapp.appplugin.BR;

public class ItemInsuranceSubRiskBindingImpl extends ItemInsuranceSubRiskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array from mapBindings; slot 0 is the root, so
        // three ids plus the root make the four slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 1);
        sViewsWithIds.put(R.id.tv_sub_risk, 2);
        sViewsWithIds.put(R.id.iv_setting, 3);
    }
    /**
     * All bits set at first, so hasPendingBindings reports true from construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemInsuranceSubRiskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and returns the views indexed as in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemInsuranceSubRiskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The root's tag is cleared, then setRootTag stores this binding on the root so it can
        // later be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending in hasPendingBindings.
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
        // Only BR.item is accepted, and any other id returns false; a value of another type fails
        // the cast.
        if (BR.item == variableId) {
            setInsuranceRisk((InsuranceRisk) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference without setting a flag or requesting a rebind.
     */
    public void setInsuranceRisk(@Nullable InsuranceRisk InsuranceRisk) {
        this.mInsuranceRisk = InsuranceRisk;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the field count given to super is zero.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending flag without updating any view, so hasPendingBindings stays
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
