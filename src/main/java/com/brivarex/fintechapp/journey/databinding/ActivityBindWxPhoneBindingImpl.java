/*
 * Fills the abstract ActivityBindWxPhoneBinding fields from a slot array that mapBindings builds
 * by walking the inflated tree. Slot 0 is the root RelativeLayout, and slots 1 to 12 come from the
 * id table below. The layout has no variables or expressions. Its rebind cycle therefore only
 * moves one dirty bit: invalidateAll sets it and asks for a rebind, and executeBindings clears it.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public class ActivityBindWxPhoneBindingImpl extends ActivityBindWxPhoneBinding  {

    /**
     * No included layouts, so mapBindings receives null for this table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns. The constructor then
        // reads slots by index; for example, edt_phone is slot 7 and becomes edtPhone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.ivSlogan, 2);
        sViewsWithIds.put(R.id.tv_info_status, 3);
        sViewsWithIds.put(R.id.tv_slogan, 4);
        sViewsWithIds.put(R.id.rl_code, 5);
        sViewsWithIds.put(R.id.rl_phone, 6);
        sViewsWithIds.put(R.id.edt_phone, 7);
        sViewsWithIds.put(R.id.iv_clean, 8);
        sViewsWithIds.put(R.id.ll_phone, 9);
        sViewsWithIds.put(R.id.tv_phone, 10);
        sViewsWithIds.put(R.id.tv_action, 11);
        sViewsWithIds.put(R.id.fl_bind_wx, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBindWxPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: index 0 for the root plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityBindWxPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // The root is taken from slot 0 and its tag cleared, so nothing stays on it as a pending
        // view tag.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds it again.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the single bit and schedules the
        // first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Reads and writes of mDirtyFlags all happen under the instance lock.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate, so a pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
