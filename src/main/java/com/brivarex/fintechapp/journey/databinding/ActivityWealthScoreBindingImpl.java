/*
 * Concrete binding for activity_wealth_score. The constructor collects the root and seventeen id'd
 * views with mapBindings, passes them to the parent in its field order, and marks the binding
 * dirty. No variables or observed fields exist, so a rebind only cycles mDirtyFlags: invalidateAll
 * sets a bit and calls requestRebind, executeBindings resets it, and hasPendingBindings reports
 * any set bit. Reads and writes of mDirtyFlags lock on this object.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public class ActivityWealthScoreBindingImpl extends ActivityWealthScoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and the listed ids take slots 1 to 17 in the order of this table.
        // For example, R.id.header is slot 16 and becomes the first parent argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 1);
        sViewsWithIds.put(R.id.ns_scroll, 2);
        sViewsWithIds.put(R.id.tv_score, 3);
        sViewsWithIds.put(R.id.iv_score, 4);
        sViewsWithIds.put(R.id.ll_compare_pre, 5);
        sViewsWithIds.put(R.id.iv_score_change, 6);
        sViewsWithIds.put(R.id.tv_score_change, 7);
        sViewsWithIds.put(R.id.pentagon, 8);
        sViewsWithIds.put(R.id.tv_tips, 9);
        sViewsWithIds.put(R.id.ll_reserve, 10);
        sViewsWithIds.put(R.id.tv_setting, 11);
        sViewsWithIds.put(R.id.wealth_bar, 12);
        sViewsWithIds.put(R.id.tv_setting_tips, 13);
        sViewsWithIds.put(R.id.rv_score, 14);
        sViewsWithIds.put(R.id.ll_look, 15);
        sViewsWithIds.put(R.id.header, 16);
        sViewsWithIds.put(R.id.header_white, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWealthScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the root plus seventeen mapped views. It has to grow with
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityWealthScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots are consumed out of sequence.
        // header is slot 16, headerWhite slot 17, ivImg slot 1, and wealthBar, last, slot 12.
        super(bindingComponent, root, 0
            , (com.brivarex.fintechapp.journey.common.widget.HeaderBar) bindings[16]
            , (com.brivarex.fintechapp.journey.common.widget.HeaderBar) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.brivarex.fintechapp.journey.common.widget.WealthSpiderView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (com.brivarex.fintechapp.journey.common.widget.wealthprogress.WealthBar) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root tag, then setRootTag records this binding on root so the library can
        // find it for that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer's all-ones value and narrows the flags to one bit
        // before requesting a rebind.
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
            // True from invalidateAll until executeBindings runs, and false afterwards, because
            // nothing else sets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id and keeps no value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the dirty bits, since there are no binding expressions to apply.
            mDirtyFlags = 0;
        }
    }
    /**
     * Initialized with all bits set. The constructor's invalidateAll replaces this with a single
     * bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
