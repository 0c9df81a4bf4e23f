/*
 * Concrete binding for item_special_chart: a static table assigns each of the 24 view ids its own
 * slot, mapBindings fills an array of 25 slots from the inflated tree with the root in slot 0, and
 * the constructor hands slots 1 to 24 up to ItemSpecialChartBinding's fields. No variables and no
 * observable fields exist, so rebinding does nothing beyond clearing the dirty flags that the
 * constructor set.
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
 * Binding for item_special_chart: slot 0 is the root, then one slot per view with an id.
 */
public class ItemSpecialChartBindingImpl extends ItemSpecialChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes the constructor reads below; e.g. iv_expand is put
        // in slot 1 and arrives as bindings[1], the CheckBox.
        sViewsWithIds.put(R.id.iv_expand, 1);
        sViewsWithIds.put(R.id.layout_chart, 2);
        sViewsWithIds.put(R.id.layout_exceed, 3);
        sViewsWithIds.put(R.id.layout_reminder, 4);
        sViewsWithIds.put(R.id.layout_un_invested, 5);
        sViewsWithIds.put(R.id.ll_h_line, 6);
        sViewsWithIds.put(R.id.ll_v_line, 7);
        sViewsWithIds.put(R.id.rv_chart, 8);
        sViewsWithIds.put(R.id.tv_all_months, 9);
        sViewsWithIds.put(R.id.tv_axis0, 10);
        sViewsWithIds.put(R.id.tv_axis1, 11);
        sViewsWithIds.put(R.id.tv_axis2, 12);
        sViewsWithIds.put(R.id.tv_axis3, 13);
        sViewsWithIds.put(R.id.tv_axis4, 14);
        sViewsWithIds.put(R.id.tv_axis5, 15);
        sViewsWithIds.put(R.id.tv_current_exceed, 16);
        sViewsWithIds.put(R.id.tv_current_month, 17);
        sViewsWithIds.put(R.id.tv_expand, 18);
        sViewsWithIds.put(R.id.tv_month, 19);
        sViewsWithIds.put(R.id.tv_new_plan, 20);
        sViewsWithIds.put(R.id.tv_reminder, 21);
        sViewsWithIds.put(R.id.tv_six_months, 22);
        sViewsWithIds.put(R.id.tv_three_months, 23);
        sViewsWithIds.put(R.id.tv_un, 24);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSpecialChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: slot 0 for the root plus the 24 ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemSpecialChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing observable is tracked; each following cast
        // must fit the view type of its slot or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        // Slot 0 is the root LinearLayout, kept here rather than passed to the superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run after the super call, so mDirtyFlags already holds all bits set;
        // this call narrows it to bit 0 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending; executeBindings is the only place that
            // clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable id is accepted, so every call returns false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; there is no view state derived from variables to apply.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, then the constructor's invalidateAll lowers it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
