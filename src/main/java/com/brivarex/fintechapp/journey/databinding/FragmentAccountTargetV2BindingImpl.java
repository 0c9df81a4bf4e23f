/*
 * Connects the views of the account-target layout to the fields of its abstract binding parent.
 * The data binding library's mapBindings fills an 18-slot array from the root view. The static id
 * table gives each view with an id its slot, and the constructor casts each slot to the type the
 * parent expects, wrapping slot 2 in a nested bottom-entrance binding. No variables or observable
 * fields exist, so the dirty flag only records that a rebind is pending, and executeBindings
 * clears it.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivarex.fintechapp.journey.R;

public class FragmentAccountTargetV2BindingImpl extends FragmentAccountTargetV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index the constructor reads from the array. Slots 0
        // and 1 are not listed; the constructor treats them as the recycler view and the
        // LinearLayout and clears their tags.
        sViewsWithIds.put(R.id.include_fas_bottom_entrance, 2);
        sViewsWithIds.put(R.id.acv_chart, 3);
        sViewsWithIds.put(R.id.ll_line, 4);
        sViewsWithIds.put(R.id.ll_property_list, 5);
        sViewsWithIds.put(R.id.iv_property_list, 6);
        sViewsWithIds.put(R.id.tv_property_list, 7);
        sViewsWithIds.put(R.id.v_property_list, 8);
        sViewsWithIds.put(R.id.ll_earnings_change, 9);
        sViewsWithIds.put(R.id.iv_earning_change, 10);
        sViewsWithIds.put(R.id.tv_earning_change, 11);
        sViewsWithIds.put(R.id.v_earnings_change, 12);
        sViewsWithIds.put(R.id.ll_property_change, 13);
        sViewsWithIds.put(R.id.iv_property_change, 14);
        sViewsWithIds.put(R.id.tv_property_change, 15);
        sViewsWithIds.put(R.id.v_property_change, 16);
        sViewsWithIds.put(R.id.vp2, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAccountTargetV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size, one more than the highest slot in the id table (17). Adding a view
        // with a higher slot means raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAccountTargetV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange never handles
        // anything. If slot 2 is null, the included bottom-entrance binding is passed as null
        // instead of being bound.
        super(bindingComponent, root, 0
            , (com.brivarex.fintechapp.journey.wealth.view.AccountChartView) bindings[3]
            , (bindings[2] != null) ? com.brivarex.fintechapp.journey.databinding.IncludeAccountCommonBottomEntranceBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (com.brivarex.fintechapp.journey.common.widget.SupportRecyclerView) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[17]
            );
        // Slot 1 is the layout's LinearLayout, which is kept only here. Its tag and the recycler
        // view's tag are cleared once mapping is done, and setRootTag then ties this binding to
        // the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Leaves exactly one dirty bit set and schedules the first rebind. hasPendingBindings
        // reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use when
            // they write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // No variables are declared, so nothing is stored, and true is returned for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields, no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
