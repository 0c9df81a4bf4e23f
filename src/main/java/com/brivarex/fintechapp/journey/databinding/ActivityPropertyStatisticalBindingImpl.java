/*
 * Builds the concrete binding for activity_property_statistical. It maps 16 view ids to slots 1 to
 * 16, lets mapBindings collect the views into a 17-slot array with the root in slot 0, and passes
 * them to the superclass. The two included top bars are wrapped in IncludeTopNavigationBinding as
 * they are passed on. With no variables and no observed fields, the dirty flag is the only state:
 * the constructor's invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads
 * it under the same lock.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public class ActivityPropertyStatisticalBindingImpl extends ActivityPropertyStatisticalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers are array indexes. Adding an id needs a new slot here, a larger count in
    // mapBindings and a matching argument in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top, 1);
    sViewsWithIds.put(R.id.dark_top, 2);
    sViewsWithIds.put(R.id.scrolling, 3);
    sViewsWithIds.put(R.id.appbar, 4);
    sViewsWithIds.put(R.id.coll, 5);
    sViewsWithIds.put(R.id.vp2_statistical, 6);
    sViewsWithIds.put(R.id.iv_new_hand, 7);
    sViewsWithIds.put(R.id.btn_new_hand, 8);
    sViewsWithIds.put(R.id.iv_record, 9);
    sViewsWithIds.put(R.id.iv_net, 10);
    sViewsWithIds.put(R.id.ll_asset, 11);
    sViewsWithIds.put(R.id.new_hand_button, 12);
    sViewsWithIds.put(R.id.new_hand_image, 13);
    sViewsWithIds.put(R.id.record_image, 14);
    sViewsWithIds.put(R.id.tv_insurance, 15);
    sViewsWithIds.put(R.id.tv_property, 16);
  }
  /**
   * Slot 0, the root cast to RelativeLayout; its tag is cleared in the constructor.
   */
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityPropertyStatisticalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is one more than the largest slot, 16, so every mapped view has an index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityPropertyStatisticalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2 and 1 are wrapped only when found; a missing include is passed as null rather than
    // failing. Arguments follow the superclass order: for example bindings[4] (appbar) comes first
    // and bindings[8] (btn_new_hand) second.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
        , (bindings[2] != null) ? com.brivarex.fintechapp.journey.databinding.IncludeTopNavigationBinding.bind((android.view.View) bindings[2]) : null
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
        , (bindings[1] != null) ? com.brivarex.fintechapp.journey.databinding.IncludeTopNavigationBinding.bind((android.view.View) bindings[1]) : null
        , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view after the root's tag was cleared.
    setRootTag(root);
    // Sets the flag and requests the first rebind pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the single flag, and setting it marks a pending rebind.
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
    // Accepts any variable id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Never reports a change, since no fields are observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all a rebind does here; no view property is set.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
