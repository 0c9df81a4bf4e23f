/*
 * Concrete binding for fragment_discuss_all_list with no variables or observable fields; it maps
 * views and forwards rebinds to the lazily inflated empty view. The public constructor walks the
 * view tree once through mapBindings, collecting id'd views into an array by slot. The private
 * constructor then hands those slots to the base class. Dirty flags are guarded by the instance
 * lock: invalidateAll marks the binding dirty and schedules a rebind, and executeBindings clears
 * the flags before rebinding the stub's binding.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public class FragmentDiscussAllListBindingImpl extends FragmentDiscussAllListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.rv_discuss_list, 3);
        sViewsWithIds.put(R.id.classics_footer, 4);
        sViewsWithIds.put(R.id.emptyView, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentDiscussAllListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the array mapBindings allocates for the views it collects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDiscussAllListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title bar binding is built only when its view was found; otherwise the base class
        // receives null for it.
        super(bindingComponent, root, 0
            , (com.brivarex.fintechapp.journey.common.widget.CustomClassicsFooter) bindings[4]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , bindings[1] != null ? com.brivarex.fintechapp.journey.databinding.LayoutCommonTitleBarBinding.bind((android.view.View) bindings[1]) : null
            , (bindings[5] instanceof androidx.appcompat.widget.LinearLayoutCompat ? (androidx.appcompat.widget.LinearLayoutCompat) bindings[5] : null)
            );
        // Links the stub proxy to this binding so that, once inflated, its own binding can be
        // reached from here for rebinding.
        this.emptyViewStub.setContainingBinding(this);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag only served mapBindings. It is cleared before setRootTag stores this
        // binding on the root, so later lookups from the view find the binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables, so any change means
                // a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that writers use, so a concurrent invalidateAll or
            // executeBindings is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change can dirty this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work, so a change arriving during the pass marks the
            // binding dirty again.
            mDirtyFlags = 0;
        }
        // the empty view is only bound once its stub has been inflated
        if (emptyViewStub.getBinding() != null) {
            executeBindingsOn(emptyViewStub.getBinding());
        }
    }
    /**
     * Starts with every bit set. invalidateAll in the constructor then narrows it to one bit, so
     * either way the binding starts out with pending work.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
