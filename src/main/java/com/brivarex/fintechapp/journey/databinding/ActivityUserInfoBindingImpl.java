/*
 * Concrete binding for activity_user_info, a layout with no variables or expressions, so its
 * rebind cycle only tracks a dirty flag. The public constructor has mapBindings collect the views
 * listed in sViewsWithIds into a ten-slot array, with slot 0 for the root. The private constructor
 * passes those views to the base class in its field order. invalidateAll marks the binding dirty
 * and requests a rebind, and executeBindings later only clears the flag.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.view.MineItemView;
import com.brivarex.fintechapp.journey.sns.module.widget.UserAvatarView;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 belongs to the root, so these
        // nine ids fill slots 1 to 9 of the ten passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_toolbar, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.ll_info, 3);
        sViewsWithIds.put(R.id.miv_auth, 4);
        sViewsWithIds.put(R.id.miv_nickname, 5);
        sViewsWithIds.put(R.id.miv_gender, 6);
        sViewsWithIds.put(R.id.miv_birthday, 7);
        sViewsWithIds.put(R.id.miv_address, 8);
        sViewsWithIds.put(R.id.miv_topic, 9);
    }

    public ActivityUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, not by position. For example, mivAddress is the fifth view
        // argument but reads bindings[8], because miv_address was put at slot 8. The toolbar is
        // null when slot 1 found no view. The local field count is 0 because no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , bindings[1] != null ? IncludeToolbarBinding.bind((View) bindings[1]) : null
            , (UserAvatarView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (MineItemView) bindings[8]
            , (MineItemView) bindings[4]
            , (MineItemView) bindings[7]
            , (MineItemView) bindings[6]
            , (MineItemView) bindings[5]
            , (MineItemView) bindings[9]
            );
        // Clears the tag the inflated root view carried, before setRootTag stores this binding on
        // root so the binding can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit set anywhere. Any nonzero value makes
                // hasPendingBindings report true until executeBindings resets it.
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
        // No variables are declared, so nothing is stored, and true is returned for every id.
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
