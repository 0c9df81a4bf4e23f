/*
 * Implements the property-type item binding. It maps the inflated views into the parent's fields,
 * then keeps dirty flags so that the bound PropertyTypeBean's title and color reach tvTitle and
 * ivIcon only during a rebind pass. setPropertyType and invalidateAll each set a flag and request
 * a rebind. executeBindings later snapshots and clears the flags under the object lock and applies
 * the bean's values.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivarex.fintechapp.journey.R;

import com.brivarex.fintechapp.appplugin.BR;

public class ItemFamilyPropertyAccountBookTypeBindingImpl extends ItemFamilyPropertyAccountBookTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_count and v_line have ids but no binding expressions, so they get fixed slots 3 and
        // 4; slots 0 to 2 hold the root, ivIcon and tvTitle, whose tags are cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_count, 3);
        sViewsWithIds.put(R.id.v_line, 4);
    }

    public ItemFamilyPropertyAccountBookTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFamilyPropertyAccountBookTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must match that mapping: tvCount comes from slot 3 and tvTitle from slot 2,
        // not in argument order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.ivIcon.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value becomes 0x2, and the first
        // pass writes title and color even if no bean was ever set.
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
        if (BR.propertyType == variableId) {
            setPropertyType((com.brivarex.fintechapp.journey.accountbook.beans.PropertyTypeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPropertyType(@Nullable com.brivarex.fintechapp.journey.accountbook.beans.PropertyTypeBean PropertyType) {
        this.mPropertyType = PropertyType;
        synchronized(this) {
            // The flag is OR-ed in rather than assigned, so a pending full refresh survives: a set
            // before the first pass leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.propertyType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no observed field that could report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter that runs during this pass marks
            // a flag for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        int paPropertyTypeColor = 0;
        java.lang.String paPropertyTypeTitle = null;
        com.brivarex.fintechapp.journey.accountbook.beans.PropertyTypeBean paPropertyType = mPropertyType;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no bean, color stays 0 and title stays null, and those defaults are still
                // written to the views below.
                if (paPropertyType != null) {
                    // read paPropertyType.title
                    paPropertyTypeTitle = paPropertyType.getTitle();
                    // read paPropertyType.color
                    paPropertyTypeColor = paPropertyType.getColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            bindingadapter.IconBindingAdapter.bindColor(this.ivIcon, paPropertyTypeColor, (0.0f));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, paPropertyTypeTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): propertyType
        flag 1 (0x2L): null
    flag mapping end*/
}
