/*
 * Concrete binding for activity_wealth_insurance. The static table gives thirteen ids slots 1–13,
 * mapBindings fills a 14-slot array from the root, and the private constructor casts each slot
 * into the parent's parameters. Slot 0 is kept as the root LinearLayout. No variables exist, so
 * invalidateAll only sets one dirty bit and executeBindings only clears it.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;
import com.brivarex.fintechapp.journey.common.widget.ToggleImage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityWealthInsuranceBindingImpl extends ActivityWealthInsuranceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots must match the casts below. For example, iv_umbrella is slot 7 and bindings[7] is
        // cast to TextView for ivUmbrella, and btn_new_hand is slot 13, passed as the first
        // constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.smart, 3);
        sViewsWithIds.put(R.id.tv_insurance, 4);
        sViewsWithIds.put(R.id.tv_insurance_value, 5);
        sViewsWithIds.put(R.id.view1, 6);
        sViewsWithIds.put(R.id.iv_umbrella, 7);
        sViewsWithIds.put(R.id.tv_use, 8);
        sViewsWithIds.put(R.id.toggle_eye, 9);
        sViewsWithIds.put(R.id.vp2, 10);
        sViewsWithIds.put(R.id.iv_record, 11);
        sViewsWithIds.put(R.id.iv_new_hand, 12);
        sViewsWithIds.put(R.id.btn_new_hand, 13);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityWealthInsuranceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is the thirteen table entries plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityWealthInsuranceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot numbers. Adding a view
        // therefore means changing the table, the array size and this list together.
        super(bindingComponent, root, 0
            , (ImageView) bindings[13]
            , (ImageView) bindings[2]
            , (ImageView) bindings[12]
            , (ImageView) bindings[11]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[1]
            , (SmartRefreshLayout) bindings[3]
            , (ToggleImage) bindings[9]
            , (TextView) bindings[4]
            , (MoneyTextView) bindings[5]
            , (TextView) bindings[8]
            , (ImageView) bindings[6]
            , (ViewPager2) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag mapping read from the root, then setRootTag tags the root with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set and schedules a rebind, so the binding is pending right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag in use; the field starts with all bits set until this
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending; the read is done under the lock that invalidateAll and
            // executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId without storing anything, as the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // no bound variables, so only the dirty flags are cleared
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
