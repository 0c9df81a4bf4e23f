/*
 * Concrete binding for the comment-list layout. The public constructor maps the view tree into an
 * eight-slot array using sViewsWithIds, hands the slots to the parent class and schedules a first
 * rebind. executeBindings only clears the dirty flag and forwards to the empty-state stub's
 * binding once that binding exists. mDirtyFlags is read and written under synchronized(this).
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivarex.fintechapp.journey.R;

public class LayoutSimpleCommentListBindingImpl extends LayoutSimpleCommentListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and this table
        // fills slots 1 to 7, which is why mapBindings is asked for 8 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_comment_title, 1);
        sViewsWithIds.put(R.id.ll_normal_title, 2);
        sViewsWithIds.put(R.id.tv_normal_title, 3);
        sViewsWithIds.put(R.id.tv_read_num, 4);
        sViewsWithIds.put(R.id.recycler_comment, 5);
        sViewsWithIds.put(R.id.include_empty_view, 6);
        sViewsWithIds.put(R.id.emptyView, 7);
    }

    public LayoutSimpleCommentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutSimpleCommentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, and wraps the stub in slot 6 in a ViewStubProxy before
        // storing it.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            );
        // this.root is the field filled from slot 0, not the View parameter. Its tag is cleared,
        // and setRootTag then tags the passed root with this binding.
        this.root.setTag(null);
        // Links the proxy to this binding, so a binding created when the stub inflates is tied to
        // this one.
        this.includeEmptyView.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer has already run by the time the constructor calls this, so
                // the all-ones start value is replaced by 0x1 before the first rebind.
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
        // The layout declares no variables, so nothing is stored and true is returned for any id.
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
            mDirtyFlags = 0;
        }
        // Until the stub is inflated there is no nested binding to execute.
        if (includeEmptyView.getBinding() != null) {
            executeBindingsOn(includeEmptyView.getBinding());
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
