/*
 * Implements the asset-share binding for a layout that declares no binding variables and no
 * observable fields. The constructor asks mapBindings to collect the root and the twelve
 * id-bearing views into a 13-slot array, using sViewsWithIds to place each view in a slot. It then
 * passes slots 1 to 12 to the parent's fields, in order. The rebind cycle runs through
 * mDirtyFlags: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view.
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
 * Binding for activity_account_bo_asset_share: slot 0 is the root, then one slot per view with an id.
 */
public class ActivityAccountBoAssetShareBindingImpl extends ActivityAccountBoAssetShareBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot numbers must match the array
        // index that the private constructor casts for each field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.iv_eye, 2);
        sViewsWithIds.put(R.id.ll_stars, 3);
        sViewsWithIds.put(R.id.rl_root, 4);
        sViewsWithIds.put(R.id.tv_asset_name, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.tv_nick_name, 7);
        sViewsWithIds.put(R.id.tv_rate, 8);
        sViewsWithIds.put(R.id.tv_rate_value, 9);
        sViewsWithIds.put(R.id.tv_save, 10);
        sViewsWithIds.put(R.id.tv_total_value, 11);
        sViewsWithIds.put(R.id.tv_trade_idea, 12);
    }
    /**
     * Slot 0, the layout's outer LinearLayout, kept apart from the parent's fields.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAccountBoAssetShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: slot 0 for the root plus twelve for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAccountBoAssetShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching onFieldChange, which never reacts to any change.
        super(bindingComponent, root, 0
            , (com.brivarex.fintechapp.journey.common.widget.HeaderBar) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root view so
        // a later bind on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit exists because the binding has no variables; bit 0 stands for
                // "everything".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every variable id, so setVariable never accepts a value.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only clears the dirty flags, under the same lock as the
            // writers.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones initial value is replaced with 1 in the constructor's call to invalidateAll,
     * since field initializers run before that body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
