/*
 * Connects the asset-type row layout to an AssetCategory. mapBindings fills a twelve-slot array:
 * slot 0 is the ConstraintLayout root, slot 1 is the name text, and slots 2 to 11 come from the id
 * table. The constructor casts each slot to its view type and passes it up. setAssetCategory, or
 * setVariable with BR.item, stores the category, sets bit 0x1 and schedules a rebind;
 * executeBindings then copies the category name into nameText. invalidateAll sets bit 0x2, so the
 * next pass rewrites the name even if no category was set.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

import com.brivarex.fintechapp.appplugin.BR;

public class ItemPropertyAssetTypeBindingImpl extends ItemPropertyAssetTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot index the constructor reads, so changing a number here means
        // changing the matching bindings[...] cast.
        sViewsWithIds.put(R.id.tv_rate, 2);
        sViewsWithIds.put(R.id.iv_switch, 3);
        sViewsWithIds.put(R.id.ll_earnings, 4);
        sViewsWithIds.put(R.id.tv_total, 5);
        sViewsWithIds.put(R.id.tv_earnings, 6);
        sViewsWithIds.put(R.id.ll_earnings_info, 7);
        sViewsWithIds.put(R.id.tv_auto, 8);
        sViewsWithIds.put(R.id.v_line, 9);
        sViewsWithIds.put(R.id.tv_tips, 10);
        sViewsWithIds.put(R.id.rv_list, 11);
    }

    public ItemPropertyAssetTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: indices 0 to 11 cover the root, the name text and the ten ids
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemPropertyAssetTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[6]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[9]
            );
        this.constraintRoot.setTag(null);
        // Slots 0 and 1 are not in the id table and are located through their view tags; those
        // tags are cleared once the views are held.
        this.nameText.setTag(null);
        setRootTag(root);
        // Runs after the views are stored, so the first scheduled pass sees bit 0x2 and sets
        // nameText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        if (BR.item == variableId) {
            setAssetCategory((com.brivarex.fintechapp.journey.accountbook.beans.response.AssetCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAssetCategory(@Nullable com.brivarex.fintechapp.journey.accountbook.beans.response.AssetCategory AssetCategory) {
        this.assetCategory = AssetCategory;
        synchronized(this) {
            // OR keeps any bit already pending: 0x2 from invalidateAll becomes 0x3, and a single
            // pass still handles both.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the item property changed before the rebind is
        // queued.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivarex.fintechapp.journey.accountbook.beans.response.AssetCategory assetCategory = this.assetCategory;
        java.lang.String assetCategoryAssetCategoryName = null;

        // Mask 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2, so
        // the name is read; after only setAssetCategory they are 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no category set the name stays null, and nameText is given null text.
                if (assetCategory != null) {
                    // read assetCategory.assetCategoryName
                    assetCategoryAssetCategoryName = assetCategory.getAssetCategoryName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, assetCategoryAssetCategoryName);
        }
    }
    // dirty flag: 0x1 variable changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
