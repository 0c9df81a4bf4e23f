/*
 * Implements the benefit-screen binding by collecting the layout's views into an array of
 * seventeen slots and handing them to the base constructor by index. The static table pairs each
 * view id with a slot number from 1 to 16, and slot 0 holds the RelativeLayout root. The layout
 * has no variables or observed fields, so the binding cycle only sets and clears dirtyFlags:
 * construction calls invalidateAll, which marks the binding dirty and requests a rebind, and
 * executeBindings resets the flags to zero.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.home.view.CommonRefreshHeader;
import com.brivarex.fintechapp.journey.vip.benefit.view.BenefitIntegralView;
import com.brivarex.fintechapp.journey.vip.benefit.view.BenefitVipActivityView;
import com.brivarex.fintechapp.journey.vip.benefit.view.BenefitVipFeatureServiceView;
import com.brivarex.fintechapp.journey.vip.benefit.view.BenefitVipFloatingView;
import com.brivarex.fintechapp.journey.vip.benefit.view.BenefitVipLevelView;
import com.brivarex.fintechapp.journey.vip.widget.BenefitHeaderView;
import com.brivarex.fintechapp.journey.vip.widget.ViewVipBenefitListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentBenefitBindingImpl extends FragmentBenefitBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Maps view id to slot in the bindings array; for example the view with id benefitIntegral
        // is placed in slot 10, which the private constructor passes on as the benefitIntegral
        // field.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.topBg, 1);
        viewIdMap.put(R.id.smart, 2);
        viewIdMap.put(R.id.commonRefresh, 3);
        viewIdMap.put(R.id.nestedScrollView, 4);
        viewIdMap.put(R.id.vw_vip_level, 5);
        viewIdMap.put(R.id.mVipBenefit, 6);
        viewIdMap.put(R.id.mBenefitIntegral, 7);
        viewIdMap.put(R.id.integralHeaderTitle, 8);
        viewIdMap.put(R.id.integralHeaderMore, 9);
        viewIdMap.put(R.id.benefitIntegral, 10);
        viewIdMap.put(R.id.vw_vip_activity, 11);
        viewIdMap.put(R.id.benefit_kingkong, 12);
        viewIdMap.put(R.id.header, 13);
        viewIdMap.put(R.id.floating_tip, 14);
        viewIdMap.put(R.id.llSkeleton, 15);
        viewIdMap.put(R.id.iv_skeleton_diagram, 16);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts as -1 (all bits set) so the binding counts as pending before the constructor runs
     * invalidateAll and sets the single bit.
     */
    private long dirtyFlags = -1L;

    public FragmentBenefitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 17 slots cover the sixteen ids in viewIdMap plus slot 0 for the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, includedLayouts, viewIdMap));
    }

    private FragmentBenefitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BenefitIntegralView) bindings[10]
                , (BenefitVipFeatureServiceView) bindings[12]
                , (CommonRefreshHeader) bindings[3]
                , (BenefitVipFloatingView) bindings[14]
                , (BenefitHeaderView) bindings[13]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (ImageView) bindings[16]
                , (LinearLayout) bindings[15]
                , (ConstraintLayout) bindings[7]
                , (ViewVipBenefitListView) bindings[6]
                , (NestedScrollView) bindings[4]
                , (SmartRefreshLayout) bindings[2]
                , (ImageView) bindings[1]
                , (BenefitVipActivityView) bindings[11]
                , (BenefitVipLevelView) bindings[5]
        );
        // Slot 0 is the layout's root, so the inflated layout must have a RelativeLayout at its
        // top.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Associates this binding with the root view, so a later bind on the same root can find
        // the existing binding instead of building another.
        setRootTag(root);
        // Leaves the binding dirty and schedules a rebind, so executeBindings runs at least once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // dirtyFlags is read and written only while holding this object's lock, which keeps
        // invalidateAll, hasPendingBindings and executeBindings consistent with each other.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, counts as pending; only
            // executeBindings sets it back to zero.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and ignores the value, since this layout declares no
        // variables to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class is given zero local fields, so there are no observed fields whose changes
        // could require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, executing bindings only means marking them clean so
            // hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }
}
