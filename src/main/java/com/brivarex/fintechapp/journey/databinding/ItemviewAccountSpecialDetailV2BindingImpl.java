/*
 * Concrete binding for the same layout: the constructor walks the inflated tree once through
 * mapBindings, which puts each view into an array slot chosen by the static id table, then casts
 * the slots into the base-class fields. A long bit mask records pending work under a lock on this:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports any set bit, and
 * executeBindings clears it. setVariable routes the accountTargetDetail BR id to its setter and
 * reports false for any other id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountTargetDetail;

import com.brivarex.fintechapp.appplugin.BR;

public class ItemviewAccountSpecialDetailV2BindingImpl extends ItemviewAccountSpecialDetailV2Binding {

  /**
   * Null because the layout has no included layouts for mapBindings to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array mapBindings fills; slot 0 stays for the root, so
   * entries run from 1 to 29 and the array size passed is 30.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.view_itemview_acd_top_bg, 1);
    sViewsWithIds.put(R.id.tv_itemview_acd_title, 2);
    sViewsWithIds.put(R.id.iv_itemview_acd_edit_account, 3);
    sViewsWithIds.put(R.id.tv_itemview_acd_account_remark, 4);
    sViewsWithIds.put(R.id.iv_itemview_acd_text_end_dot, 5);
    sViewsWithIds.put(R.id.iv_itemview_acd_privacy_eye, 6);
    sViewsWithIds.put(R.id.tv_itemview_acd_total_assets, 7);
    sViewsWithIds.put(R.id.iv_itemview_acd_estimate, 8);
    sViewsWithIds.put(R.id.tv_itemview_acd_earning_detail, 9);
    sViewsWithIds.put(R.id.view_itemview_acd_split_line, 10);
    sViewsWithIds.put(R.id.tv_itemview_acd_flow_detail, 11);
    sViewsWithIds.put(R.id.mtv_itemview_total_assets, 12);
    sViewsWithIds.put(R.id.view_itemview_acd_horizontal_split_line1, 13);
    sViewsWithIds.put(R.id.group_itemview_assets_detail, 14);
    sViewsWithIds.put(R.id.tv_itemview_acd_today_earning, 15);
    sViewsWithIds.put(R.id.mtv_itemview_today_earning, 16);
    sViewsWithIds.put(R.id.tv_itemview_acd_total_earning, 17);
    sViewsWithIds.put(R.id.mtv_itemview_total_earning, 18);
    sViewsWithIds.put(R.id.tv_itemview_acd_total_earning_rate, 19);
    sViewsWithIds.put(R.id.mtv_itemview_total_earning_rate, 20);
    sViewsWithIds.put(R.id.tv_itemview_acd_toggle_detail, 21);
    sViewsWithIds.put(R.id.view_itemview_acd_horizontal_split_line2, 22);
    sViewsWithIds.put(R.id.tv_itemview_acd_target, 23);
    sViewsWithIds.put(R.id.mtv_itemview_acd_target, 24);
    sViewsWithIds.put(R.id.tv_setting, 25);
    sViewsWithIds.put(R.id.tv_itemview_acd_net_investment, 26);
    sViewsWithIds.put(R.id.mtv_itemview_target_net_investment, 27);
    sViewsWithIds.put(R.id.tv_itemview_acd_persist_day, 28);
    sViewsWithIds.put(R.id.mtv_itemview_persist_day, 29);
  }

  /**
   * Starts with every bit set (-1), so the binding counts as pending even before the constructor's
   * invalidateAll replaces it with 0x2; zero means nothing is pending.
   */
  private long mDirtyFlags = -1L;

  public ItemviewAccountSpecialDetailV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns the filled slot array, which the private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  private ItemviewAccountSpecialDetailV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index must match sViewsWithIds, e.g. group_itemview_assets_detail is put at 14 and
    // bindings[14] becomes assetsDetailGroup; bindings[0] is the root ConstraintLayout, and 0
    // local fields are observed.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Group) bindings[14]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[8]
        , (com.brivarex.fintechapp.journey.common.widget.ToggleImage) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[24]
        , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[29]
        , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[27]
        , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[16]
        , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[12]
        , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[18]
        , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[20]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[25]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[22]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[1]
        );
    // Clears the tag the inflated root carried, then setRootTag stores this binding on the root
    // view so later lookups on that view return it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last so every field is assigned before a rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the whole mask rather than OR-ing into it, so afterwards only bit 0x2 is set.
        mDirtyFlags = 0x2L;
    }
    // Requested outside the lock so the scheduling call does not hold it.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts, e.g. 0x2 after invalidateAll gives true until executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only this id is recognised; returning false tells the caller the variable does not belong to
    // this layout.
    if (BR.accountTargetDetail == variableId) {
      // A null variable passes the cast; an object of another type throws ClassCastException.
      setAccountTargetDetail((AccountTargetDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAccountTargetDetail(@Nullable AccountTargetDetail AccountTargetDetail) {
    this.mAccountTargetDetail = AccountTargetDetail;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is observed, so field changes never mark the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets the mask under the same lock that hasPendingBindings reads, after which it reports
      // false.
      mDirtyFlags = 0;
    }
  }
}
