/*
 * Supplies the concrete binding for fragment_find_column, a layout with no binding variables or
 * observed fields. The constructor maps the view tree into an array of two slots, sets its fields
 * from it, and marks the binding dirty. executeBindings then only clears that dirty mark, because
 * there is nothing to copy into the views.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentFindColumnBindingImpl extends FragmentFindColumnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, and only rv_column needs an id-based slot; slot 0 is
        // taken by the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_column, 1);
    }

    public FragmentFindColumnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the tree into two slots, index 0 for the root and index 1 for rv_column, before the
        // private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentFindColumnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is the SmartRefreshLayout in slot 0, and the RecyclerView comes from slot 1; 0
        // means no observed fields.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[0]
            );
        // Clears the tag the inflated root carried, then setRootTag stores this binding on the
        // root so it can be found from the view.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and schedules a rebind. Field initializers run after super, so the
     * all-ones initial value is replaced by 1 when the constructor calls this.
     */
    @Override
    public void invalidateAll() {
        // Flag reads and writes share the instance lock, so invalidateAll, hasPendingBindings and
        // executeBindings see a consistent value.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:return false;
        }
    }

    /**
     * With no variables to push into views, a rebind only resets the flags to 0, after which
     * hasPendingBindings reports false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
