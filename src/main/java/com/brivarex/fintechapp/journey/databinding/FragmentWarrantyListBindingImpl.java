/*
 * Builds the concrete warranty-list binding. mapBindings fills a three-slot array from the static
 * table, and the constructor passes slots 1 and 2 to the base class. It keeps slot 0 as the root
 * LinearLayout and clears its marker tag. It then ties the binding to the root and requests a
 * first pass. With no variables or observable fields, the only state is the pending-work flag,
 * which executeBindings resets.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public class FragmentWarrantyListBindingImpl extends FragmentWarrantyListBinding {

 @Nullable
 private static final ViewDataBinding.IncludedLayouts sIncludes;

 @Nullable
 private static final SparseIntArray sViewsWithIds;

 static {
   sIncludes = null;
   sViewsWithIds = new SparseIntArray();
   // Slot 0, the root LinearLayout, has no entry; mapBindings places it from the root itself.
   sViewsWithIds.put(R.id.rv_header, 1);
   sViewsWithIds.put(R.id.rv_insurance, 2);
 }

 /**
  * All bits start set, so hasPendingBindings is true until the first executeBindings.
  */
 private long mDirtyFlags = -1L;
 // views
 @NonNull
 private final LinearLayout rootLayout;

 public FragmentWarrantyListBindingImpl(@Nullable DataBindingComponent bindingComponent,
     @NonNull View root) {
   // 3 slots: index 0 for the root plus the two mapped lists at 1 and 2.
   this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
 }

 private FragmentWarrantyListBindingImpl(DataBindingComponent bindingComponent, View root,
     Object[] bindings) {
   // No observable local fields, then the two lists in the base constructor's order.
   super(bindingComponent, root, 0
       , (androidx.recyclerview.widget.RecyclerView) bindings[1]
       , (com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView) bindings[2]
       );
   // The root is kept privately, and its marker tag is cleared once the views have been mapped.
   this.rootLayout = (android.widget.LinearLayout) bindings[0];
   this.rootLayout.setTag(null);
   setRootTag(root);
   // Sets the pending flag to 0x1 and requests the first binding pass.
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
     // No variables are declared, so any id is accepted and nothing is kept.
     boolean variableSet = true;
   return variableSet;
 }

 @Override
 protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
   return false;
 }

 @Override
 protected void executeBindings() {
   // Clearing the flag is the whole pass; the layout has no expressions to evaluate.
   synchronized(this) {
       mDirtyFlags = 0;
   }
}
}
