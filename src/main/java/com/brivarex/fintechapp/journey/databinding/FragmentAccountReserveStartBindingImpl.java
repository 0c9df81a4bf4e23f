/*
 * Connects the reserve-start fragment layout to the typed view fields of its
 * FragmentAccountReserveStartBinding parent. The layout has a RelativeLayout root and seventeen
 * child views with ids, and it holds no bound values. The public constructor has mapBindings walk
 * the inflated tree once into an 18-slot array, using sViewsWithIds to put each id at its slot.
 * The private constructor then casts each slot into the parent constructor. After that, the
 * dirty-flag methods only track whether a rebind is pending: invalidateAll sets it,
 * executeBindings clears it, and nothing is ever written into the views.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public class FragmentAccountReserveStartBindingImpl extends FragmentAccountReserveStartBinding  {

    /**
     * Null because mapBindings has no included layouts to expand into nested bindings for this
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a child view id to its slot in the bindings array. Slot 0 is kept for
        // the root, so the entries run from 1 to 17, and that is why mapBindings is asked for 18
        // slots. A new view needs a new slot and a larger count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_account_reserve, 1);
        sViewsWithIds.put(R.id.iv_img, 2);
        sViewsWithIds.put(R.id.rl_reserve_account, 3);
        sViewsWithIds.put(R.id.iv_reserve, 4);
        sViewsWithIds.put(R.id.ll_reserve, 5);
        sViewsWithIds.put(R.id.tv_reserve_account, 6);
        sViewsWithIds.put(R.id.rl_special_account, 7);
        sViewsWithIds.put(R.id.iv_special, 8);
        sViewsWithIds.put(R.id.ll_special, 9);
        sViewsWithIds.put(R.id.tv_special_account, 10);
        sViewsWithIds.put(R.id.rl_account_long, 11);
        sViewsWithIds.put(R.id.iv_long, 12);
        sViewsWithIds.put(R.id.tv_account_long, 13);
        sViewsWithIds.put(R.id.rl_account_bo, 14);
        sViewsWithIds.put(R.id.iv_bo, 15);
        sViewsWithIds.put(R.id.tv_account_bo, 16);
        sViewsWithIds.put(R.id.arv_reserve, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAccountReserveStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 must stay one above the highest slot in sViewsWithIds, or mapBindings has no room
        // for slot 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAccountReserveStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so
        // bindings[17] comes first. The leading 0 is the count of observable local fields, which
        // is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (com.brivarex.fintechapp.journey.wealth.view.AccountReserveView) bindings[17]
            , (com.brivarex.fintechapp.journey.common.widget.ToggleImage) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (com.brivarex.fintechapp.journey.common.widget.ToggleImage) bindings[12]
            , (com.brivarex.fintechapp.journey.common.widget.ToggleImage) bindings[4]
            , (com.brivarex.fintechapp.journey.common.widget.ToggleImage) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the root RelativeLayout. Its tag is cleared once mapping is done, and
        // setRootTag then stores this binding on the root view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, narrowing the flags to 1 and
        // scheduling the first, empty binding pass.
        invalidateAll();
    }

    /**
     * Only bit 1 is ever used. The flag is written under the lock so it cannot race
     * executeBindings clearing it, and requestRebind is called outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings first runs, because the flags start non-zero
     * and only executeBindings resets them to 0.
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
     * Ignores both the id and the value and returns true for every id, so no variable is ever
     * stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so this returns false and a field change never triggers
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    /**
     * There are no binding expressions to evaluate, so a pass only clears the pending state.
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
