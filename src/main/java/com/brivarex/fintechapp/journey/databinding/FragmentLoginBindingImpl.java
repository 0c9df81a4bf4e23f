/*
 * Concrete binding for the fragment_login layout: it locates all views in one pass over the tree
 * and feeds them to FragmentLoginBinding's constructor. The public constructor asks
 * ViewDataBinding.mapBindings to fill a 30-slot array, using the static id-to-slot table for views
 * with ids. The private constructor then casts each slot to its field type. No variables are
 * stored and no fields are observed, so the rebind cycle only moves mDirtyFlags: invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    /**
     * Null, so no included layouts are mapped through this table; the included toast view is
     * reached by its id in sViewsWithIds instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array, for example R.id.edt_password to 13,
        // so bindings[13] becomes edtPassword. Slots 0 and 1 are not listed; they are read below
        // as mboundView0 and mboundView1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_toast_view, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.ivSlogan, 4);
        sViewsWithIds.put(R.id.rl_code, 5);
        sViewsWithIds.put(R.id.tv_login_current_type, 6);
        sViewsWithIds.put(R.id.rl_phone, 7);
        sViewsWithIds.put(R.id.edt_phone, 8);
        sViewsWithIds.put(R.id.iv_clean, 9);
        sViewsWithIds.put(R.id.ll_phone, 10);
        sViewsWithIds.put(R.id.tv_phone, 11);
        sViewsWithIds.put(R.id.rl_password, 12);
        sViewsWithIds.put(R.id.edt_password, 13);
        sViewsWithIds.put(R.id.iv_hide, 14);
        sViewsWithIds.put(R.id.ll_password, 15);
        sViewsWithIds.put(R.id.tv_password, 16);
        sViewsWithIds.put(R.id.tv_action, 17);
        sViewsWithIds.put(R.id.uatQuicklyLogin, 18);
        sViewsWithIds.put(R.id.tv_login_status, 19);
        sViewsWithIds.put(R.id.tv_login_password, 20);
        sViewsWithIds.put(R.id.forget_password, 21);
        sViewsWithIds.put(R.id.llProtocolMust, 22);
        sViewsWithIds.put(R.id.cb_must, 23);
        sViewsWithIds.put(R.id.loginContentTv, 24);
        sViewsWithIds.put(R.id.llProtocolOther, 25);
        sViewsWithIds.put(R.id.cb_other, 26);
        sViewsWithIds.put(R.id.tv_other_protocol, 27);
        sViewsWithIds.put(R.id.ll_other, 28);
        sViewsWithIds.put(R.id.tv_wechat, 29);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Kept only so its tag can be cleared in the constructor; it comes from slot 1 of the bindings
     * array.
     */
    @NonNull
    private final FrameLayout mboundView1;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the slot count, one more than the highest index, 29, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot numbers; cbMust is the
        // first view argument but comes from slot 23. Slot 2 is wrapped with
        // ViewLoginToastBinding.bind, and loginToastView is set to null when that slot is empty.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.CheckBox) bindings[26]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.brivarex.fintechapp.journey.common.widget.ToggleImage) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (bindings[2] != null) ? com.brivarex.fintechapp.journey.databinding.ViewLoginToastBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags of both containers; setRootTag then tags the root with this binding so a
        // later bind on the same view can find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with one pending rebind; this replaces the field's -1 initial value with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized because executeBindings may run later through requestRebind, and both
        // methods read or write mDirtyFlags under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so both -1 and the 1 set by invalidateAll report pending
            // work until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and stores nothing; returning true tells the caller the id was
        // handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a rebind only clears the flags; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

}
