/*
 * Concrete binding for item_user_topic. The constructor maps the layout's views into slots, hands
 * them to the base class and schedules a first pass. A 64-bit dirty mask, guarded by synchronizing
 * on this, records pending work: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it. setVariable routes the perfectBean id to setPerfectBean and rejects
 * every other id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.beans.PerfectBean;

import com.brivarex.fintechapp.appplugin.BR;

public class ItemUserTopicBindingImpl extends ItemUserTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each child id to its slot in the array from mapBindings; slot 0 holds the root,
        // which is why the slot count below is 3.
        sViewsWithIds.put(R.id.cbPerfect, 1);
        sViewsWithIds.put(R.id.tvName, 2);
    }

    public ItemUserTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUserTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Clears the layout's own tag on the root before setRootTag stores this binding against
        // the view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; assigning it replaces the initial all-ones value
                // rather than adding to it.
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
        if (BR.perfectBean == variableId) {
            setPerfectBean((PerfectBean) variable);
        }
        else {
            // Returning false tells the caller that the id does not belong to this layout, for
            // example BR.flag.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPerfectBean(@Nullable PerfectBean PerfectBean) {
        // Only stores the reference; it does not change mDirtyFlags or call requestRebind.
        this.mPerfectBean = PerfectBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending bit, so hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
