/*
 * Concrete binding for fragment_account_reserve_v2: a FrameLayout root holding a RelativeLayout,
 * one included bottom-entrance layout and nineteen views with ids, none of which receive bound
 * values. mapBindings fills a 22-slot array once. Slots 0 and 1 have no entry in sViewsWithIds,
 * slot 2 is the include, and slots 3 to 21 are placed by id. The private constructor passes the
 * cast slots to the parent in its parameter order, and the dirty-flag methods only record whether
 * a rebind is pending.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public class FragmentAccountReserveV2BindingImpl extends FragmentAccountReserveV2Binding  {

    /**
     * Null, so the bottom-entrance include is not expanded by mapBindings. It is mapped by id like
     * a plain view and wrapped in its binding class inside the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every slot here must stay below the 22 passed to mapBindings. The highest slot used is
        // 21, and slots 0 and 1 are left for the two unnamed containers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_fas_bottom_entrance, 2);
        sViewsWithIds.put(R.id.ll_root, 3);
        sViewsWithIds.put(R.id.rl_notify, 4);
        sViewsWithIds.put(R.id.smart, 5);
        sViewsWithIds.put(R.id.nv_container, 6);
        sViewsWithIds.put(R.id.ll_account_detail_container, 7);
        sViewsWithIds.put(R.id.account_detail_view, 8);
        sViewsWithIds.put(R.id.acv_chart, 9);
        sViewsWithIds.put(R.id.vp2, 10);
        sViewsWithIds.put(R.id.empty, 11);
        sViewsWithIds.put(R.id.fl_reserve, 12);
        sViewsWithIds.put(R.id.account_top_view, 13);
        sViewsWithIds.put(R.id.content_layout, 14);
        sViewsWithIds.put(R.id.emptyView, 15);
        sViewsWithIds.put(R.id.refresh_layout, 16);
        sViewsWithIds.put(R.id.scroll_view, 17);
        sViewsWithIds.put(R.id.special_detail_view, 18);
        sViewsWithIds.put(R.id.start_container, 19);
        sViewsWithIds.put(R.id.view_pager, 20);
        sViewsWithIds.put(R.id.yellow_view, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentAccountReserveV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentAccountReserveV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. Slot 2 is wrapped through
        // IncludeAccountCommonBottomEntranceBinding.bind, and null is passed instead when
        // mapBindings found no view with the include's id.
        super(bindingComponent, root, 0
            , (com.brivarex.fintechapp.journey.wealth.view.AccountReserveTopDetailView) bindings[8]
            , (com.brivarex.fintechapp.journey.wealth.view.AccountChartView) bindings[9]
            , (com.brivarex.fintechapp.journey.wealth.view.AccountSpecialEmptyView) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , bindings[2] != null ? IncludeAccountCommonBottomEntranceBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.brivarex.fintechapp.journey.wealth.view.AccountSpecialYellowView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.brivarex.fintechapp.journey.wealth.view.AccountSpecialYellowView) bindings[21]
            );
        // The FrameLayout root and the inner RelativeLayout are kept only privately. Their tags
        // are cleared once mapping is done, and setRootTag then records this binding on the root.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 1 and schedules the first, empty binding pass.
        invalidateAll();
    }

    /**
     * Sets the single pending bit under the lock so it cannot race executeBindings clearing it.
     * The rebind request is made after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until executeBindings first clears the flags to 0.
     */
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
     * Returns true for every id while storing nothing, because this binding holds no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The local field count is 0, so nothing is observed and this always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    /**
     * A pass has no expressions to evaluate, so it only clears the pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
