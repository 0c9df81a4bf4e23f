/*
 * Resolves the statistical layout's views into the superclass fields by index. A static table
 * assigns slots 1 to 14 to view ids, and mapBindings fills a 15-slot array whose slot 0 is the
 * root LinearLayout. The private constructor then hands the slots to the superclass in its
 * parameter order. A single dirty-flag word tracks pending rebinds, and executeBindings only
 * clears it because nothing here is bound to data.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivarex.fintechapp.journey.R;

public class FragmentPropertyStatisticalBindingImpl extends FragmentPropertyStatisticalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot numbers start at 1 because slot 0 is reserved for the root view, which has no entry
        // in this table.
        sViewsWithIds.put(R.id.ll_line, 1);
        sViewsWithIds.put(R.id.ll_property_list, 2);
        sViewsWithIds.put(R.id.iv_property_list, 3);
        sViewsWithIds.put(R.id.tv_property_list, 4);
        sViewsWithIds.put(R.id.v_property_list, 5);
        sViewsWithIds.put(R.id.ll_earnings_change, 6);
        sViewsWithIds.put(R.id.iv_earning_change, 7);
        sViewsWithIds.put(R.id.tv_earning_change, 8);
        sViewsWithIds.put(R.id.v_earnings_change, 9);
        sViewsWithIds.put(R.id.ll_property_change, 10);
        sViewsWithIds.put(R.id.iv_property_change, 11);
        sViewsWithIds.put(R.id.tv_property_change, 12);
        sViewsWithIds.put(R.id.v_property_change, 13);
        sViewsWithIds.put(R.id.vp2_property, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPropertyStatisticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one more than the highest slot in the table (14), so every listed index fits in
        // the array together with the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPropertyStatisticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is the slot registered for that view's id. For example, iv_earning_change
        // is put at 7 and bindings[7] is the first view argument, ivEarningChange. The order
        // follows the superclass parameters, not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            );
        // The root LinearLayout is read from slot 0 and kept only in this field, since the
        // superclass has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Marking bit 0 dirty and calling requestRebind schedules executeBindings, which resets
        // the flag to 0.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
