/*
 * Concrete binding for item_asset_flow. The public constructor walks the root view once with
 * mapBindings, collecting views into an 18-slot array indexed by the numbers in sViewsWithIds, and
 * passes them into ItemAssetFlowBinding's fields. Pending work is tracked in mDirtyFlags under
 * this object's lock. invalidateAll sets a flag and schedules a rebind, executeBindings clears the
 * flags, and hasPendingBindings reports whether any remain. setVariable routes the single known
 * variable id to setAssetFlowInfo.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

import com.brivarex.fintechapp.appplugin.BR;

public class ItemAssetFlowBindingImpl extends ItemAssetFlowBinding {

    /**
     * Null means the layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. For example, a view with id
        // tv_note lands in bindings[11] and becomes the note field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_confirm_status, 2);
        sViewsWithIds.put(R.id.tv_transfer_type, 3);
        sViewsWithIds.put(R.id.tv_account_text, 4);
        sViewsWithIds.put(R.id.tv_account_value, 5);
        sViewsWithIds.put(R.id.tv_transfer_time, 6);
        sViewsWithIds.put(R.id.tv_transfer_time_value, 7);
        sViewsWithIds.put(R.id.tv_expected_confirmation, 8);
        sViewsWithIds.put(R.id.tv_confirm_date, 9);
        sViewsWithIds.put(R.id.ll_note, 10);
        sViewsWithIds.put(R.id.tv_note, 11);
        sViewsWithIds.put(R.id.view_line, 12);
        sViewsWithIds.put(R.id.tv_confirm_label, 15);
        sViewsWithIds.put(R.id.tv_date, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAssetFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size, one more than the highest slot number 17. Slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemAssetFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, read from the slots filled by
        // mapBindings. The 0 means no observable local fields, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Slot 0 is the layout's root, a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later bind calls on the same view can find this
        // instance.
        setRootTag(root);
        // Marks everything dirty at construction, so the first frame gets a binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier flags are replaced by the single
                // invalidate-all bit.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read takes the same lock that invalidateAll and executeBindings use, so a
            // concurrent set or clear is seen in full.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.assetFlowInfo is accepted. Any other id returns false, telling the caller the
        // variable is not part of this layout.
        if (BR.assetFlowInfo == variableId) {
            // A value of another type throws ClassCastException here.
            setAssetFlowInfo((com.brivarex.fintechapp.journey.wealth.beans.response.AccountAssetFlowInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAssetFlowInfo(@Nullable com.brivarex.fintechapp.journey.wealth.beans.response.AccountAssetFlowInfo AssetFlowInfo) {
        this.mAssetFlowInfo = AssetFlowInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
