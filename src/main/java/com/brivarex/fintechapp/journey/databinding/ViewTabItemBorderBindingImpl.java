/*
 * Concrete binding for view_tab_item_border. The constructor maps the inflated tree into a
 * three-slot array, hands the views to the parent class, tags the root and schedules a first
 * rebind. Its only state is one dirty-flag word guarded by this: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it. The binding pass writes no view
 * property, and the RecommendCategory variable is only stored.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

import com.brivarex.fintechapp.appplugin.BR;

public class ViewTabItemBorderBindingImpl extends ViewTabItemBorderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array is always the root, and the two ids put here fill slots 1
        // and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.tag_view_tab, 2);
    }

    public ViewTabItemBorderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 3: the root plus the two id-mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewTabItemBorderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root view's tag. setRootTag then records this binding on the root, so a later
        // bind on the same view can find it again.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that executeBindings runs on a later frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class ever sets; any nonzero value makes
                // hasPendingBindings return true.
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
        // Only the recommendCategory id is accepted and any other id returns false; a value of the
        // wrong type throws ClassCastException.
        if (BR.recommendCategory == variableId) {
            setRecommendCategory((com.brivarex.fintechapp.journey.wealth.beans.response.RecommendCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecommendCategory(@Nullable com.brivarex.fintechapp.journey.wealth.beans.response.RecommendCategory RecommendCategory) {
        // Stores the reference only; no flag is set and no rebind is requested.
        this.mRecommendCategory = RecommendCategory;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and there is no change
        // to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole binding step.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
