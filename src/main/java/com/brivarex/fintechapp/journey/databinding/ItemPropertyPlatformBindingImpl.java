/*
 * Concrete binding for item_property_platform, a layout with sixteen id views and no variables or
 * expressions. The public constructor has mapBindings walk the root into a 17-slot array, and the
 * private one casts slots 1 to 16 into the superclass fields and keeps slot 0. The only mutable
 * state is mDirtyFlags: invalidateAll sets it and requests a rebind, hasPendingBindings reads it,
 * and executeBindings clears it, each under this object's lock.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.appplugin.BR;
import com.brivarex.fintechapp.journey.R;

/**
 * Binding for item_property_platform: slot 0 is the root, then one slot per view with an id.
 */
public class ItemPropertyPlatformBindingImpl extends ItemPropertyPlatformBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot the private constructor casts from, so a slot changed here must
        // be changed there too, along with the array size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_text, 1);
        sViewsWithIds.put(R.id.expect_amount, 2);
        sViewsWithIds.put(R.id.expect_label, 3);
        sViewsWithIds.put(R.id.expect_layout, 4);
        sViewsWithIds.put(R.id.eye_toggle, 5);
        sViewsWithIds.put(R.id.ll_item_root, 6);
        sViewsWithIds.put(R.id.make_time, 7);
        sViewsWithIds.put(R.id.right_layout, 8);
        sViewsWithIds.put(R.id.rv_tab, 9);
        sViewsWithIds.put(R.id.tips_layout, 10);
        sViewsWithIds.put(R.id.tv_acc_money, 11);
        sViewsWithIds.put(R.id.tv_acc_rate, 12);
        sViewsWithIds.put(R.id.tv_money, 13);
        sViewsWithIds.put(R.id.tv_rate, 14);
        sViewsWithIds.put(R.id.tv_title4, 15);
        sViewsWithIds.put(R.id.yes_label, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPropertyPlatformBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the sixteen mapped slots plus slot 0 for the root; eye_toggle, for example, lands
        // in bindings[5] and is cast to ToggleImage below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemPropertyPlatformBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable local fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.brivarex.fintechapp.journey.common.widget.LimitStrNoPhizEt) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.brivarex.fintechapp.journey.common.widget.ToggleImage) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[11]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[12]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[13]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then records this binding on
        // root so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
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
        // This layout declares no variables, so every id is declined with false.
        variableSet = false;
            return variableSet;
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
    /**
     * Starts with all bits set; field initializers run after the super call, so the constructor's
     * invalidateAll replaces this with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
