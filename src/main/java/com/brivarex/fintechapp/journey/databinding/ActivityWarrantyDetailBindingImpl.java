/*
 * Concrete binding for activity_warranty_detail, which has no variables and no expressions. The
 * constructor maps the layout's views into an array by id, hands them to the parent type, sets the
 * root tags and marks the binding dirty. executeBindings then only clears the dirty flags while
 * holding the object's lock.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public class ActivityWarrantyDetailBindingImpl extends ActivityWarrantyDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 of the mapped array is the root; top goes to slot 1 and rv_content to slot 2, which
    // is why mapBindings is asked for 3 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top, 1);
    sViewsWithIds.put(R.id.rv_content, 2);
  }

  public ActivityWarrantyDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view hierarchy and fills a 3-element array according to sViewsWithIds;
    // sIncludes is null because no included bindings are listed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityWarrantyDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Array slots are cast to the field types: slot 1, from id top, becomes topBar and slot 2
    // becomes rvContent. A local field count of 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (com.brivarex.fintechapp.journey.common.widget.HeaderBar) bindings[1]
      );
    // Clears the tag on the root ConstraintLayout; setRootTag then links this binding to the root
    // view.
    this.root.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and requests a rebind, which later runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because the only dirty state is a full invalidation.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * With no expressions to evaluate, binding only resets the flags, after which hasPendingBindings
   * returns false.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
