/*
 * Provides the runtime instance for the bo v2 account layout. mapBindings walks the inflated tree
 * once and fills a 23-slot array using the static id-to-slot table, with slot 0 holding the root
 * FrameLayout. The private constructor passes those slots to the abstract binding's constructor.
 * No variables or observable fields exist, so the dirty flag only records whether a rebind is
 * pending.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public class FragmentAccountBoV2BindingImpl extends FragmentAccountBoV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the bindings[n] casts below. For example, rl_notify goes to slot
        // 1, and bindings[1] is cast to AccountSpecialYellowView for rlNotify.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_notify, 1);
        sViewsWithIds.put(R.id.rl_account, 2);
        sViewsWithIds.put(R.id.rl_invest, 3);
        sViewsWithIds.put(R.id.tv_invest, 4);
        sViewsWithIds.put(R.id.tv_invest_value, 5);
        sViewsWithIds.put(R.id.smart, 6);
        sViewsWithIds.put(R.id.nv_container, 7);
        sViewsWithIds.put(R.id.iv_bg, 8);
        sViewsWithIds.put(R.id.rv_account, 9);
        sViewsWithIds.put(R.id.bo_tab, 10);
        sViewsWithIds.put(R.id.bo_add, 11);
        sViewsWithIds.put(R.id.rv_strategy, 12);
        sViewsWithIds.put(R.id.rl_association, 13);
        sViewsWithIds.put(R.id.iv_association, 14);
        sViewsWithIds.put(R.id.tv_association_target, 15);
        sViewsWithIds.put(R.id.travel, 16);
        sViewsWithIds.put(R.id.fl_bo, 17);
        sViewsWithIds.put(R.id.add_view, 18);
        sViewsWithIds.put(R.id.fund_scroll, 19);
        sViewsWithIds.put(R.id.smart_refresh, 20);
        sViewsWithIds.put(R.id.tab_view, 21);
        sViewsWithIds.put(R.id.travel_view, 22);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentAccountBoV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root at slot 0 plus the 22 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBoV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields. The casts are listed in the superclass parameter order, so the
        // indices are not in sequence; for instance boAdd comes first with bindings[11].
        super(bindingComponent, root, 0
            , (com.brivarex.fintechapp.journey.wealth.view.AccountBoAddView) bindings[11]
            , (com.brivarex.fintechapp.journey.wealth.view.AccountBoTabView) bindings[10]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.brivarex.fintechapp.journey.wealth.view.AccountSpecialYellowView) bindings[1]
            , (com.brivarex.fintechapp.journey.wealth.view.AccountBoListView) bindings[9]
            , (com.brivarex.fintechapp.journey.wealth.view.AccountBoStrategyListView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.brivarex.fintechapp.journey.wealth.view.AccountBoTravelView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[5]
            , (android.view.View) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[20]
            , (com.brivarex.fintechapp.journey.wealth.money.view.AssetShareTabView) bindings[21]
            , (com.brivarex.fintechapp.journey.wealth.view.AccountBoTravelView) bindings[22]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first rebind, so the binding starts with a pending state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since the layout has no variables of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that invalidateAll and executeBindings write under. Any nonzero
            // value means a rebind is still owed.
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
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a rebind only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
