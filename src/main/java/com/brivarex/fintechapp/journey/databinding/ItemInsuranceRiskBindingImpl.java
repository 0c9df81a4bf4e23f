/*
 * Concrete binding for the insurance risk item. A static table maps four child ids to array slots,
 * mapBindings fills a five-slot array with the root at slot 0, and the constructor hands those
 * slots to the base class in its parameter order. After tagging, the binding is marked dirty.
 * setVariable stores the item model, and executeBindings clears the dirty flags under the instance
 * lock.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

import com.brivarex.fintechapp.appplugin.BR;

public class ItemInsuranceRiskBindingImpl extends ItemInsuranceRiskBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Assigns slots 1 to 4 to the inner layout, header image, name and setting views; slot 0 is
    // reserved for the root. The five-slot count passed to mapBindings must cover the highest slot
    // used here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_root, 1);
    sViewsWithIds.put(R.id.iv_header, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.tv_setting, 4);
  }

  /**
   * Set to all bits until the constructor's invalidateAll overwrites it.
   */
  private long mDirtyFlags = -1L;

  public ItemInsuranceRiskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemInsuranceRiskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Trace of the slot mapping: slot 2 holds iv_header, 4 holds tv_setting, 1 holds ll_root, 0
      // holds the root RelativeLayout and 3 holds tv_name. This matches the base constructor's
      // order of ivHeader, tvSetting, llRoot, rootView, tvName.
      super(bindingComponent, root, 0
          , (android.widget.ImageView) bindings[2]
          , (android.widget.TextView) bindings[4]
          , (android.widget.LinearLayout) bindings[1]
          , (android.widget.RelativeLayout) bindings[0]
          , (android.widget.TextView) bindings[3]
          );
      // Clears the tag on the root view. setRootTag then stores this binding on the root so it can
      // be found from the view again.
      this.rootView.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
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
      // Any id other than BR.item returns false without touching mRisk.
      if (BR.item == variableId) {
          setRisk((com.brivarex.fintechapp.journey.insurance.beans.InsuranceRisk) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  public void setRisk(@Nullable com.brivarex.fintechapp.journey.insurance.beans.InsuranceRisk Risk) {
      this.mRisk = Risk;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
      // Uses the same lock as invalidateAll, so a concurrent invalidation is not lost halfway
      // through the write.
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
}
