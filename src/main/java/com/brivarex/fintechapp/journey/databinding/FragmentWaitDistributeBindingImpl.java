/*
 * Builds the concrete wait-distribute binding. A static id-to-slot table drives mapBindings, and
 * the private constructor reads the resulting array by index into the base fields. It then clears
 * the scroll root's marker tag, tags the root and schedules a first pass. Dirty flags under a lock
 * on this track whether a pass is pending. Because the layout has no variables, expressions or
 * stubs, executeBindings only resets those flags.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public class FragmentWaitDistributeBindingImpl extends FragmentWaitDistributeBinding {

 @Nullable
 private static final ViewDataBinding.IncludedLayouts sIncludes;

 @Nullable
 private static final SparseIntArray sViewsWithIds;

 static {
   // No included layouts are declared.
   sIncludes = null;
   sViewsWithIds = new SparseIntArray();
   sViewsWithIds.put(R.id.header, 1);
   sViewsWithIds.put(R.id.smart, 2);
   // Slot 3 (wait_distribute) becomes accountView. Slot 6 (vit_notify_switch) becomes
   // notifySwitch, and slots 11 and 12 become leftTitle and rightTitle. Field names do not follow
   // the ids.
   sViewsWithIds.put(R.id.wait_distribute, 3);
   sViewsWithIds.put(R.id.ll_sort, 4);
   sViewsWithIds.put(R.id.tv_more, 5);
   sViewsWithIds.put(R.id.vit_notify_switch, 6);
   sViewsWithIds.put(R.id.in_sort, 7);
   sViewsWithIds.put(R.id.tv_sort, 8);
   sViewsWithIds.put(R.id.out_sort, 9);
   sViewsWithIds.put(R.id.ll_title, 10);
   sViewsWithIds.put(R.id.tv_left_title, 11);
   sViewsWithIds.put(R.id.tv_right_title, 12);
   sViewsWithIds.put(R.id.recycler_view, 13);
   sViewsWithIds.put(R.id.refresh_layout, 14);
 }

 /**
  * Starts with all bits set, so a new binding reports pending work until the first pass clears it.
  */
 private long mDirtyFlags = -1L;
 // views
 @NonNull
 private final NestedScrollView scrollRoot;

 public FragmentWaitDistributeBindingImpl(@Nullable DataBindingComponent bindingComponent,
     @NonNull View root) {
   // 15 slots cover indices 0 to 14. Slot 0 is the root scroll view, which has no entry in the
   // table.
   this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
 }

 private FragmentWaitDistributeBindingImpl(DataBindingComponent bindingComponent, View root,
     Object[] bindings) {
   // Slot 0 is not passed up; it is kept only in scrollRoot below.
   super(bindingComponent, root, 0
       , (com.brivarex.fintechapp.journey.common.widget.HeaderBar) bindings[1]
       , (android.widget.LinearLayout) bindings[7]
       , (android.widget.LinearLayout) bindings[4]
       , (android.widget.LinearLayout) bindings[10]
       , (android.widget.TextView) bindings[9]
       , (com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView) bindings[13]
       , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
       , (android.widget.TextView) bindings[11]
       , (android.widget.TextView) bindings[5]
       , (android.widget.TextView) bindings[12]
       , (android.widget.TextView) bindings[8]
       , (android.widget.Switch) bindings[6]
       , (com.brivarex.fintechapp.journey.wealth.money.view.AccountWaitDistributeView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
       );
   // Clears the marker tag mapBindings used to find the root container.
   this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
   this.scrollRoot.setTag(null);
   // Ties this binding to the root view, then marks it dirty and requests the first pass.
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
     // With no variables declared, every id is accepted and ignored.
     boolean variableSet = true;
   return variableSet;
 }

 @Override
 protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
   // No observable fields exist, so this never requests a rebind.
   return false;
 }

 @Override
 protected void executeBindings() {
   // Only resets the pending flag; there are no expressions or child bindings to run.
   synchronized(this) {
       mDirtyFlags = 0;
   }
}
}
