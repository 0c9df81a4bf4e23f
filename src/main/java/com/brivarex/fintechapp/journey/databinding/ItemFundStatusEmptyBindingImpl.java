/*
 * Wires the item_fund_status_empty layout to its binding. A static table maps nineteen view ids to
 * slots, and mapBindings fills a 20-entry array from the inflated tree. The constructor hands
 * slots 1 to 19 to the superclass in that order and keeps slot 0 as the root LinearLayout. The
 * layout binds no variables, so the dirty-flag methods only track whether a rebind is pending, and
 * executeBindings clears that flag without touching any view.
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
 * Binding for item_fund_status_empty: slot 0 is the root, then one slot per view with an id.
 */
public class ItemFundStatusEmptyBindingImpl extends ItemFundStatusEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the bindings[] index used in the constructor, because
        // mapBindings puts each found view at the index given here; renumbering one side without
        // the other hands the wrong view to a field.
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
        sViewsWithIds.put(R.id.list, 10);
        sViewsWithIds.put(R.id.ll_action, 11);
        sViewsWithIds.put(R.id.loading_view, 12);
        sViewsWithIds.put(R.id.position_text, 13);
        sViewsWithIds.put(R.id.tv_abnormal, 14);
        sViewsWithIds.put(R.id.tv_account, 15);
        sViewsWithIds.put(R.id.tv_action, 16);
        sViewsWithIds.put(R.id.tv_empty_tips, 17);
        sViewsWithIds.put(R.id.tv_foot, 18);
        sViewsWithIds.put(R.id.tv_self, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFundStatusEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: slot 0 for the root plus nineteen id slots, the highest being
        // index 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemFundStatusEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has nothing to react to.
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
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.brivarex.fintechapp.journey.common.widget.loading.SmallLoadingView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // Slot 0 holds the layout root; its tag is cleared once mapBindings has used it to place
        // the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be found from the view.
        setRootTag(root);
        // The mDirtyFlags initialiser has already run once super() returned, so this narrows the
        // all-ones value to the single bit 0x1 and schedules the first rebind.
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
            // True from invalidateAll until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every variable id is refused, so the method always returns false.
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
            // Only resets the flags; no view value is set, so hasPendingBindings turns false after
            // the rebind.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so a binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
