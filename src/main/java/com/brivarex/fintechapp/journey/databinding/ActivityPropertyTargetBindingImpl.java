/*
 * Concrete data binding for activity_property_target that handles no binding variables and no
 * observable fields. The constructor maps the inflated tree into five slots. It passes slots 1 to
 * 4 to the base class as its views and keeps slot 0 as the root RelativeLayout. After
 * construction, the only state is the dirty-flag word: invalidateAll sets it, hasPendingBindings
 * reads it, and executeBindings clears it with nothing else to apply.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.HeaderBar;

public class ActivityPropertyTargetBindingImpl extends ActivityPropertyTargetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The numbers put here are the indices the private constructor reads from the bindings array.
    // Index 0 is left for the root view, which is why mapBindings is asked for 5 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.rv_tab, 2);
    sViewsWithIds.put(R.id.vp_property_target, 3);
    sViewsWithIds.put(R.id.iv_record, 4);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityPropertyTargetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and returns an array indexed by the slot numbers above, with the root
    // layout at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityPropertyTargetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, which fits onFieldChange
    // returning false.
    super(bindingComponent, root, 0
        , (HeaderBar) bindings[1]
        , (ImageView) bindings[4]
        , (RecyclerView) bindings[2]
        , (ViewPager2) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // The root's layout tag is only needed while mapping, so it is cleared before setRootTag
    // records this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This overwrites the all-bits-set initial value of mDirtyFlags with 1 and requests a rebind,
    // so hasPendingBindings reports true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag word is read and written under the instance lock here, in hasPendingBindings
        // and in executeBindings.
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
    // Returns true for any variableId without storing the value, since this layout has no
    // variables to hold.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound from data, so executing only zeroes the flags. After this,
    // hasPendingBindings returns false until invalidateAll sets them again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
