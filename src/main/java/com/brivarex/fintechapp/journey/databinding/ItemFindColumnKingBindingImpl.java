/*
 * Concrete binding for item_find_column_king: it turns the flat view array from mapBindings into
 * the fifteen typed fields of ItemFindColumnKingBinding and keeps the root in mboundView0.
 * Construction maps the views, clears the root's tag, stores the binding on the root and calls
 * invalidateAll. invalidateAll marks work pending and requests a rebind. executeBindings resets
 * the dirty flags, and the IconPage variable arrives through setVariable or setItem and is kept in
 * mItem.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.find.view.FindColumnTabView;

import com.brivarex.fintechapp.appplugin.BR;

public class ItemFindColumnKingBindingImpl extends ItemFindColumnKingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots come in groups of three per position, in the order container, image, text, so
        // position n uses slots 3n-2, 3n-1 and 3n; position 4, for example, is slots 10, 11 and
        // 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_king1, 1);
        sViewsWithIds.put(R.id.iv_king1, 2);
        sViewsWithIds.put(R.id.tv_king1, 3);
        sViewsWithIds.put(R.id.ll_king2, 4);
        sViewsWithIds.put(R.id.iv_king2, 5);
        sViewsWithIds.put(R.id.tv_king2, 6);
        sViewsWithIds.put(R.id.ll_king3, 7);
        sViewsWithIds.put(R.id.iv_king3, 8);
        sViewsWithIds.put(R.id.tv_king3, 9);
        sViewsWithIds.put(R.id.ll_king4, 10);
        sViewsWithIds.put(R.id.iv_king4, 11);
        sViewsWithIds.put(R.id.tv_king4, 12);
        sViewsWithIds.put(R.id.ll_king5, 13);
        sViewsWithIds.put(R.id.iv_king5, 14);
        sViewsWithIds.put(R.id.tv_king5, 15);
    }
    /**
     * All bits are set at construction, so bindings read as pending until executeBindings first
     * clears them.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFindColumnKingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: slot 0 for the root plus slots 1 to 15 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemFindColumnKingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Picks slots out of order to fit the superclass grouping: images are slots 2, 5, 8, 11,
        // 14, containers 1, 4, 7, 10, 13 and texts 3, 6, 9, 12, 15.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, so hasPendingBindings stays true until executeBindings writes
                // 0.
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
        // Any id other than BR.item returns false, telling the caller this binding has no such
        // variable.
        if (BR.item == variableId) {
            setItem((FindColumnTabView.IconPage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable FindColumnTabView.IconPage Item) {
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is tracked; the count passed to the superclass
        // is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
