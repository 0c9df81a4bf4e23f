/*
 * Binds fragment_property_target through data binding without variables. The public constructor
 * has mapBindings fill a 15-slot array using the sViewsWithIds table. The private constructor
 * casts slots 1 to 14 in order into the superclass fields and keeps slot 0 as the root. The
 * dirty-flag long is the only state: invalidateAll sets it to 1, hasPendingBindings tests it, and
 * executeBindings resets it to 0.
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
 * Binding for fragment_property_target: slot 0 is the root, then one slot per view with an id.
 */
public class FragmentPropertyTargetBindingImpl extends FragmentPropertyTargetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids are numbered in the same order as the superclass parameters, so slot n becomes
        // argument n.
        sViewsWithIds.put(R.id.account_tab_icon, 1);
        sViewsWithIds.put(R.id.account_tab_indicator, 2);
        sViewsWithIds.put(R.id.account_tab_layout, 3);
        sViewsWithIds.put(R.id.account_tab_text, 4);
        sViewsWithIds.put(R.id.earnings_tab_icon, 5);
        sViewsWithIds.put(R.id.earnings_tab_indicator, 6);
        sViewsWithIds.put(R.id.earnings_tab_layout, 7);
        sViewsWithIds.put(R.id.earnings_tab_text, 8);
        sViewsWithIds.put(R.id.property_tab_icon, 9);
        sViewsWithIds.put(R.id.property_tab_indicator, 10);
        sViewsWithIds.put(R.id.property_tab_layout, 11);
        sViewsWithIds.put(R.id.property_tab_text, 12);
        sViewsWithIds.put(R.id.tab_bar, 13);
        sViewsWithIds.put(R.id.view_pager, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPropertyTargetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots are the root at 0 plus the fourteen ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPropertyTargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot i is passed as argument i, from 1 to 14. Slots 2, 6 and 10 are cast only to View,
        // matching the three indicator fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag, then setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding marked pending and asks for a rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, as there are no variables with bits of their own.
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
        // Every variableId gets false back, so nothing is stored.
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
            // Zeroing the flag is all the pass does; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start is replaced by 0x1 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
