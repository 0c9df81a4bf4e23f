/*
 * Concrete binding for the risk header item, whose ConstraintLayout root has no public field in
 * the base class and is kept privately here. Four child ids map to array slots 1 to 4, and
 * mapBindings fills a five-slot array with the root at slot 0. The constructor distributes those
 * slots, tags the root and marks the binding dirty. setVariable stores the member model, and
 * executeBindings clears the dirty state.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

import com.brivarex.fintechapp.appplugin.BR;

public class ItemInsuranceRiskHeaderBindingImpl extends ItemInsuranceRiskHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 1 is v, 2 is tv_insurance_name, 3 is tv_amount_value and 4 is tv_amount. The layout ids
    // differ from the field names they feed: insuranceName, amountValue and amount.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v, 1);
    sViewsWithIds.put(R.id.tv_insurance_name, 2);
    sViewsWithIds.put(R.id.tv_amount_value, 3);
    sViewsWithIds.put(R.id.tv_amount, 4);
  }

  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemInsuranceRiskHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemInsuranceRiskHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Trace of the mapping: slot 4 (tv_amount) becomes amount, slot 3 (tv_amount_value) becomes
      // amountValue, slot 2 becomes insuranceName and slot 1 becomes v.
      super(bindingComponent, root, 0
          , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[4]
          , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[3]
          , (android.widget.TextView) bindings[2]
          , (android.view.View) bindings[1]
          );
      this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      // Runs after the root's tag is cleared, so the root ends up tagged with this binding.
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // Any nonzero value here keeps hasPendingBindings true until executeBindings sets
              // the flags back to zero.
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
      // Only BR.item is recognised. Any other id returns false, and a non-MemberInsuranceResp
      // value fails the cast.
      if (BR.item == variableId) {
          setMember((com.brivarex.fintechapp.journey.insurance.beans.MemberInsuranceResp) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  public void setMember(@Nullable com.brivarex.fintechapp.journey.insurance.beans.MemberInsuranceResp Member) {
      this.mMember = Member;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
      // The dirty flags are reset under the instance lock shared with invalidateAll and
      // hasPendingBindings.
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
}
