/*
 * Binds the asset-share screen layout for the data binding framework. A static table maps layout
 * view ids to slots in an array. The constructor fills that array once from the inflated root and
 * hands the typed views to the generated superclass. A single long of dirty flags tracks whether a
 * rebind is pending. The class sets no variables and reacts to no field changes, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear those flags. The constructor
 * finishes its tag setup before invalidateAll requests the first rebind.
 */
package com.brivarex.fintechapp.journey.databinding;

import com.brivarex.fintechapp.journey.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAssetShareBindingImpl extends ActivityAssetShareBinding {

    /**
     * Null because mapBindings has no included layouts to resolve for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array built by mapBindings, with slot 0 left for the
     * root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are R.id values and values are array indexes that the constructor reads back. A
        // slot number here and the cast for that index below must name the same view: tv_total is
        // put at 15 and read back as a MoneyTextView from bindings[15].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.nested, 1);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.rl_root, 2);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.tv_name, 3);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.tv_date, 4);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.rl_content, 5);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.iv_top, 6);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.rl_data, 7);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.rl_status, 8);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.ll_action, 9);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.tv_action, 10);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.tl_eyes, 11);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.tv_status_value, 12);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.tv_yuan, 13);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.ll_data, 14);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.tv_total, 15);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.tv_target, 16);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.tv_rate, 17);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.tv_rate_value, 18);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.dash, 19);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.tab, 20);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.tv_share_title, 21);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.iv_qr_code, 22);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.tv_money, 23);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.tv_invest, 24);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.tv_save, 25);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.iv_icon, 26);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.header, 27);
        // These entries use the imported R, which is the same class as the fully qualified R in
        // the entries above.
        sViewsWithIds.put(R.id.amount_text, 28);
        sViewsWithIds.put(R.id.day_profit_label, 29);
        sViewsWithIds.put(R.id.day_profit_title, 30);
        sViewsWithIds.put(R.id.header, 27);
        sViewsWithIds.put(R.id.rl_root, 2);
        sViewsWithIds.put(R.id.total_label, 33);
        sViewsWithIds.put(R.id.tv_rate, 17);
        sViewsWithIds.put(R.id.tv_rate_value, 18);
        sViewsWithIds.put(R.id.tv_status_value, 12);
        sViewsWithIds.put(R.id.tv_total, 15);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the view tree under root into a 38-slot array and places each view it
     * finds by id at its sViewsWithIds index. The private constructor then picks the typed views
     * out of those slots.
     */
    public ActivityAssetShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] holds the root layout and the other indexes follow sViewsWithIds, so each cast
     * below depends on that table.
     */
    private ActivityAssetShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brivarex.fintechapp.journey.common.widget.DashLine) bindings[19]
            , (com.brivarex.fintechapp.journey.common.widget.HeaderBar) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.brivarex.fintechapp.journey.wealth.money.view.AssetShareTabView) bindings[20]
            , (com.brivarex.fintechapp.journey.common.widget.ToggleImage) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[12]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[16]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (com.brivarex.fintechapp.journey.common.widget.HeaderBar) bindings[27]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[15]
            );
        // The root slot is kept as mboundView0 and its tag is cleared after mapping. setRootTag
        // registers this binding on root before invalidateAll requests the first pass, so that
        // pass runs on a fully built object.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting the flags to 1 marks a rebind as pending, and requestRebind asks the base class to
     * run executeBindings. The lock guards mDirtyFlags against a concurrent executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit is set, for example right after construction when
     * invalidateAll has left the value 1. It reads under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and returns true without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    /**
     * Returns false for every field, so no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flags under the lock and pushes no values into views. After it runs,
     * hasPendingBindings returns false until invalidateAll is called again.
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
