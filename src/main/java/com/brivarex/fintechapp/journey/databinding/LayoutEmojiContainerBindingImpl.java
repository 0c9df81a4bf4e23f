/*
 * Concrete binding for the emoji container. mapBindings walks the root's view tree and fills a
 * five-slot array: slot 0 holds the root and slots 1 to 4 hold the ids in viewIndexMap. The
 * private constructor then passes those slots to the base class. The layout has no variables, so
 * the dirty flag only records whether a rebind is pending, and executeBindings clears it without
 * setting any view.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.sns.module.emoji.widget.EmojiCategoryTabBar;
import com.brivarex.fintechapp.journey.sns.module.emoji.widget.EmojiIndicatorLayout;

public class LayoutEmojiContainerBindingImpl extends LayoutEmojiContainerBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is left for the root, as the
   * constructor's bindings[0] cast shows.
   */
  @Nullable private static final SparseIntArray viewIndexMap;

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.v_top_line, 1);
    viewIndexMap.put(R.id.emoji_category_tabbar, 2);
    viewIndexMap.put(R.id.emoji_pager, 3);
    viewIndexMap.put(R.id.emoji_indicator, 4);
  }

  // views
  @NonNull private final LinearLayoutCompat rootLayout;

  public LayoutEmojiContainerBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 is the array size, one root plus four mapped views, and it has to grow if viewIndexMap
    // gains an entry.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 5, includedLayouts, viewIndexMap));
  }

  private LayoutEmojiContainerBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 declares no observable fields, which agrees with onFieldChange always returning false.
    super(
        bindingComponent,
        root,
        0,
        (EmojiCategoryTabBar) bindings[2],
        (EmojiIndicatorLayout) bindings[4],
        (ViewPager) bindings[3],
        (View) bindings[1]);
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    // Clears the root's tag before setRootTag ties the root to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so a rebind is requested right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0 is used, because the layout has no variables that would need their own bits.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports any variable id as accepted but stores nothing.
    var variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
