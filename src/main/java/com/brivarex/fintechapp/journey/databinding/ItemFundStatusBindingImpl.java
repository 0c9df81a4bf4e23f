/*
 * Concrete binding for item_fund_status that locates all 23 views in one pass and keeps a
 * dirty-flag word for rebinds. The constructor collects the views through mapBindings using the
 * id-to-slot table, hands slots 1 to 22 to the superclass fields, then tags the root and marks the
 * binding dirty. The layout has no variables or observed fields, so setVariable and onFieldChange
 * always report false and executeBindings only clears the flag. mDirtyFlags is read and written
 * under the instance lock.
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
 * Binding for item_fund_status: slot 0 is the root, then one slot per view with an id.
 */
public class ItemFundStatusBindingImpl extends ItemFundStatusBinding {

    /**
     * Always null: the layout has no included sub-bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; the slot numbers must match the indexes
        // cast in the constructor below, e.g. R.id.list to 11, which becomes the RecyclerView
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_tips, 1);
        sViewsWithIds.put(R.id.fund_name, 2);
        sViewsWithIds.put(R.id.fwv_down, 3);
        sViewsWithIds.put(R.id.fwv_income, 4);
        sViewsWithIds.put(R.id.fwv_pop, 5);
        sViewsWithIds.put(R.id.img_smart_track, 6);
        sViewsWithIds.put(R.id.item_root, 7);
        sViewsWithIds.put(R.id.iv_abnormal, 8);
        sViewsWithIds.put(R.id.iv_abnormal_static, 9);
        sViewsWithIds.put(R.id.layout_content, 10);
        sViewsWithIds.put(R.id.list, 11);
        sViewsWithIds.put(R.id.ll_action, 12);
        sViewsWithIds.put(R.id.loading_view, 13);
        sViewsWithIds.put(R.id.position_text, 14);
        sViewsWithIds.put(R.id.tv_abnormal, 15);
        sViewsWithIds.put(R.id.tv_account, 16);
        sViewsWithIds.put(R.id.tv_action, 17);
        sViewsWithIds.put(R.id.tv_empty_tips, 18);
        sViewsWithIds.put(R.id.tv_foot, 19);
        sViewsWithIds.put(R.id.tv_fund_name, 20);
        sViewsWithIds.put(R.id.tv_index, 21);
        sViewsWithIds.put(R.id.tv_self, 22);
    }
    /**
     * Slot 0, the LinearLayout root, held only here because the superclass has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFundStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count: the root in slot 0 plus the 22 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemFundStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields; each cast must agree with the view class in the layout, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.brivarex.fintechapp.journey.fund.view.FundWatchView) bindings[3]
            , (com.brivarex.fintechapp.journey.fund.view.FundWatchView) bindings[4]
            , (com.brivarex.fintechapp.journey.fund.view.FundWatchView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.brivarex.fintechapp.journey.leek.view.ScrollViewConflict) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.brivarex.fintechapp.journey.common.widget.loading.SmallLoadingView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then stores this binding on the root
        // so it can be looked up later from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty so a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used; any non-zero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use, so a flag
            // change from another call is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every variable id is rejected with false, since this binding declares none.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, a rebind only resets the flags so hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs as soon as the superclass constructor returns, and the constructor's
     * invalidateAll then sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
