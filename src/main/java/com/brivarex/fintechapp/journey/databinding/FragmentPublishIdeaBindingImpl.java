/*
 * Binds fragment_publish_idea through data binding with no variables. The public constructor has
 * mapBindings collect a 6-slot array from the sViewsWithIds table. The private constructor casts
 * slots 1 to 5 for the superclass, wrapping slot 4 in a LayoutCommonTitleBarBinding, and keeps
 * slot 0 as the root. A dirty-flag long marks whether a binding pass is pending, and
 * executeBindings only clears it.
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
 * Binding for fragment_publish_idea: slot 0 is the root, then one slot per view with an id.
 */
public class FragmentPublishIdeaBindingImpl extends FragmentPublishIdeaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included-layout table, the title bar is found like any other id and wrapped in
        // the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emoji_container, 1);
        sViewsWithIds.put(R.id.et_content, 2);
        sViewsWithIds.put(R.id.image_list, 3);
        // titleBar takes slot 4; the view found there is the top of the included title bar layout.
        sViewsWithIds.put(R.id.titleBar, 4);
        sViewsWithIds.put(R.id.tv_content_count, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPublishIdeaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are the root at 0 and the five ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPublishIdeaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brivarex.fintechapp.journey.sns.module.emoji.widget.EmojiContainerView) bindings[1]
            , (com.brivarex.fintechapp.journey.sns.module.emoji.widget.EmojiAppcompatEditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (bindings[4] != null) ? com.brivarex.fintechapp.journey.databinding.LayoutCommonTitleBarBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's mapping tag, then setRootTag links this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used by this binding.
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
        // false comes back for every variableId, so no variable is kept.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, and it touches no view, not even the nested
            // title bar.
            mDirtyFlags = 0;
        }
    }
    /**
     * Begins as all ones, then becomes 0x1 when the constructor runs invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
