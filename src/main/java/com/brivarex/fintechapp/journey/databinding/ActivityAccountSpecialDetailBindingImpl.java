/*
 * Binds the account special detail layout for Android data binding. A static table maps seventeen
 * view ids to slots in a binding array, and the public constructor has mapBindings fill that array
 * from the inflated root. The private constructor then casts each slot to its view type and hands
 * it to the superclass. setVariable stores nothing and executeBindings touches no view, so the
 * dirty flag only records whether the first bind pass is still pending.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivarex.fintechapp.journey.R;

public class ActivityAccountSpecialDetailBindingImpl extends ActivityAccountSpecialDetailBinding  {

    /**
     * Null tells mapBindings this layout has no included layouts to bind as nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root
     * RelativeLayout. For example, R.id.vp2 maps to 10, so that ViewPager2 arrives as
     * bindings[10].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.yellow_notify, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
        sViewsWithIds.put(R.id.sc, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_note, 8);
        sViewsWithIds.put(R.id.iv_edit, 9);
        sViewsWithIds.put(R.id.vp2, 10);
        sViewsWithIds.put(R.id.iv_record, 11);
        sViewsWithIds.put(R.id.iv_new_hand, 12);
        sViewsWithIds.put(R.id.btn_new_hand, 13);
        sViewsWithIds.put(R.id.background_icon, 14);
        sViewsWithIds.put(R.id.banner_icon, 15);
        sViewsWithIds.put(R.id.help_icon, 16);
        sViewsWithIds.put(R.id.pager, 17);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityAccountSpecialDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the array mapBindings allocates; only slots 0 to 17 are named by the
        // map and the root, and a slot whose view isn't found stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSpecialDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange always
        // returning false. Slots 7 and 8 are each offered to two parameters, once as MoneyTextView
        // and once as TextView, and each parameter gets null when the view is not of that type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (com.brivarex.fintechapp.journey.common.widget.HeaderBar) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (com.brivarex.fintechapp.journey.wealth.view.AccountSpecialListView) bindings[4]
            , (com.brivarex.fintechapp.journey.account.engine.view.ShadowContainer) bindings[5]
            , (bindings[7] instanceof com.brivarex.fintechapp.journey.common.widget.MoneyTextView ? (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[7] : null)
            , (bindings[8] instanceof com.brivarex.fintechapp.journey.common.widget.MoneyTextView ? (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[8] : null)
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (com.brivarex.fintechapp.journey.wealth.view.AccountSpecialYellowView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (androidx.viewpager2.widget.ViewPager2) bindings[17]
            , (bindings[7] instanceof android.widget.TextView ? (android.widget.TextView) bindings[7] : null)
            , (bindings[8] instanceof android.widget.TextView ? (android.widget.TextView) bindings[8] : null)
            );
        // Slot 0 holds the layout root, which the id map never names.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then attaches this binding to the root view so
        // it can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables or observed fields to track.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without keeping the value, so nothing is rebound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind pass; after this hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
