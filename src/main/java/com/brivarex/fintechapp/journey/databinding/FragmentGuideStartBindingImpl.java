/*
 * Builds the concrete binding for fragment_guide_start. A static table assigns six view ids to
 * slots 1 to 6 of the array filled by mapBindings, with slot 0 holding the root RelativeLayout.
 * The private constructor casts each slot and passes it to the parent class's fields. With no
 * variables or observable fields in the layout, the dirty flag only marks a pending rebind:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without updating any
 * view.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivarex.fintechapp.journey.R;

public class FragmentGuideStartBindingImpl extends FragmentGuideStartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, fl_start gets slot 1 and header slot 6, so the constructor passes
        // bindings[1] as the FrameLayout and bindings[6] as the HeaderBar.
        sViewsWithIds.put(R.id.fl_start, 1);
        sViewsWithIds.put(R.id.spv_special, 2);
        sViewsWithIds.put(R.id.arv_reserve, 3);
        sViewsWithIds.put(R.id.arv_bo, 4);
        sViewsWithIds.put(R.id.alv_long, 5);
        sViewsWithIds.put(R.id.header, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentGuideStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 counts the root in slot 0 plus the six views with mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentGuideStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order. alv_long
        // in slot 5 comes first, and arv_bo in slot 4 comes second.
        super(bindingComponent, root, 0
            , (com.brivarex.fintechapp.journey.wealth.view.AccountLongView) bindings[5]
            , (com.brivarex.fintechapp.journey.wealth.view.AccountBoView) bindings[4]
            , (com.brivarex.fintechapp.journey.wealth.view.AccountReserveView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (com.brivarex.fintechapp.journey.common.widget.HeaderBar) bindings[6]
            , (com.brivarex.fintechapp.journey.wealth.view.AccountSpecialView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marking the binding dirty here makes the first pending-binding pass run executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
