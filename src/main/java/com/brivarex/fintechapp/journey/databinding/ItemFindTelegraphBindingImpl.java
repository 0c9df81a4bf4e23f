/*
 * Concrete binding for the item_find_telegraph layout. sViewsWithIds maps each view ID to a slot
 * in the array that mapBindings fills from the inflated tree. Slot 0 is the root and slots 1 to 25
 * are the child views. The private constructor casts each slot to its field type in the base
 * constructor's parameter order. mDirtyFlags records pending work under a lock on this:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero. setVariable accepts only the telegraph variable.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.DashLine;
import com.brivarex.fintechapp.journey.common.widget.FlowLayout;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;
import com.brivarex.fintechapp.journey.home.beans.Telegraph;

import com.brivarex.fintechapp.appplugin.BR;

public class ItemFindTelegraphBindingImpl extends ItemFindTelegraphBinding
{
    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ID to its index in the array mapBindings returns; 25 IDs use indices 1 to 25, and
     * 0 is reserved for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new SparseIntArray();
        // Indices must match the casts in the private constructor; for example, tv_top_date at 1
        // becomes tvTopDate and ll_left at 2 becomes llLeft.
        sViewsWithIds.put(R.id.tv_top_date, 1);
        sViewsWithIds.put(R.id.ll_left, 2);
        sViewsWithIds.put(R.id.dash_top_line, 3);
        sViewsWithIds.put(R.id.iv_yuan, 4);
        sViewsWithIds.put(R.id.dash_line, 5);
        sViewsWithIds.put(R.id.cl_content, 6);
        sViewsWithIds.put(R.id.iv_bg, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.iv_important, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_content, 11);
        sViewsWithIds.put(R.id.tv_expand, 12);
        sViewsWithIds.put(R.id.fl_img, 13);
        sViewsWithIds.put(R.id.iv_big, 14);
        sViewsWithIds.put(R.id.iv_small1, 15);
        sViewsWithIds.put(R.id.iv_small2, 16);
        sViewsWithIds.put(R.id.fl_small3, 17);
        sViewsWithIds.put(R.id.iv_small3, 18);
        sViewsWithIds.put(R.id.iv_small4, 19);
        sViewsWithIds.put(R.id.tv_more, 20);
        sViewsWithIds.put(R.id.ll_small, 21);
        sViewsWithIds.put(R.id.ll_share, 22);
        sViewsWithIds.put(R.id.tv_share, 23);
        sViewsWithIds.put(R.id.tv_tag, 24);
        sViewsWithIds.put(R.id.view_line, 25);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1, with all bits set, so a new binding reports pending bindings before its first
     * execution.
     */
    private long mDirtyFlags = -1;

    public ItemFindTelegraphBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // 26 slots cover the root plus the 25 mapped IDs; mapBindings walks root and places each
        // matching view in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes,
                sViewsWithIds));
    }

    public void setTelegraph(@Nullable Telegraph telegraph)
    {
        this.mTelegraph = telegraph;
    }

    @Override
    protected void executeBindings()
    {
        // The lock is shared with hasPendingBindings and invalidateAll, so reads and writes of
        // mDirtyFlags stay consistent.
        synchronized (this)
        {
            // Zero makes hasPendingBindings return false until invalidateAll sets a flag again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Any nonzero value counts as pending, whether the initial -1 or the 2 set by
            // invalidateAll.
            if (mDirtyFlags != 0)
            {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Sets bit 1 (value 2); right after this call, hasPendingBindings returns true.
            mDirtyFlags = 2;
        }
        // Called outside the lock; the ViewDataBinding base schedules the rebind, which later runs
        // executeBindings.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No observable local fields are registered, since the local field count passed up is 0,
        // so every change is reported as not handled.
        switch (localFieldId)
        {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        // Returns true only for BR.telegraph; any other ID changes nothing and returns false,
        // telling the caller the variable is not part of this layout.
        boolean variableSet = true;
        if (BR.telegraph == variableId)
        {
            // A null variable passes the cast; a non-Telegraph object throws ClassCastException.
            setTelegraph((Telegraph)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private ItemFindTelegraphBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings)
    {
        // Passes 0 local fields and casts each slot by its sViewsWithIds index; for example,
        // bindings[6] is cl_content and becomes clContent, the first view argument.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[6], (DashLine) bindings[5]
                , (DashLine) bindings[3], (ConstraintLayout) bindings[13], (FrameLayout)
                bindings[17], (ImageView) bindings[7], (RoundCornerImageView) bindings[14],
                (ImageView) bindings[9], (RoundCornerImageView) bindings[15],
                (RoundCornerImageView) bindings[16], (RoundCornerImageView) bindings[18],
                (RoundCornerImageView) bindings[19], (ImageView) bindings[4], (LinearLayout)
                bindings[2], (LinearLayout) bindings[22], (Group) bindings[21], (TextView)
                bindings[11], (TextView) bindings[12], (TextView) bindings[20], (TextView)
                bindings[23], (FlowLayout) bindings[24], (TextView) bindings[8], (TextView)
                bindings[10], (TextView) bindings[1], (View) bindings[25]);
        // Slot 0 always holds the root the mapping started from.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, so it starts with a pending
        // binding.
        invalidateAll();
    }
}
