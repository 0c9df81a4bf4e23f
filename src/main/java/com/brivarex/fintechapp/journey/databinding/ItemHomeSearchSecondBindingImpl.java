/*
 * Builds the second item binding. mapBindings fills a 10-slot array from the nine ids below plus
 * the root in slot 0, and the constructor casts each slot to the type the superclass expects. The
 * binding holds no variables or observable fields, so invalidateAll only marks one dirty bit and
 * executeBindings only clears it.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;

public class ItemHomeSearchSecondBindingImpl extends ItemHomeSearchSecondBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 8 and 9 hold the content layout and fundOnlyView, and all slots feed the cast list
        // below in the order 1, 5, 0, 2, 4, 6, 7, 3, 8, 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_search, 1);
        sViewsWithIds.put(R.id.iv_top_bg, 2);
        sViewsWithIds.put(R.id.tv_fund, 3);
        sViewsWithIds.put(R.id.ll_title, 4);
        sViewsWithIds.put(R.id.fund_recycler_view, 5);
        sViewsWithIds.put(R.id.see_more_line, 6);
        sViewsWithIds.put(R.id.see_more_tv, 7);
        sViewsWithIds.put(R.id.content_layout, 8);
        sViewsWithIds.put(R.id.fund_only_view, 9);
    }

    public ItemHomeSearchSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 is slot 0 for the root plus nine id entries, so a new id needs a new slot and a
        // larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHomeSearchSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[4]
            , (View) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[9]
            );
        // rootLayout is slot 0, so this clears the root's tag before setRootTag stores the
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1, under the lock shared with hasPendingBindings and
                // executeBindings.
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
        // Accepts any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
