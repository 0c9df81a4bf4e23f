/*
 * Builds the telegraph item binding. mapBindings fills an 8-slot array with the root
 * ConstraintLayout in slot 0 and the seven id-tagged views in slots 1 to 7, and the constructor
 * casts them in the superclass's parameter order. With no variables or observable fields, the
 * dirty flag is the only state: invalidateAll sets it and executeBindings clears it.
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

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.find.view.TelegraphListView;

public class ItemHomeSearchTelegraphLikeBindingImpl extends ItemHomeSearchTelegraphLikeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The cast list reads these slots as 1, 0, 2, 4, 6, 7, 5, 3, and slot 5 becomes the
        // TelegraphListView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_search, 1);
        sViewsWithIds.put(R.id.iv_top_bg, 2);
        sViewsWithIds.put(R.id.tv_fund, 3);
        sViewsWithIds.put(R.id.ll_title, 4);
        sViewsWithIds.put(R.id.telegraph_recycler_view, 5);
        sViewsWithIds.put(R.id.see_more_line, 6);
        sViewsWithIds.put(R.id.see_more_tv, 7);
    }

    public ItemHomeSearchTelegraphLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the root slot plus seven id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHomeSearchTelegraphLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[4]
            , (View) bindings[6]
            , (TextView) bindings[7]
            , (TelegraphListView) bindings[5]
            , (TextView) bindings[3]
            );
        // Clears the root's tag through rootLayout, slot 0, before setRootTag records this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // Any non-zero flag, including the initial all-ones value, means a rebind is pending.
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
        // No observable field is registered, so no field change triggers a rebind.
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
