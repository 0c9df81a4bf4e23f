/*
 * Concrete binding for item_idea_detail_list_page_layout that wires the page's views and keeps one
 * included data binding, simpleCommentBinding, in step with itself. mapBindings fills ten slots.
 * Slot 0 is the root RelativeLayout, slot 1 is the content layout that hosts the include, slot 4
 * is the included simple-comment binding declared in sIncludes, and the rest come from
 * sViewsWithIds. Invalidation, pending-work checks, the lifecycle owner and execution are all
 * forwarded to the child. A change reported by the child sets bit 0x1 of mDirtyFlags through
 * onFieldChange.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.sns.module.comment.input.DetailBottomBarView;
import com.brivarex.fintechapp.journey.sns.module.idea.detail.ScrollViewInsideVerticalPager;

import com.brivarex.fintechapp.appplugin.BR;

public class ItemIdeaDetailListPageLayoutBindingImpl extends ItemIdeaDetailListPageLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The view in slot 1 contains one include of layout_idea_detail_simple_comment, and that
    // include's binding goes into slot 4.
    sIncludes.setIncludes(1, 
        new String[] {"layout_idea_detail_simple_comment"},
        new int[] {4},
        new int[] {R.layout.layout_idea_detail_simple_comment});
    sViewsWithIds = new SparseIntArray();
    // Slots 2 and 3 hold include roots that the constructor wraps with their own bind methods
    // instead of casting them to typed views.
    sViewsWithIds.put(R.id.include_idea_info, 2);
    sViewsWithIds.put(R.id.titleBar, 3);
    sViewsWithIds.put(R.id.item_scrollView, 5);
    sViewsWithIds.put(R.id.tv_swipe_top_tip, 6);
    sViewsWithIds.put(R.id.tv_swipe_bottom_tip, 7);
    sViewsWithIds.put(R.id.idea_menu_bar, 8);
    sViewsWithIds.put(R.id.simple_comment_view, 9);
  }

  @NonNull
  private final RelativeLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ItemIdeaDetailListPageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemIdeaDetailListPageLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves field 0 for simpleCommentBinding. If the include_idea_info or
    // titleBar view is missing, the nested binding becomes null instead of bind being called.
    super(bindingComponent, root, 1
        , (DetailBottomBarView) bindings[8]
        , (bindings[2] != null) ? LayoutIdeaShareInfoBinding.bind((View) bindings[2]) : null
        , (ScrollViewInsideVerticalPager) bindings[5]
        , (LinearLayout) bindings[1]
        , (LayoutIdeaDetailSimpleCommentBinding) bindings[4]
        , (bindings[3] != null) ? LayoutCommonTitleBarBinding.bind((View) bindings[3]) : null
        , (TextView) bindings[7]
        , (TextView) bindings[6]
            , (android.view.View) bindings[9]
        );
    this.contentLayout.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the child so its change notifications reach onFieldChange as local field 0.
    setContainedBinding(this.simpleCommentBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // invalidateAll uses bit 0x2, which is separate from the 0x1 bit set by
      // onChangeSimpleCommentBinding; the child is invalidated as well so that both rebind.
      mDirtyFlags = 0x2L;
    }
    simpleCommentBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (simpleCommentBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    simpleCommentBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSimpleCommentBinding((LayoutIdeaDetailSimpleCommentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSimpleCommentBinding(LayoutIdeaDetailSimpleCommentBinding SimpleCommentBinding,
      int fieldId) {
    // Only the whole-object notification BR._all marks this binding dirty. For example, flags at 0
    // become 0x1, and hasPendingBindings then returns true until executeBindings clears them.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings right after the parent's flags are cleared, so one pass
    // refreshes both.
    ViewDataBinding.executeBindingsOn(simpleCommentBinding);
  }
}
