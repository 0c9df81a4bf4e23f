package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.appplugin.BR;
import com.brivarex.fintechapp.journey.R;

/**
 * Binding for item_property_cash_list: slot 0 is the root, then one slot per view with an id.
 */
public class ItemPropertyCashListBindingImpl extends ItemPropertyCashListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 1);
        sViewsWithIds.put(R.id.item_chs, 2);
        sViewsWithIds.put(R.id.iv_arrow, 3);
        sViewsWithIds.put(R.id.ll_left, 4);
        sViewsWithIds.put(R.id.ll_more, 5);
        sViewsWithIds.put(R.id.tv_all_label, 6);
        sViewsWithIds.put(R.id.tv_auto_update, 7);
        sViewsWithIds.put(R.id.tv_category_name, 8);
        sViewsWithIds.put(R.id.tv_delete, 9);
        sViewsWithIds.put(R.id.tv_detail, 10);
        sViewsWithIds.put(R.id.tv_earnings, 11);
        sViewsWithIds.put(R.id.tv_hint, 12);
        sViewsWithIds.put(R.id.tv_hold_label, 13);
        sViewsWithIds.put(R.id.tv_money, 14);
        sViewsWithIds.put(R.id.tv_rate, 15);
        sViewsWithIds.put(R.id.tv_tag, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.tv_total, 18);
        sViewsWithIds.put(R.id.tv_unit, 19);
        sViewsWithIds.put(R.id.tv_yes_label, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPropertyCashListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemPropertyCashListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
