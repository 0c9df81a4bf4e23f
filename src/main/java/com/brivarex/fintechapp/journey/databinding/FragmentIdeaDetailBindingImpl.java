/*
 * Concrete binding for fragment_idea_detail. The constructor calls mapBindings to collect the root
 * and five views into a six-slot array, using sViewsWithIds. It casts each slot into the
 * superclass fields, then marks everything dirty and requests a rebind. The layout has no bindable
 * variables, so setVariable stores nothing, and executeBindings only clears the dirty flag and
 * forwards to the empty-view stub's binding once that exists. mDirtyFlags, read and written while
 * synchronized on the instance, is the one piece of state shared by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public class FragmentIdeaDetailBindingImpl extends FragmentIdeaDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is the root, so titleBar
        // takes 1 up to include_empty_view at 5, which gives the six slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.container_idea_detail, 3);
        sViewsWithIds.put(R.id.bottom_bar, 4);
        sViewsWithIds.put(R.id.include_empty_view, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentIdeaDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentIdeaDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing is observed. The title bar is bound through
        // LayoutCommonTitleBarBinding.bind only when slot 1 was found; otherwise the field is
        // null.
        super(bindingComponent, root, 0
            , (com.brivarex.fintechapp.journey.sns.module.comment.input.DetailBottomBarView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (bindings[1] != null) ? com.brivarex.fintechapp.journey.databinding.LayoutCommonTitleBarBinding.bind((android.view.View) bindings[1]) : null
            );
        // Links the proxy back to this binding, so the stub's binding, once inflated, is tied to
        // its containing binding.
        this.includeEmptyView.setContainingBinding(this);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // can find it.
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag bit, because there are no variables to track separately;
                // any non-zero value counts as pending. The field starts at all ones, and the
                // constructor's call lowers it to this bit.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it now.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before any work is done, so an invalidate that arrives during
            // binding sets it again and is not lost.
            mDirtyFlags = 0;
        }
        // getBinding is null until the stub has been inflated, and only then is there an inner
        // binding to execute.
        if (includeEmptyView.getBinding() != null) {
            executeBindingsOn(includeEmptyView.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
