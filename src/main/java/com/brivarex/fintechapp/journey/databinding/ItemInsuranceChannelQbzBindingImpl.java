/*
 * Concrete binding for the qbz item layout. A static table gives each view id a slot from 1 to 8.
 * mapBindings fills a nine-slot array whose slot 0 is the root FrameLayout, and the constructor
 * hands the slots to the superclass in its parameter order. A dirty-flag word, guarded by this
 * object's lock, tracks whether a rebind is pending.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.find.beans.response.CmsItemDataResponse;

import com.brivarex.fintechapp.appplugin.BR;

public class ItemInsuranceChannelQbzBindingImpl extends ItemInsuranceChannelQbzBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers must match the indices the constructor reads. For example, tv_title is put at 2
    // and bindings[2] goes to tvTitle, while tv_date is put at 3 and bindings[3] goes to tvDate.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_root, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_date, 3);
    sViewsWithIds.put(R.id.barrier, 4);
    sViewsWithIds.put(R.id.iv_img, 5);
    sViewsWithIds.put(R.id.iv_video_bg, 6);
    sViewsWithIds.put(R.id.iv_video_play, 7);
    sViewsWithIds.put(R.id.v_bg, 8);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Starts at -1 so a binding counts as pending until the first executeBindings.
   */
  private long mDirtyFlags = -1;
  public ItemInsuranceChannelQbzBindingImpl(
          @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: index 0 for the root plus the eight ids listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding
            .mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemInsuranceChannelQbzBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[8]
        );
    // Slot 0 has no entry in sViewsWithIds and is filled from the root, so the layout root must be
    // a FrameLayout for this cast.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Only stores the item; it neither sets a dirty flag nor requests a rebind.
   */
  public void setItem(@Nullable CmsItemDataResponse Item) {
    this.mItem = Item;
  }

  @Override
  protected void executeBindings() {
    // Resets the flags under the same lock hasPendingBindings reads, so a finished pass reports
    // nothing pending.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The flag is set before requestRebind, so hasPendingBindings stays true until the scheduled
      // executeBindings clears it.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Accepts only the BR.item id. A value that is not a CmsItemDataResponse throws
    // ClassCastException, and any other id returns false.
    if (BR.item == variableId) {
      setItem((CmsItemDataResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
