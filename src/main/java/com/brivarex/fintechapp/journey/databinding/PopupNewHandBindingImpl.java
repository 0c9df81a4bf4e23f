/*
 * Concrete popup_new_hand binding with no variables and no observed fields. The public constructor
 * collects the root and eleven child views into a twelve-slot array using viewIdToIndex, and the
 * private constructor hands those slots to the base class. A dirty flag is set by invalidateAll
 * and cleared by executeBindings, and hasPendingBindings reports whether it is nonzero. All three
 * access the flag under the instance lock.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public class PopupNewHandBindingImpl extends PopupNewHandBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Set to 1 by invalidateAll and to 0 by executeBindings. It is read and written only inside
     * synchronized(this).
     */
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    // Maps child view ids to their slot in the bindings array
    static {
        viewIdToIndex.put(R.id.iv_bg, 1);
        viewIdToIndex.put(R.id.iv_close, 2);
        viewIdToIndex.put(R.id.iv_title, 3);
        viewIdToIndex.put(R.id.iv_section_one, 4);
        viewIdToIndex.put(R.id.iv_section_two, 5);
        viewIdToIndex.put(R.id.iv_section_three, 6);
        viewIdToIndex.put(R.id.iv_man, 7);
        viewIdToIndex.put(R.id.close_icon, 8);
        viewIdToIndex.put(R.id.section_one_image, 9);
        viewIdToIndex.put(R.id.section_three_image, 10);
        viewIdToIndex.put(R.id.section_two_image, 11);
    }

    public PopupNewHandBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The size 12 is slot 0 for the root plus the eleven ids registered in viewIdToIndex.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, includedLayouts, viewIdToIndex));
    }

    private PopupNewHandBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are read in the base constructor's parameter order, so the indices do not ascend.
        // For example, ivMan takes slot 7 (iv_man) as the third image, and ivSectionThree takes
        // slot 6 before ivSectionTwo takes slot 5. Any change to viewIdToIndex needs matching
        // changes here.
        super(dataBindingComponent, view, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]);
        // -1 marks every bit dirty until invalidateAll, two lines below, sets it to 1.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root layout's tag, then setRootTag associates this binding with the view for
        // ViewDataBinding.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id without storing the value, since this class holds no
        // variable fields.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 no observable fields are registered, so no change is reported.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        // Nothing is written to views; clearing the flag makes hasPendingBindings return false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
