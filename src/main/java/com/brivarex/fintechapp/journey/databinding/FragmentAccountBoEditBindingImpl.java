/*
 * Connects the account edit layout to its binding superclass through the data binding runtime. A
 * static table maps thirty view ids to slots 1 to 30 of the array that mapBindings fills, with
 * slot 0 holding the root LinearLayout. The private constructor then hands each slot to the
 * superclass in that constructor's parameter order. The layout binds no variables or observable
 * fields, so the dirty flag only tracks whether a rebind is pending, and executeBindings just
 * clears it.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public class FragmentAccountBoEditBindingImpl extends FragmentAccountBoEditBinding {

    /**
     * No included layouts are bound as nested bindings, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is the slot the view lands in, and it must agree with the bindings[n] casts
        // in the private constructor. For example, edt_money is put at slot 9, and bindings[9] is
        // passed as the first NumberEditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.nested, 2);
        sViewsWithIds.put(R.id.tv_account, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.edt_name, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.tv_money, 7);
        sViewsWithIds.put(R.id.tv_yuan, 8);
        sViewsWithIds.put(R.id.edt_money, 9);
        sViewsWithIds.put(R.id.rv_money, 10);
        sViewsWithIds.put(R.id.tv_invest, 11);
        sViewsWithIds.put(R.id.tv_wan, 12);
        sViewsWithIds.put(R.id.edt_put, 13);
        sViewsWithIds.put(R.id.rv_invest, 14);
        sViewsWithIds.put(R.id.ll_line, 15);
        sViewsWithIds.put(R.id.tv_rate, 16);
        sViewsWithIds.put(R.id.tv_per, 17);
        sViewsWithIds.put(R.id.edt_per, 18);
        sViewsWithIds.put(R.id.rv_rate, 19);
        sViewsWithIds.put(R.id.tv_strategy, 20);
        sViewsWithIds.put(R.id.tv_strategy_edit, 21);
        sViewsWithIds.put(R.id.rl_strategy, 22);
        sViewsWithIds.put(R.id.rv_strategy, 23);
        sViewsWithIds.put(R.id.edt_note, 24);
        sViewsWithIds.put(R.id.tv_count, 25);
        sViewsWithIds.put(R.id.tv_start, 26);
        sViewsWithIds.put(R.id.edt_remark, 27);
        sViewsWithIds.put(R.id.layout_strategy, 28);
        sViewsWithIds.put(R.id.tv_remark_count, 29);
        sViewsWithIds.put(R.id.tv_strategy_title, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAccountBoEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array size: slot 0 for the root plus the 30 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange never
        // handling any. The casts follow the superclass constructor's parameter order rather than
        // the slot numbers, which is why the indices jump around.
        super(bindingComponent, root, 0
            , (com.brivarex.fintechapp.journey.common.widget.NumberEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.EditText) bindings[24]
            , (com.brivarex.fintechapp.journey.common.widget.NumberEditText) bindings[18]
            , (com.brivarex.fintechapp.journey.common.widget.NumberEditText) bindings[13]
            , (com.brivarex.fintechapp.journey.common.widget.HeaderBar) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.brivarex.fintechapp.journey.common.widget.TabRecyclerView) bindings[14]
            , (com.brivarex.fintechapp.journey.common.widget.TabRecyclerView) bindings[10]
            , (com.brivarex.fintechapp.journey.common.widget.TabRecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.brivarex.fintechapp.journey.common.widget.ToggleTextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[27]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because no variables exist that would need bits of their
                // own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use when writing, so
            // it sees their latest update. Any nonzero value means a rebind is still pending.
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
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
