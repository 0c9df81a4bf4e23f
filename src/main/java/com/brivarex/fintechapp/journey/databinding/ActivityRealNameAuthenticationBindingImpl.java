/*
 * Binds the real-name authentication layout to its view fields; the layout has no variables or
 * expressions. A static id-to-slot table lets mapBindings fill an array from the inflated tree.
 * The private constructor casts each slot and passes it to the parent in parameter order, wrapping
 * the two included layouts in their own bindings. A dirty-flag word then tracks a pending rebind:
 * invalidateAll sets it and executeBindings only clears it.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRealNameAuthenticationBindingImpl extends ActivityRealNameAuthenticationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 is not listed, so the entries start at 2. The highest
        // index, 23, fixes the array size of 24 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.include_toolbar, 2);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.login_toast_view, 3);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.cl_input_content_root, 4);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.tv_real_phone, 5);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.civ_name, 6);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.ccl_id_type, 7);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.civ_id_num, 8);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.civ_code, 9);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.tv_sent, 10);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.checkBox, 11);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.agreement_tv, 12);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.other_agreement_tv, 13);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.btn_save, 14);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.cl_auth_ok_root, 15);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.iv_auth_ok, 16);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.tv_auth_ok, 17);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.tv_group_view, 18);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.ccl_auth_phone, 19);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.view_divider_1, 20);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.ccl_auth_name, 21);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.view_divider_2, 22);
        sViewsWithIds.put(com.brivarex.fintechapp.journey.R.id.ccl_auth_id, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityRealNameAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's parameter order, not slot order: the first view
     * comes from slot 12 and the second from slot 14. An include slot that mapBindings left null
     * yields a null binding instead of a bind call on null.
     */
    private ActivityRealNameAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (com.brivarex.fintechapp.journey.common.widget.CustomConstraintLayout) bindings[23]
            , (com.brivarex.fintechapp.journey.common.widget.CustomConstraintLayout) bindings[21]
            , (com.brivarex.fintechapp.journey.common.widget.CustomConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckBox) bindings[11]
            , (com.brivarex.fintechapp.journey.account.view.VerifyCodeInputView) bindings[9]
            , (com.brivarex.fintechapp.journey.account.view.CommonInputView) bindings[8]
            , (com.brivarex.fintechapp.journey.account.view.CommonInputView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , bindings[2] != null ? com.brivarex.fintechapp.journey.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , bindings[3] != null ? com.brivarex.fintechapp.journey.databinding.ViewLoginToastBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            );
        // Clears the binding tags on the container and the root, then setRootTag links this
        // binding to the root view.
        this.thirdContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Set under the instance lock, which hasPendingBindings and executeBindings also take;
        // requestRebind then schedules executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist; the local field count passed up is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind, since no view has a bound expression.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
