/*
 * Concrete binding for the news item layout. The constructor maps the single tagged root view into
 * the image field. A dirty-flag word, guarded by this object's lock, tracks whether a rebind is
 * pending.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.appplugin.BR;

public class ItemInsuranceChannelNewsBindingImpl extends ItemInsuranceChannelNewsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts at -1, with every bit set, so hasPendingBindings reports true before the first
   * executeBindings.
   */
  private long mDirtyFlags = -1;

  public ItemInsuranceChannelNewsBindingImpl(
          @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gets one slot and no id table, so slot 0 holds the root view; the next
    // constructor's cast requires that root to be an ImageView.
    this(bindingComponent, root, ViewDataBinding
            .mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemInsuranceChannelNewsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[0]);
    // Clears the tag the root carried for mapping; setRootTag then associates this binding with
    // the root view.
    this.image.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setImageUrl(@Nullable String imageUrl) {
    // Only stores the value; no dirty flag is set and no rebind is requested here.
    this.mImageUrl = imageUrl;
  }

  @Override
  protected void executeBindings() {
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
      // The flag is set before requestRebind, so hasPendingBindings reports true until the
      // scheduled executeBindings resets it.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns true only for the BR.item id. A non-String value throws ClassCastException, and any
    // other id gives false.
    if (BR.item == variableId) {
      setImageUrl((String) variable);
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
