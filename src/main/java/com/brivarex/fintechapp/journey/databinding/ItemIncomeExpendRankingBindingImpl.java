/*
 * Concrete binding for the ranking item. Its constructor takes the five views from mapBindings,
 * keyed by the ID table below with the root at slot 0, and hands them to the base class; after
 * that a dirty mask records pending work. setVariable accepts BR.item as a RankingInfo and stores
 * it through setRankingInfo. executeBindings only clears the mask, so this class writes nothing to
 * the views.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

import com.brivarex.fintechapp.appplugin.BR;

public class ItemIncomeExpendRankingBindingImpl extends ItemIncomeExpendRankingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers become indexes into the bindings array that mapBindings fills; index 0 is
        // left for the root layout.
        sViewsWithIds.put(R.id.item_income_expend_ranking_icon, 1);
        sViewsWithIds.put(R.id.item_income_expend_ranking_title, 2);
        sViewsWithIds.put(R.id.item_income_expend_ranking_seek, 3);
        sViewsWithIds.put(R.id.item_income_expend_ranking_cost, 4);
    }
    /**
     * All bits set until the first pass, so hasPendingBindings is true right after construction.
     */
    private long mDirtyFlags = -1L;

    public ItemIncomeExpendRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemIncomeExpendRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indexes 4, 1, 3, 2, 0 are passed in this order to match the base constructor's
        // parameters: cost, icon, seek, title, root.
        super(bindingComponent, root, 0
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // rootLayout was assigned by the base constructor just above, so it is already set here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            // A value that is not a RankingInfo throws ClassCastException; any other id makes the
            // method return false.
            setRankingInfo((com.brivarex.fintechapp.journey.accountbook.beans.response.RankingInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRankingInfo(@Nullable com.brivarex.fintechapp.journey.accountbook.beans.response.RankingInfo RankingInfo) {
        // Only the field is written; no bit is set in mDirtyFlags, so hasPendingBindings stays as
        // it was.
        this.rankingInfo = RankingInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask under the lock is the whole pass; hasPendingBindings reports false
            // afterwards until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
