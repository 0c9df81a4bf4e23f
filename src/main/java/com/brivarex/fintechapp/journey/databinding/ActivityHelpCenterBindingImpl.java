/*
 * Binds activity_help_center by using a static table that maps view ids to array slots, and keeps
 * a dirty-flag word for rebinding. The public constructor has mapBindings walk the root once and
 * fill a 15-slot array: slot 0 holds the root and slots 1 to 14 hold the views listed in
 * sViewsWithIds. The private constructor casts each slot and passes it to the abstract parent. No
 * variables or observable fields are declared, so invalidateAll only sets a flag and requests a
 * rebind, and executeBindings only clears that flag.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivarex.fintechapp.journey.R;

public class ActivityHelpCenterBindingImpl extends ActivityHelpCenterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers are the array indices the private constructor reads; for example,
        // vw_bg_refreshing maps to 1, so bindings[1] becomes vwBgRefreshing. Changing one side
        // without the other mismatches views or fails a cast.
        sViewsWithIds.put(R.id.vw_bg_refreshing, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.commonRefresh, 3);
        sViewsWithIds.put(R.id.rv_reply, 4);
        sViewsWithIds.put(R.id.bottom_layout, 5);
        sViewsWithIds.put(R.id.all_question_tv, 6);
        sViewsWithIds.put(R.id.comment_tv, 7);
        sViewsWithIds.put(R.id.manual_service_iv, 8);
        sViewsWithIds.put(R.id.call_iv, 9);
        sViewsWithIds.put(R.id.search_et, 10);
        sViewsWithIds.put(R.id.delete_iv, 11);
        sViewsWithIds.put(R.id.tv_send, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
    }
    // views
    @NonNull
    private final com.brivarex.fintechapp.journey.common.widget.FitSystemWindowsConstraintLayout mboundView0;

    public ActivityHelpCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root at index 0 plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityHelpCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.brivarex.fintechapp.journey.home.view.CommonRefreshHeader) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Index 0 is the layout root, which mapBindings stores there without an entry in
        // sViewsWithIds.
        this.mboundView0 = (com.brivarex.fintechapp.journey.common.widget.FitSystemWindowsConstraintLayout) bindings[0];
        // The root's plain tag is cleared, and then setRootTag records this binding on the root so
        // it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and it stands for everything; the field's initial all-ones
                // value is also nonzero, so the binding already counts as pending before this line
                // runs.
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
        // Stores nothing and returns true for every variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and no change can mark
        // the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the same lock as invalidateAll, so hasPendingBindings
            // reports false after this; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
