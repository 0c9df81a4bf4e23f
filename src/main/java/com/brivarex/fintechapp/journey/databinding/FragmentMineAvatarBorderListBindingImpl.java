/*
 * Supplies the concrete binding for fragment_mine_avatar_border_list. The public constructor maps
 * the root and six id-bearing views into a 7-slot array. The private constructor casts each slot,
 * wraps the stub in a ViewStubProxy, and passes them to the parent. No variable or observed field
 * exists, so the dirty flags only record that a first pass is pending, and executeBindings just
 * clears them.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.appplugin.BR;
import com.brivarex.fintechapp.journey.R;

/**
 * Binding for fragment_mine_avatar_border_list: slot 0 is the root, then one slot per view with an id.
 */
public class FragmentMineAvatarBorderListBindingImpl extends FragmentMineAvatarBorderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so mapBindings gets null for them.
        sIncludes = null;
        // Slot numbers must match the indices read in the private constructor. For example,
        // R.id.tv_btn_save goes to slot 5 and becomes tvBtnSave.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_view, 1);
        sViewsWithIds.put(R.id.include_empty_view, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.tv_btn_save, 5);
        sViewsWithIds.put(R.id.tv_user_name, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMineAvatarBorderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 and six views at 1 to 6. A view that is not found leaves its slot
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMineAvatarBorderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is wrapped in a new ViewStubProxy. 0 local fields means nothing is observed.
        super(bindingComponent, root, 0
            , (com.brivarex.fintechapp.journey.sns.module.widget.UserAvatarView) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The cast requires the layout root to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the proxy to this binding so a binding made when the stub inflates uses this
        // binding's component.
        this.includeEmptyView.setContainingBinding(this);
        // Stores this binding on the root view so a later bind of that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; there are no variables needing more.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later frame.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ends false for every variable id, so no variable is accepted.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to write to views, so the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * Nonzero means a pass is pending. invalidateAll in the constructor sets 0x1 over this start
     * value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
