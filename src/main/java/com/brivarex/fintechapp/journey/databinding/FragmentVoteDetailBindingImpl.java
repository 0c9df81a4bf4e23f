/*
 * Builds the concrete vote-detail binding. A static table maps view ids to slot numbers, and
 * mapBindings fills an Object array by those slots. The private constructor reads that array by
 * index into the base-class fields, wires the empty-page stub, tags the root and schedules a first
 * pass. A long of dirty flags, shared under a lock on this, records whether a pass is pending.
 * executeBindings clears it and then runs any binding inside the inflated stub. The layout has no
 * variables or observable fields, so the variable and field-change hooks do nothing.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public class FragmentVoteDetailBindingImpl extends FragmentVoteDetailBinding {

 /**
  * No includes are resolved through this table. The two included layouts, in slots 3 and 4, are
  * found by id and bound separately in the constructor.
  */
 @Nullable
 private static final ViewDataBinding.IncludedLayouts sIncludes;

 @Nullable
 private static final SparseIntArray sViewsWithIds;

 static {
   sIncludes = null;
   // Slots 0, 1 and 2 have no entry here; the constructor reads them as the two root containers
   // and the toolbar.
   sViewsWithIds = new SparseIntArray();
   sViewsWithIds.put(R.id.cl_related_vote, 3);
   sViewsWithIds.put(R.id.titleBar, 4);
   sViewsWithIds.put(R.id.coordinator, 5);
   sViewsWithIds.put(R.id.al_appbar, 6);
   sViewsWithIds.put(R.id.iv_cover, 7);
   sViewsWithIds.put(R.id.space_46_cover_bottom, 8);
   sViewsWithIds.put(R.id.cl_vote_info, 9);
   sViewsWithIds.put(R.id.tv_vote_title, 10);
   sViewsWithIds.put(R.id.tv_vote_desc, 11);
   sViewsWithIds.put(R.id.flowLayout_flag, 12);
   sViewsWithIds.put(R.id.tv_join_count, 13);
   sViewsWithIds.put(R.id.barrier_flag_and_join_bottom, 14);
   sViewsWithIds.put(R.id.tv_btn_vote, 15);
   sViewsWithIds.put(R.id.tv_time_end, 16);
   sViewsWithIds.put(R.id.tv_go_to_interactive_plaza, 17);
   sViewsWithIds.put(R.id.cl_single_question_options, 18);
   sViewsWithIds.put(R.id.tv_question_title, 19);
   sViewsWithIds.put(R.id.cl_vote_content_container, 20);
   sViewsWithIds.put(R.id.recycler_options, 21);
   sViewsWithIds.put(R.id.et_answer, 22);
   sViewsWithIds.put(R.id.tv_single_q_btn_vote, 23);
   sViewsWithIds.put(R.id.tv_multi_question_limit, 24);
   sViewsWithIds.put(R.id.tv_single_q_time_end, 25);
   sViewsWithIds.put(R.id.tv_tab_comment, 26);
   sViewsWithIds.put(R.id.fl_comment_container, 27);
   sViewsWithIds.put(R.id.cl_bottom_bar, 28);
   sViewsWithIds.put(R.id.page_empty_view, 29);
   sViewsWithIds.put(R.id.app_bar_layout, 30);
   sViewsWithIds.put(R.id.options_recycler, 31);
   sViewsWithIds.put(R.id.placeholder_view, 32);
 }

 /**
  * Starts at -1L (all bits set), so a fresh binding counts as pending. invalidateAll then sets it
  * to 0x1, and executeBindings sets it to 0.
  */
 private long mDirtyFlags = -1L;
 // views
 @NonNull
 private final RelativeLayout relativeRoot;

 @NonNull
 private final ConstraintLayout constraintRoot;

 public FragmentVoteDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
     @NonNull View root) {
   // 33 is the array size: the highest slot in the table is 32, so the size is 32 + 1.
   this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
 }

 private FragmentVoteDetailBindingImpl(DataBindingComponent bindingComponent, View root,
     Object[] bindings) {
   // Zero observable local fields. Slots 3 and 4 are wrapped in child bindings only when a view
   // was found there; otherwise null is passed for that field.
   super(bindingComponent, root, 0
       , (com.google.android.material.appbar.AppBarLayout) bindings[6]
       , (androidx.constraintlayout.widget.Barrier) bindings[14]
       , (com.brivarex.fintechapp.journey.sns.module.comment.input.DetailBottomBarView) bindings[28]
       , bindings[3] != null ? LayoutDiscussBindInfosBinding.bind((View) bindings[3]) : null
       , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
       , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
       , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
       , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
       , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
       , (android.widget.FrameLayout) bindings[27]
       , (com.brivarex.fintechapp.journey.common.widget.FlowLayout) bindings[12]
       , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
       , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[29])
       , (androidx.recyclerview.widget.RecyclerView) bindings[21]
       , (android.widget.Space) bindings[8]
       , bindings[4] != null ? LayoutCommonTitleBarBinding.bind((View) bindings[4]) : null
       , (androidx.appcompat.widget.Toolbar) bindings[2]
       , (android.widget.TextView) bindings[15]
       , (android.widget.TextView) bindings[17]
       , (android.widget.TextView) bindings[13]
       , (android.widget.TextView) bindings[24]
       , (android.widget.TextView) bindings[19]
       , (android.widget.TextView) bindings[23]
       , (android.widget.TextView) bindings[25]
       , (android.widget.TextView) bindings[26]
       , (android.widget.TextView) bindings[16]
       , (com.brivarex.fintechapp.journey.sns.module.widget.EllipsizedTextView) bindings[11]
       , (android.widget.TextView) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.view.View) bindings[32]
       );
   // Each root's marker tag, which let mapBindings find it, is cleared so it does not linger on
   // the view.
   this.relativeRoot = (android.widget.RelativeLayout) bindings[0];
   this.relativeRoot.setTag(null);
   this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
   this.constraintRoot.setTag(null);
   // Gives the stub proxy this binding as parent, so the layout it inflates later can be bound and
   // reached through getBinding.
   this.pageEmptyView.setContainingBinding(this);
   // Unlike the roots, the toolbar ends construction carrying the string tag "toolbar".
   this.toolbar.setTag("toolbar");
   // Stores this binding on the root view so later lookups for that view return this instance.
   setRootTag(root);
   // Marks everything dirty and requests the first binding pass.
   invalidateAll();
 }

 @Override
 public void invalidateAll() {
   // The lock on this guards mDirtyFlags, which is also read in hasPendingBindings and cleared in
   // executeBindings.
   synchronized(this) {
       mDirtyFlags = 0x1L;
   }
   requestRebind();
 }

 @Override
 public boolean hasPendingBindings() {
   synchronized(this) {
       // Any nonzero flag means a pass is still owed. With no variables, only invalidateAll sets
       // the flag.
       if (mDirtyFlags != 0) {
           return true;
       }
   }
   return false;
 }

 @Override
 public boolean setVariable(int variableId, @Nullable Object variable)  {
     // The layout declares no variables, so every id is reported as accepted and nothing is
     // stored.
     boolean variableSet = true;
   return variableSet;
 }

 @Override
 protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
   // With zero observable fields there is nothing to watch, so no change ever triggers a rebind.
   return false;
 }

 @Override
 protected void executeBindings() {
   // Flags are cleared before the work, so an invalidation that arrives during this pass stays
   // pending for the next one.
   synchronized(this) {
       mDirtyFlags = 0;
   }
   // The stub's binding exists only after inflation. Before that, there is nothing inside it to
   // execute.
   if (pageEmptyView.getBinding() != null) {
     executeBindingsOn(pageEmptyView.getBinding());
   }
 }
}
