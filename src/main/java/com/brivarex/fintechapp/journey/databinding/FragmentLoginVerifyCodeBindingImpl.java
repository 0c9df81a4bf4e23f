/*
 * Concrete binding for fragment_login_verify_code. mapBindings walks the tree into an 11-slot
 * array, using sViewsWithIds to place each view that has an id, and the private constructor casts
 * the slots into the fields of FragmentLoginVerifyCodeBinding. No variables are stored and no
 * fields are observed, so the rebind cycle only sets mDirtyFlags in invalidateAll and clears it in
 * executeBindings.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public class FragmentLoginVerifyCodeBindingImpl extends FragmentLoginVerifyCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 through 10; for example, R.id.verificationView goes to slot 9,
        // which becomes verificationView. Slots 0 and 1 are not listed; they are read as the
        // RelativeLayout mboundView0 and the FrameLayout rootLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_toast_view, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.ivSlogan, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.tv_phone, 6);
        sViewsWithIds.put(R.id.tv_phone_value, 7);
        sViewsWithIds.put(R.id.rl_input, 8);
        sViewsWithIds.put(R.id.verificationView, 9);
        sViewsWithIds.put(R.id.tv_countdown, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentLoginVerifyCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one more than the highest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLoginVerifyCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, a FrameLayout, becomes rootLayout. Slot 2 is wrapped with
        // ViewLoginToastBinding.bind, and the field is set to null when that slot is empty.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (bindings[2] != null) ? com.brivarex.fintechapp.journey.databinding.ViewLoginToastBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.RelativeLayout) bindings[8]
            , (com.brivarex.fintechapp.journey.common.widget.LoginCountdownTv) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.brivarex.fintechapp.journey.account.engine.view.VerificationCodeView) bindings[9]
            );
        // rootLayout is set only once super has returned, so its tag is cleared here, together
        // with mboundView0's.
        this.rootLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with one pending rebind, replacing the field's -1 initial value with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending until executeBindings sets it to 0.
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
            // No expressions to apply, so a rebind only clears the flags under the same lock used
            // by invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

}
