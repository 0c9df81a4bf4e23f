/*
 * Concrete binding for view_share_tab_item_border. The public constructor resolves the root and
 * two id-tagged TextViews through mapBindings, and a dirty-flag field tracks whether bindings
 * still need to run. invalidateAll sets that flag and requests a rebind, and executeBindings
 * clears it without writing to any view. The basicBean variable is stored but not otherwise read
 * in this class.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

import com.brivarex.fintechapp.appplugin.BR;

public class ViewShareTabItemBorderBindingImpl extends ViewShareTabItemBorderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array: slot 0 is the root, tv_title goes to 1 and
    // tv_line to 2. That is why mapBindings is asked for 3 slots and why the constructor reads
    // bindings[1] as tvTitle and bindings[2] as tvLine.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_line, 2);
  }

  /**
   * Starts at -1, with all bits set, so a new instance counts as pending until executeBindings
   * first runs.
   */
  private long mDirtyFlags = -1L;

  public ViewShareTabItemBorderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewShareTabItemBorderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing observable is watched, which matches onFieldChange always
    // returning false.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tag the inflated root carried, then registers this binding on the root so the
    // root can later be mapped back to it.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings return true until executeBindings resets the
        // flag.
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
    // Only BR.basicBean is accepted; any other id returns false, telling the caller the variable
    // is not part of this layout. A value that is not a BasicBean throws ClassCastException.
    if (BR.basicBean == variableId) {
      setBasicBean((com.brivarex.fintechapp.journey.common.bean.BasicBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBasicBean(@Nullable com.brivarex.fintechapp.journey.common.bean.BasicBean BasicBean) {
    // Stores the reference only and leaves the dirty flag as it is, so this call by itself
    // schedules no rebind.
    this.mBasicBean = BasicBean;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag under the same lock that invalidateAll and hasPendingBindings use keeps
      // their view of the flag consistent.
      mDirtyFlags = 0;
    }
  }
}
