/*
 * Concrete binding for item_video_list. A static table maps each view id to a slot index, the
 * public constructor has the base class collect the views into a 14-slot array, and the private
 * constructor casts those slots into the parent's fields. The layout has no variables or observed
 * fields, so binding work comes down to a dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it. Those three methods touch the flag
 * only while holding this object's monitor.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public class ItemVideoListBindingImpl extends ItemVideoListBinding  {

    /**
     * Stays null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        // Slot 0 is kept for the root, and the numbers 1 to 13 must match the indices cast in the
        // private constructor; for example, R.id.video_player goes to slot 3, which becomes
        // videoPlayer. Renumbering an entry here without changing the matching cast hands a view
        // to the wrong field.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.bottom_menu, 1);
        viewIdMap.put(R.id.space_bottom, 2);
        viewIdMap.put(R.id.video_player, 3);
        viewIdMap.put(R.id.v_placeholder, 4);
        viewIdMap.put(R.id.iv_back, 5);
        viewIdMap.put(R.id.iv_video_share, 6);
        viewIdMap.put(R.id.barrier, 7);
        viewIdMap.put(R.id.recycler_video_flag, 8);
        viewIdMap.put(R.id.tvDisclaimer, 9);
        viewIdMap.put(R.id.tv_video_title, 10);
        viewIdMap.put(R.id.iv_head_pic, 11);
        viewIdMap.put(R.id.tv_user_name, 12);
        viewIdMap.put(R.id.tv_look_num, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: one for the root plus the thirteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }
    private ItemVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (com.brivarex.fintechapp.journey.sns.module.comment.input.DetailBottomBarView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.Space) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[4]
            , (com.brivarex.fintechapp.journey.sns.module.video.widget.TSVideoPlayer) bindings[3]
            );
        // Slot 0 is the root ConstraintLayout, whose tag is cleared once its views have been
        // mapped.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding ever sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value.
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

    /**
     * There are no expressions to evaluate, so a rebind only resets the flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
