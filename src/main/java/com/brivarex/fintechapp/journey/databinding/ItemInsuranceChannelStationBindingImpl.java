/*
 * Binds item_insurance_channel_station to its superclass. Nine child ids get slots 1 to 9, and
 * mapBindings fills a ten-slot array with the root at 0. The layout has one variable, item, taken
 * by setVariable or setItem; storing it sets dirty bit 0x1, notifies listeners of BR.item and
 * requests a rebind. invalidateAll uses bit 0x2. executeBindings clears both bits without reading
 * the item, so no view changes during a rebind.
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
 * Binding for item_insurance_channel_station: slot 0 is the root, then one slot per view with an id.
 */
public class ItemInsuranceChannelStationBindingImpl extends ItemInsuranceChannelStationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 1);
        sViewsWithIds.put(R.id.cl_root, 2);
        sViewsWithIds.put(R.id.iv_first_icon, 3);
        sViewsWithIds.put(R.id.iv_first_image, 4);
        sViewsWithIds.put(R.id.iv_second_icon, 5);
        sViewsWithIds.put(R.id.iv_second_image, 6);
        sViewsWithIds.put(R.id.tv_first_text, 7);
        sViewsWithIds.put(R.id.tv_second_text, 8);
        sViewsWithIds.put(R.id.v_divider, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemInsuranceChannelStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemInsuranceChannelStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slots 4 and 6, the
        // RoundCornerImageViews, come before slots 3 and 5, the ImageViews. Each index must
        // therefore stay tied to its id in sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView) bindings[4]
            , (com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, which leaves 0x1 for the item variable.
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
        // Only BR.item is accepted; the value is cast to CmsItemDataResponse, so an object of
        // another type throws ClassCastException, while null passes the cast.
        if (BR.item == variableId) {
            setItem((com.brivarex.fintechapp.journey.find.beans.response.CmsItemDataResponse) variable);
        }
        else {
            // Any other id is reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.brivarex.fintechapp.journey.find.beans.response.CmsItemDataResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            // Or-ing keeps an earlier 0x2 invalidate bit if that rebind has not run yet.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on BR.item are told before the rebind is queued.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every call returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Both bits are cleared, and mItem is not read.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
