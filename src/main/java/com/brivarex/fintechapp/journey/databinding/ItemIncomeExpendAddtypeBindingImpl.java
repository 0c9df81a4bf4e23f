/*
 * Concrete binding that renders an IncomeExpenseInitialInfo as an icon and a text. Two dirty bits
 * drive it: 0x1 is set when the info changes, and 0x2 is set by invalidateAll.
 * setIncomeExpenseInitialInfo stores the value, sets bit 0x1 and requests a rebind.
 * executeBindings then reads the icon and the asset-type description, and pushes them through
 * IconBindingAdapter and TextViewBindingAdapter.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

import bindingadapter.IconBindingAdapter;
import com.brivarex.fintechapp.appplugin.BR;

public class ItemIncomeExpendAddtypeBindingImpl extends ItemIncomeExpendAddtypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon container is found by id, in slot 3. Slots 0, 1 and 2 are filled from
        // binding tags in the layout.
        sViewsWithIds.put(R.id.rl_icon, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemIncomeExpendAddtypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the content root, the icon image, the text view and the icon container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemIncomeExpendAddtypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.iconImage.setTag(null);
        // The text view in slot 2 stays private. The binding writes to it, but callers cannot
        // reach it through the base class.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the next pass to apply the current info, even if it was never
                // set.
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
        if (BR.item == variableId) {
            setIncomeExpenseInitialInfo((com.brivarex.fintechapp.journey.accountbook.beans.response.IncomeExpenseInitialInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIncomeExpenseInitialInfo(@Nullable com.brivarex.fintechapp.journey.accountbook.beans.response.IncomeExpenseInitialInfo IncomeExpenseInitialInfo) {
        // Sets bit 0x1, notifies listeners of BR.item and schedules a rebind. Several calls before
        // the pass result in one pass using the latest value.
        this.incomeExpenseInitialInfo = IncomeExpenseInitialInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String incomeExpenseInitialInfoAssetTypeDesc = null;
        int incomeExpenseInitialInfoIcon = 0;
        com.brivarex.fintechapp.journey.accountbook.beans.response.IncomeExpenseInitialInfo incomeExpenseInitialInfo = this.incomeExpenseInitialInfo;

        // The mask 0x3 covers both bits. For example, after only the setter runs, 0x1 & 0x3 = 1,
        // which is not zero, so the values are read. After invalidateAll, 0x2 & 0x3 = 2, which
        // also passes.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null info, the icon stays 0 and the text stays null, and both defaults
                // are still pushed to the views below.
                if (incomeExpenseInitialInfo != null) {
                    // read incomeExpenseInitialInfo.assetTypeDesc
                    incomeExpenseInitialInfoAssetTypeDesc = incomeExpenseInitialInfo.getAssetTypeDesc();
                    // read incomeExpenseInitialInfo.icon
                    incomeExpenseInitialInfoIcon = incomeExpenseInitialInfo.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon is applied through the app's IconBindingAdapter, which receives the icon as
            // an int.
            IconBindingAdapter.setIcon(this.iconImage, incomeExpenseInitialInfoIcon);
            // The text is applied through the library adapter rather than a direct setText call.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, incomeExpenseInitialInfoAssetTypeDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
