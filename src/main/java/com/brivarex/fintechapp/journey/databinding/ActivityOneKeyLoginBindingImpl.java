/*
 * Concrete data binding for activity_one_key_login with no variables and no observed fields.
 * Construction maps the root, marks everything dirty and requests a rebind, and executeBindings
 * only clears the dirty mask, so the dirty flags are the only shared state.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityOneKeyLoginBindingImpl extends ActivityOneKeyLoginBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray includedViewIds;

  static {
    includedLayouts = null;
    includedViewIds = null;
  }

  /**
   * Dirty mask, read and written under the instance lock; it starts nonzero, so the binding counts
   * as pending before invalidateAll runs.
   */
  private long dirtyFlags = -1;

  @NonNull
  private final ConstraintLayout rootView;

  public ActivityOneKeyLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 1 asks mapBindings for one slot, which holds the root view at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, includedViewIds));
  }

  private ActivityOneKeyLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields here matches onFieldChange never reporting a change.
    super(bindingComponent, root, 0);
    this.rootView = (ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports success for any id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
