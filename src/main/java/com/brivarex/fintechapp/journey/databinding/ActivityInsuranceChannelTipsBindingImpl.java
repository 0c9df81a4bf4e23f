/*
 * Builds the concrete binding for activity_insurance_channel_tips. A static id table places
 * thirteen views into slots 1 to 13 of a 14-slot array, and mapBindings fills it from the view
 * tree. The constructor passes the slots to the parent, clears the root's lookup tag and schedules
 * a first pass. The layout has no variables, includes or observed fields. The single dirty bit
 * only records that a pass is pending, and executing bindings does nothing beyond clearing it.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public class ActivityInsuranceChannelTipsBindingImpl extends ActivityInsuranceChannelTipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings is given a null include table.
        sIncludes = null;
        // Slots follow the table. For example, R.id.nest goes to slot 2, which is passed as
        // nestedScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.nest, 2);
        sViewsWithIds.put(R.id.member, 3);
        sViewsWithIds.put(R.id.rv_family, 4);
        sViewsWithIds.put(R.id.iv_top_arrow, 5);
        sViewsWithIds.put(R.id.ll_risk, 6);
        sViewsWithIds.put(R.id.tv_risk_title, 7);
        sViewsWithIds.put(R.id.rv_risk, 8);
        sViewsWithIds.put(R.id.iv_mid, 9);
        sViewsWithIds.put(R.id.ll_tips, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.rv_tips, 12);
        sViewsWithIds.put(R.id.pwp, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityInsuranceChannelTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers slot 0 for the root and slots 1 to 13 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityInsuranceChannelTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange is never needed. Slots are passed in parent
        // parameter order. Slot 9 (iv_mid) goes to topArrowImage and slot 5 (iv_top_arrow) to
        // midImage. Slot 4 (rv_family) becomes tabLayout, slot 8 (rv_risk) becomes
        // familyRecyclerView and slot 12 (rv_tips) becomes riskRecyclerView.
        super(bindingComponent, root, 0
            , (com.brivarex.fintechapp.journey.common.widget.HeaderBar) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (com.brivarex.fintechapp.journey.insurance.view.InsuranceChannelMemberView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.brivarex.fintechapp.journey.insurance.view.InsurancePwpView) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        // The root RelativeLayout has no parent field, so it is held privately. Its lookup tag is
        // cleared once found.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag lets later lookups on the root view return this binding, and invalidateAll
        // schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the only flag bit and requests a rebind. With no children there is nothing else to
     * invalidate.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables. Any id is accepted, the value is ignored and true is
     * returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so every change notification is declined.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions are bound, so a pass only clears the flag. After it, hasPendingBindings
     * reports false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
