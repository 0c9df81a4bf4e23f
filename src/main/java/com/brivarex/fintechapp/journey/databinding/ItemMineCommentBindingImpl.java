/*
 * Concrete data binding for item_mine_comment that only maps views and has no variables or
 * expressions to evaluate. The public constructor asks ViewDataBinding.mapBindings to place the
 * root and the six ID'd views into a seven-slot array using sViewsWithIds. The private constructor
 * then casts each slot to its field. mDirtyFlags is the only mutable state: construction and
 * invalidateAll set it and request a rebind, and executeBindings simply clears it.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.sns.module.widget.EllipsizedTextView;

public class ItemMineCommentBindingImpl extends ItemMineCommentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Keys are view IDs and values are slots in the bindings array; slot 0 holds the root, so six
   * entries fill seven slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1 so that every bit is set and the first check finds bindings pending.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  // Maps view IDs to their slots in the bindings array.
  static {
    sViewsWithIds.put(R.id.tv_content, 1);
    sViewsWithIds.put(R.id.tv_time, 2);
    sViewsWithIds.put(R.id.tv_audit_status, 3);
    sViewsWithIds.put(R.id.tv_like_and_reply_count, 4);
    sViewsWithIds.put(R.id.barrier_status_bottom, 5);
    sViewsWithIds.put(R.id.tv_reject_content, 6);
  }

  public ItemMineCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There is nothing to bind, so executing only marks the binding clean.
      mDirtyFlags = 0L;
      return;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field changes never trigger a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  private ItemMineCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot indices follow sViewsWithIds: for example, tv_audit_status was put at 3, so bindings[3]
    // becomes tvAuditStatus, and the barrier at 5 becomes barrierStatusBottom.
    super(bindingComponent, root, 0, (Barrier) bindings[5], (TextView) bindings[3],
        (EllipsizedTextView) bindings[1], (TextView) bindings[4], (TextView) bindings[6],
        (TextView) bindings[2]);
    mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the view's tag, which the data binding library uses to mark views while mapping them.
    mboundView0.setTag(null);
    // Records this binding on the root so the library can find it from the view later.
    setRootTag(root);
    // Marks everything dirty and schedules the first executeBindings.
    invalidateAll();
  }
}
