/*
 * Implements the PK detail binding by keeping a bit mask of pending changes and applying only the
 * affected parts when a rebind runs. Setting the comment listener or the comment list view model
 * sets a bit and schedules a rebind. The comment count LiveData is observed through local field
 * slot 0, and each change to it sets a bit of its own. executeBindings copies and clears the mask
 * under a lock, re-reads the comment count, and pushes the listener into the bottom bar and the
 * count into the label.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.sns.module.comment.CommentListViewModel;
import com.brivarex.fintechapp.journey.sns.module.comment.input.CommentActionListener;
import com.brivarex.fintechapp.journey.sns.module.pk.PKDetailViewModel;

import com.brivarex.fintechapp.appplugin.BR;

public class FragmentPkDetailBindingImpl extends FragmentPkDetailBinding  {

  /**
   * No included layouts are declared, so the included header and title bar are captured as plain
   * views by ID and wrapped in their own bindings in the constructor.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view IDs to slots in the bindings array. Slots 5 to 10 come from this table; for example,
   * the view with al_appbar lands in bindings[7] and is cast to AppBarLayout. Slots 0 to 4 are
   * filled by mapBindings without an entry here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.included_pk_header_info, 5);
    sViewsWithIds.put(R.id.pkDetailBar, 6);
    sViewsWithIds.put(R.id.al_appbar, 7);
    sViewsWithIds.put(R.id.fl_info_comment_container, 8);
    sViewsWithIds.put(R.id.detail_content, 9);
    sViewsWithIds.put(R.id.tv_tab_comment, 10);
  }

  /**
   * Starts with every bit set, so the binding reports pending work until invalidateAll narrows the
   * mask to 0x10.
   */
  private long mDirtyFlags = -1L;

  public FragmentPkDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the number of slots, matching indices 0 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentPkDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed fields: the comment count LiveData, held in slot 0.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[7]
        , (com.brivarex.fintechapp.journey.sns.module.comment.input.DetailBottomBarView) bindings[4]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[8]
        , bindings[5] != null ? LayoutPkDetailInfoBinding.bind((android.view.View) bindings[5]) : null
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , bindings[6] != null ? LayoutCommonTitleBarBinding.bind((android.view.View) bindings[6]) : null
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
        );
    // Clears the marker tags that mapBindings used to locate these views. The toolbar's tag is set
    // to the string "toolbar" instead, so code that reads its tag gets that value.
    this.bottomBar.setTag(null);
    this.collapsingToolbar.setTag(null);
    this.coordinatorLayout.setTag(null);
    this.toolbar.setTag("toolbar");
    this.label.setTag(null);
    // Stores this binding on the root so the data-binding library can find it from the view later.
    setRootTag(root);
    // Schedules the first full bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is a bit shared by both masks in executeBindings, so every block runs. For example,
      // 0x10 & 0x15 = 0x10 and 0x10 & 0x12 = 0x10, both nonzero.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The mask is read under the same lock that guards every write to it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // IDs come from the BR class. An unknown ID returns false, telling the caller that the
      // variable is not part of this layout.
      if (BR.CommentInput == variableId) {
        setCommentInput((com.brivarex.fintechapp.journey.sns.module.comment.input.CommentActionListener) variable);
      }
      else if (BR.CommentListViewModel == variableId) {
        setCommentListViewModel((com.brivarex.fintechapp.journey.sns.module.comment.CommentListViewModel) variable);
      }
      else if (BR.PkDetailViewModel == variableId) {
        setPkDetailViewModel((com.brivarex.fintechapp.journey.sns.module.pk.PKDetailViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setCommentInput(@Nullable CommentActionListener CommentInput) {
    this.mCommentInput = CommentInput;
    synchronized(this) {
      // Bit 0x2 falls only in the 0x12 mask, so only the bottom-bar listener block reruns.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.CommentInput);
    super.requestRebind();
  }

  @Override
  public void setCommentListViewModel(@Nullable CommentListViewModel CommentListViewModel) {
    this.mCommentListViewModel = CommentListViewModel;
    synchronized(this) {
      // Bit 0x4 falls in the 0x15 mask, so the next pass re-reads commentCount and re-registers
      // its observer.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.CommentListViewModel);
    super.requestRebind();
  }

  @Override
  public void setPkDetailViewModel(@Nullable PKDetailViewModel PkDetailViewModel) {
    this.mPkDetailViewModel = PkDetailViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the slot that executeBindings registers through updateLiveDataRegistration(0,
    // ...); any other slot is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeCommentListViewModelCommentCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommentListViewModelCommentCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> CommentListViewModelCommentCount, int fieldId) {
    // LiveData changes arrive with BR._all. Returning true makes the base class schedule a rebind,
    // and bit 0x1 makes that pass recompute the label.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change made while binding sets fresh
      // bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brivarex.fintechapp.journey.sns.module.comment.input.CommentActionListener commentInput = mCommentInput;

    com.brivarex.fintechapp.journey.sns.module.comment.CommentListViewModel commentListViewModel = mCommentListViewModel;
    java.lang.Integer commentListViewModelCommentCountGetValue = null;
    LiveData<java.lang.Integer> commentListViewModelCommentCount = null;

    // 0x15 covers bits 0x1, 0x4 and 0x10: the count's value changed, the view model was replaced,
    // or everything was invalidated.
    if ((dirtyFlags & 0x15L) != 0) {



            if (commentListViewModel != null) {
              // read CommentListViewModel.commentCount
              commentListViewModelCommentCount = commentListViewModel.getCommentCount();
            }
            // This also runs when the LiveData is null, so the observer on a previous view model's
            // LiveData is dropped when that view model is cleared or swapped.
            updateLiveDataRegistration(0, commentListViewModelCommentCount);


            // A null view model, a null LiveData or a null value all leave the count null, and
            // that null is passed on to the label.
            if (commentListViewModelCommentCount != null) {
              // read CommentListViewModel.commentCount.getValue()
              commentListViewModelCommentCountGetValue = commentListViewModelCommentCount.getValue();
            }
    }
    // 0x12 covers a changed listener or a full invalidation; a null listener is passed through as
    // it is.
    if ((dirtyFlags & 0x12L) != 0) {

      com.brivarex.fintechapp.journey.sns.module.comment.input.DetailBottomBarView.menuClickListener(this.bottomBar, commentInput);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      com.brivarex.fintechapp.journey.sns.module.comment.CommentTextBindingsKtKt.bindCommentTitle(this.label, commentListViewModelCommentCountGetValue);
    }
  }

  /* flag mapping
      flag 0 (0x1L): CommentListViewModel.commentCount
      flag 1 (0x2L): CommentInput
      flag 2 (0x4L): CommentListViewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
