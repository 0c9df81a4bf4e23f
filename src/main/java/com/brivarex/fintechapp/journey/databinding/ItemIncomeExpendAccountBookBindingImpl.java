/*
 * Concrete binding for the account-book item. A static table maps thirteen layout ids to slots 1
 * to 13 of a fifteen-slot array. mapBindings fills those slots, and the constructor casts them
 * into the base fields, with slot 0 as the root. setVariable accepts only BR.item, and the setter
 * just stores the record. executeBindings clears the dirty flag and writes nothing to the views.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

import com.brivarex.fintechapp.appplugin.BR;

public class ItemIncomeExpendAccountBookBindingImpl extends ItemIncomeExpendAccountBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a layout id to its slot in the array that mapBindings fills. For
        // example, R.id.tv_desc goes to slot 4, which becomes descText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_income_expend_account_book_icon, 1);
        sViewsWithIds.put(R.id.tv_item_income_expend_account_book_ll, 2);
        sViewsWithIds.put(R.id.tv_item_income_expend_account_book_title, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
        sViewsWithIds.put(R.id.tv_item_income_expend_account_book_right_ll, 5);
        sViewsWithIds.put(R.id.tv_item_income_expend_account_book_money, 6);
        sViewsWithIds.put(R.id.tv_item_income_expend_account_book_date, 7);
        sViewsWithIds.put(R.id.assets_view, 8);
        sViewsWithIds.put(R.id.icon_view, 9);
        sViewsWithIds.put(R.id.item_income_expend_ranking_cost, 10);
        sViewsWithIds.put(R.id.item_income_expend_ranking_title, 11);
        sViewsWithIds.put(R.id.percent_view, 12);
        sViewsWithIds.put(R.id.seek_bar, 13);
    }

    public ItemIncomeExpendAccountBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: slot 0 is the root, and slots 1 to 13 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemIncomeExpendAccountBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is passed twice, once for moneyText and again for
        // tvItemIncomeExpendAccountBookMoney.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        // Only the root's tag is cleared; the other views were located by id through the table
        // rather than by tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks an invalidate-all pass.
                mDirtyFlags = 0x2L;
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
        // A value passed with BR.item must be an IncomeExpendRecord or null; any other type throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setIncomeExpendRecord((com.brivarex.fintechapp.journey.accountbook.beans.response.IncomeExpendRecord) variable);
        }
        else {
            // A false return tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIncomeExpendRecord(@Nullable com.brivarex.fintechapp.journey.accountbook.beans.response.IncomeExpendRecord IncomeExpendRecord) {
        // The setter only stores the record. It sets no dirty bit and requests no rebind, so this
        // call does not refresh any view.
        this.incomeExpendRecord = IncomeExpendRecord;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no field of the record reaches the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
