/*
 * Supplies the concrete binding for activity_property_setting. A static table maps each view id to
 * a slot, mapBindings walks the inflated tree and fills an array of 11 slots, and the private
 * constructor passes those slots to the superclass fields. The class declares no variables and
 * observes no fields, so the rebind cycle only sets and clears a dirty flag without touching any
 * view. invalidateAll, called at construction, marks the state dirty and requests a rebind;
 * executeBindings then clears it, after which hasPendingBindings reports false.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.HeaderBar;
import com.brivarex.fintechapp.journey.common.widget.StatusButton;
import com.brivarex.fintechapp.journey.wealth.view.FrequencySwitchView;

public class ActivityPropertySettingBindingImpl extends ActivityPropertySettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is kept for the root, so ids start at 1. The size 11 passed to mapBindings is the
    // highest slot, 10, plus one.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.vit_notify_switch, 2);
    sViewsWithIds.put(R.id.rl_frequency, 3);
    sViewsWithIds.put(R.id.fsv_view, 4);
    sViewsWithIds.put(R.id.rl_date, 5);
    sViewsWithIds.put(R.id.tv_point, 6);
    sViewsWithIds.put(R.id.confirm_button, 7);
    sViewsWithIds.put(R.id.date_layout, 8);
    sViewsWithIds.put(R.id.frequency_layout, 9);
    sViewsWithIds.put(R.id.point_text, 10);
  }
  /**
   * Slot 0, the root LinearLayout, held so its tag can be cleared.
   */
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityPropertySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings scans the view tree once and returns the views indexed by the slots from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast must match the type of the view in its slot, or construction fails with
   * ClassCastException.
   */
  private ActivityPropertySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. For example, slot 4
    // (fsv_view) is passed as fsvView. The local field count is 0 because nothing is
    // observed.
    super(bindingComponent, root, 0
        , (FrequencySwitchView) bindings[4]
        , (HeaderBar) bindings[1]
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[3]
        , (StatusButton) bindings[7]
        , (TextView) bindings[6]
        , (Switch) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
        );
    // The root's tag is cleared first, and setRootTag then records this binding on root.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty and requests a rebind, so executeBindings runs once even though no
    // variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0 is used, since there are no variables; any nonzero value means a rebind is
      // pending.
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
    // Accepts any id and value and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 no observable is registered, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flag under the same lock as invalidateAll; there are no view updates to run.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
