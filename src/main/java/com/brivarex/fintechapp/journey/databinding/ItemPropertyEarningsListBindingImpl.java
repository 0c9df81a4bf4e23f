/*
 * Concrete binding for the earnings list row. It locates the tagged views of the inflated tree
 * once, hands thirty of them to the abstract parent in a fixed order and keeps the root
 * RelativeLayout itself. Its only state is mDirtyFlags: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, each under the object's lock. setVariable is the generic
 * entry point that routes the asset id to setAsset, which only stores the value, and
 * executeBindings writes nothing to any view.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

import com.brivarex.fintechapp.appplugin.BR;

public class ItemPropertyEarningsListBindingImpl extends ItemPropertyEarningsListBinding  {

    /**
     * This layout includes no other layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the ids take slots 1 to 30 and mapBindings is asked for 31 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips, 1);
        sViewsWithIds.put(R.id.item_chs, 2);
        sViewsWithIds.put(R.id.cl_left, 3);
        sViewsWithIds.put(R.id.rv_tag, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_hold, 6);
        sViewsWithIds.put(R.id.tv_all, 7);
        sViewsWithIds.put(R.id.rl_yes, 8);
        sViewsWithIds.put(R.id.tv_yes, 9);
        sViewsWithIds.put(R.id.tv_title_change, 10);
        sViewsWithIds.put(R.id.tv_hold_value, 11);
        sViewsWithIds.put(R.id.tv_all_value, 12);
        sViewsWithIds.put(R.id.tv_yes_value, 13);
        sViewsWithIds.put(R.id.card_quick_bookkeeping, 14);
        sViewsWithIds.put(R.id.item_refresh, 15);
        sViewsWithIds.put(R.id.item_delete, 16);
        sViewsWithIds.put(R.id.cl_container, 17);
        sViewsWithIds.put(R.id.iv_arrow, 18);
        sViewsWithIds.put(R.id.tv_all_label, 19);
        sViewsWithIds.put(R.id.tv_auto_update, 20);
        sViewsWithIds.put(R.id.tv_category_name, 21);
        sViewsWithIds.put(R.id.tv_delete, 22);
        sViewsWithIds.put(R.id.tv_detail, 23);
        sViewsWithIds.put(R.id.tv_earnings, 24);
        sViewsWithIds.put(R.id.tv_hint, 25);
        sViewsWithIds.put(R.id.tv_hold_label, 26);
        sViewsWithIds.put(R.id.tv_rate, 27);
        sViewsWithIds.put(R.id.tv_total, 28);
        sViewsWithIds.put(R.id.tv_unit, 29);
        sViewsWithIds.put(R.id.tv_yes_label, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemPropertyEarningsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns the slot array built from
        // sViewsWithIds. The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ItemPropertyEarningsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot the id table assigned. For example, bindings[14] is the view
        // with id card_quick_bookkeeping and becomes cardQuickBookkeeping, the first view
        // argument. A wrong index would either throw ClassCastException or quietly put another
        // TextView in the field. The 0 means no observable fields are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            );
        // Slot 0 is the root itself. It is kept here because the parent class has no field for the
        // root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag, which mapBindings has already consumed. setRootTag then
        // stores this binding on the root so later lookups for that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty once at construction, so hasPendingBindings reports true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only value this class sets. Any non-zero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the long under the same lock its writers use, so the check never sees a partly
        // written value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.asset; any other id is ignored and reported as false. For the
        // asset id, null is accepted, but a value that is not a UserAsset makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (BR.asset == variableId) {
            setAsset((com.brivarex.fintechapp.journey.accountbook.beans.response.UserAsset) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAsset(@Nullable com.brivarex.fintechapp.journey.accountbook.beans.response.UserAsset Asset) {
        // Only stores the value. It sets no dirty flag and requests no rebind, so assigning an
        // asset does not change any view.
        this.asset = Asset;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Marks all pending work as done; no view property is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
