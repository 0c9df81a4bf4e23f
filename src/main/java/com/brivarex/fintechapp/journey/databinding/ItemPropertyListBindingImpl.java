/*
 * Binds item_property_list to a PropertyDataDelegate variable. The constructor maps the root and
 * fourteen id-bearing views into a fifteen-slot array, passes the views to the superclass, and
 * marks everything dirty. setPropertyData sets bit 0x1 and schedules a rebind. executeBindings
 * clears every bit, and hasPendingBindings reports any bit still set. Access to the flags is
 * synchronized on the binding, so setters and rebinds see one value.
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
 * Binding for item_property_list: slot 0 is the root, then one slot per view with an id.
 */
public class ItemPropertyListBindingImpl extends ItemPropertyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 13 follow alphabetical id order, and cl_header takes the last slot, 14.
        sViewsWithIds.put(R.id.cl_container, 1);
        sViewsWithIds.put(R.id.cl_content, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.fl_icon, 4);
        sViewsWithIds.put(R.id.iv_left_icon, 5);
        sViewsWithIds.put(R.id.iv_right_icon, 6);
        sViewsWithIds.put(R.id.ll_bottom, 7);
        sViewsWithIds.put(R.id.ll_top, 8);
        sViewsWithIds.put(R.id.tv_money_current, 9);
        sViewsWithIds.put(R.id.tv_money_other, 10);
        sViewsWithIds.put(R.id.tv_money_total, 11);
        sViewsWithIds.put(R.id.tv_subtitle, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.cl_header, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPropertyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root plus the fourteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemPropertyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. ll_top
        // (slot 8) precedes ll_bottom (slot 7), tv_title (13) comes before the money views, and
        // those run 9, 11, 10. If the slots change without matching this list, a field gets the
        // wrong view or the cast fails.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[9]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[11]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits just above the PropertyData bit 0x1 and stands for a full refresh.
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
        // Only BR.propertyData is accepted. Any other id returns false and changes nothing.
        if (BR.propertyData == variableId) {
            setPropertyData((com.brivarex.fintechapp.journey.accountbook.beans.response.PropertyDataDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPropertyData(@Nullable com.brivarex.fintechapp.journey.accountbook.beans.response.PropertyDataDelegate PropertyData) {
        this.propertyData = PropertyData;
        synchronized(this) {
            // Using OR marks the variable changed while keeping any pending 0x2 full refresh.
            mDirtyFlags |= 0x1L;
        }
        // Callbacks registered for BR.propertyData are notified before the rebind is requested.
        notifyPropertyChanged(BR.propertyData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are cleared together, so hasPendingBindings is false until the next setter
            // or invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
