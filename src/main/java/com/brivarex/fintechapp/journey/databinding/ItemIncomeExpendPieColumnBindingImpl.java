/*
 * Concrete binding for the pie column item that tracks pending work in a dirty-bit mask and, on
 * each binding pass, paints the icon with the current slice's color. Bit 0x2 is set by
 * invalidateAll and bit 0x1 by setPieData, and setVariable routes BR.item to setPieData.
 * executeBindings reads and clears the mask under the object lock before touching views. The two
 * text views are found by ID and exposed through the base class but are not written here.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

import bindingadapter.IconBindingAdapter;
import com.brivarex.fintechapp.appplugin.BR;

public class ItemIncomeExpendPieColumnBindingImpl extends ItemIncomeExpendPieColumnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array, so mapBindings places tv_assets at index 2
        // and tv_percent at index 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_assets, 2);
        sViewsWithIds.put(R.id.tv_percent, 3);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first binding pass
     * clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView pieIcon;

    public ItemIncomeExpendPieColumnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the icon, 2 and 3 the text views found by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemIncomeExpendPieColumnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the view tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.pieIcon = (android.widget.ImageView) bindings[1];
        this.pieIcon.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the icon gets a color even if no slice is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask; 0x2 still falls inside the 0x3 test in
                // executeBindings, so the icon is refreshed.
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
            // A value that is not a Slice throws ClassCastException here; null is accepted and
            // later yields color 0.
            setPieData((com.brivarex.fintechapp.journey.common.widget.IncomeExpendPieView.Slice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPieData(@Nullable com.brivarex.fintechapp.journey.common.widget.IncomeExpendPieView.Slice PieData) {
        this.pieData = PieData;
        synchronized(this) {
            // ORed in so a pending full invalidation (0x2) is kept; after invalidateAll then
            // setPieData the mask is 0x3, and 0x3 & 0x3 is nonzero.
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and clearing under the lock means a setter running meanwhile sets bits in
            // the fresh mask and triggers the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pieDataColor = 0;
        com.brivarex.fintechapp.journey.common.widget.IncomeExpendPieView.Slice pieData = this.pieData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no slice the color stays 0 and is still passed to the adapter.
                if (pieData != null) {
                    // read pieData.color
                    pieDataColor = pieData.getColor();
                }
        }
        // Same 0x3 test as above, so either a slice change or a full invalidation repaints the
        // icon.
        if ((dirtyFlags & 0x3L) != 0) {

            IconBindingAdapter.bindColor(this.pieIcon, pieDataColor, 0f);
        }
    }
}
