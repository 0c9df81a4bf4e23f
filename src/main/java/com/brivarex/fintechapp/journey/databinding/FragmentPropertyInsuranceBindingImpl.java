/*
 * Binds fragment_property_insurance through data binding, and setVariable accepts no variable. The
 * public constructor has mapBindings walk the inflated tree into a 12-slot array keyed by
 * sViewsWithIds. The private constructor then casts each slot and passes it to the superclass. A
 * single dirty-flag long drives rebinding: invalidateAll sets it, hasPendingBindings reports it,
 * and executeBindings only clears it, because nothing here copies data into views.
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
 * Binding for fragment_property_insurance: slot 0 is the root, then one slot per view with an id.
 */
public class FragmentPropertyInsuranceBindingImpl extends FragmentPropertyInsuranceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its index in the bindings array; slot 0 is kept for the root, which has
        // no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_layout_one, 1);
        sViewsWithIds.put(R.id.frame_layout_two, 2);
        sViewsWithIds.put(R.id.image_view_one, 3);
        sViewsWithIds.put(R.id.image_view_two, 4);
        sViewsWithIds.put(R.id.linear_layout_one, 5);
        sViewsWithIds.put(R.id.linear_layout_three, 6);
        sViewsWithIds.put(R.id.linear_layout_two, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.support_recycler_view, 9);
        sViewsWithIds.put(R.id.textView, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPropertyInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots are the root at 0 plus the eleven ids in sViewsWithIds, so adding an id
        // means raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPropertyInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: slot 10
        // comes first, and slot 7 is passed before slot 6. A change to the slot table therefore
        // needs these indexes rechecked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.brivarex.fintechapp.journey.common.widget.SupportRecyclerView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried for mapBindings, then setRootTag records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind, so the new binding counts as pending until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, since there is no variable or field to give a bit
                // of its own.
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
        // The result is false for every variableId, which tells the caller the variable was not
        // taken.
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
            // Clearing to 0 is the whole binding pass; after it, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * The field starts with every bit set. The constructor's invalidateAll runs after this
     * initializer and narrows it to 0x1 before any binding pass, which then brings it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
