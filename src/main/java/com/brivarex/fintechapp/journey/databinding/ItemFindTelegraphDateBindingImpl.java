/*
 * Backs the item_find_telegraph_date layout with a data binding whose one variable is a
 * FindTelegraphFragment.DateHeader. The constructor maps the root and six views with ids into
 * slots, hands the child views to the superclass and marks everything dirty. setDateItem stores
 * the header, sets a dirty bit and asks for a rebind. executeBindings later clears the bits, and
 * hasPendingBindings reports whether any remain.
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
 * Binding for item_find_telegraph_date: slot 0 is the root, then one slot per view with an id.
 */
public class ItemFindTelegraphDateBindingImpl extends ItemFindTelegraphDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for mapBindings; 0 holds the root, so the six ids take 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_arrow, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.ll_container, 3);
        sViewsWithIds.put(R.id.toggle_image, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.tv_weekday, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFindTelegraphDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 7 slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFindTelegraphDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by the numbers set above, so bindings[4] is toggle_image and bindings[1]
        // is iv_arrow.
        super(bindingComponent, root, 0
            , (com.brivarex.fintechapp.journey.common.widget.ToggleImage) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and 0x1 the date item; this replaces the all-ones
                // start value, so a new binding holds 0x2.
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
        // Only dateItem is accepted; a value of another type fails the cast, while null passes.
        if (BR.dateItem == variableId) {
            setDateItem((com.brivarex.fintechapp.journey.find.engine.telegraph.FindTelegraphFragment.DateHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDateItem(@Nullable com.brivarex.fintechapp.journey.find.engine.telegraph.FindTelegraphFragment.DateHeader DateItem) {
        this.mDateItem = DateItem;
        synchronized(this) {
            // OR keeps a pending 0x2, so after construction and setDateItem the flags read 0x3
            // until executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dateItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit; no view is written from mDateItem here.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
