/*
 * Concrete binding for item_save_plan_section: three IDs take slots 1 to 3 and mapBindings fills a
 * four-slot array. Slot 0 is the outer FrameLayout, kept privately as mboundView0, while the inner
 * ll_root LinearLayout becomes the public root field. The variable ID BR.item is routed to
 * setSection, which only stores the value. mDirtyFlags is set by invalidateAll and cleared by
 * executeBindings with no view writes.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

import com.brivarex.fintechapp.appplugin.BR;

public class ItemSavePlanSectionBindingImpl extends ItemSavePlanSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 1);
        sViewsWithIds.put(R.id.tv_section, 2);
        sViewsWithIds.put(R.id.tv_tips, 3);
    }
    /**
     * Outermost view of the layout; it is not exposed, and the public root field refers to the
     * inner LinearLayout instead.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemSavePlanSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSavePlanSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the ll_root LinearLayout from the table, which is why the parent's root
        // field is not the inflated root.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag is cleared on slot 0, the view passed in as root, before setRootTag links it to
        // this binding.
        this.mboundView0.setTag(null);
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
        // The section is bound under BR.item rather than under a section ID, so callers must use
        // that ID; any other ID returns false.
        if (BR.item == variableId) {
            setSection((com.brivarex.fintechapp.journey.wealth.beans.SavePlanSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSection(@Nullable com.brivarex.fintechapp.journey.wealth.beans.SavePlanSection Section) {
        this.mSection = Section;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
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
