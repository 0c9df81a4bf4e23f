/*
 * Concrete binding for the set-password layout: the static tables map view ids to slots, the
 * constructor pulls views from those slots into the parent's fields, and a dirty-flag word tracks
 * whether a rebind is pending. There are no variables or observable fields, so executeBindings
 * only clears the flag. invalidateAll marks the binding dirty and asks for a rebind, and
 * hasPendingBindings reports whether that has happened yet.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSetPasswordBindingImpl extends FragmentSetPasswordBinding {

    /**
     * Null because the layout declares no included layouts for this table; the toast view is
     * instead bound below from its own slot.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array that mapBindings fills. Slots 0 and
        // 1 are missing here because the root and the FrameLayout are found through their tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.login_toast_view, 2);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.iv_back, 3);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.ivSlogan, 4);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.tv_info_status, 5);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.tv_tips, 6);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.rl_code, 7);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.rl_password, 8);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.edt_pd, 9);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.iv_hide, 10);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.rl_confirm_password, 11);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.edt_confirm_pd, 12);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.iv_confirm_hide, 13);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.tv_action, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Set to all ones at creation and overwritten by invalidateAll in the constructor; any nonzero
     * value means a rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one slot for each index 0 through 14 used in the
        // tables and constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class this binding observes no fields. The arguments index the
        // array in constructor order; for example, slot 12 (edt_confirm_pd) becomes edtConfirmPd.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.brivarex.fintechapp.journey.common.widget.ToggleImage) bindings[13]
            , (com.brivarex.fintechapp.journey.common.widget.ToggleImage) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (bindings[2] != null) ? com.brivarex.fintechapp.journey.databinding.ViewLoginToastBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The root and the FrameLayout were located by their binding tags; clearing them gives the
        // views back their normal null tag.
        this.frameLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag updates are synchronized on this binding, so a rebind requested from one thread
        // sees the state another thread wrote.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean executeBindings has not yet run since the last invalidation.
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
        // Always false because no observable fields are registered (local field count 0), so no
        // change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound in this layout, so the only work is to reset the dirty flags;
        // hasPendingBindings then reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
