/*
 * Implements the retirement news binding for a layout with no variables or expressions. A static
 * id-to-slot table lets mapBindings collect six named views plus the root into a seven-slot array.
 * The private constructor casts each slot and passes it to the parent in parameter order. A
 * dirty-flag word under the instance lock records a pending rebind: invalidateAll sets it and
 * executeBindings only clears it.
 */
package com.brivarex.fintechapp.journey.databinding;

import com.brivarex.fintechapp.journey.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRetirementNewsBindingImpl extends ActivityRetirementNewsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.iv_top_bg, 1);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.header, 2);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.list_tab, 3);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.vp2, 4);
        sViewsWithIds.put(R.id.news_topic_view, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityRetirementNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots are index 0 for the root plus 1 to 6 from sViewsWithIds, so a new entry
        // would take index 7 and raise this count to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRetirementNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor, not slot order: header comes from slot 2 and
        // ivTopBg from slot 1.
        super(bindingComponent, root, 0
            , (com.brivarex.fintechapp.journey.common.widget.HeaderBar) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.brivarex.fintechapp.journey.wealth.view.NewsTopicView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Slot 0 must be a RelativeLayout or this cast throws; its tag is then cleared and
        // setRootTag links the binding to the root view.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; the value is discarded and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags completes the rebind, because there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
