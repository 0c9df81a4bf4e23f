/*
 * Declares the abstract data-binding holder for item_idea_detail_list_page_layout. It mixes plain
 * views (bottom bar, scroll view, content layout, swipe tips and simpleCommentView) with three
 * nested bindings for included layouts: includeIdeaInfo, simpleCommentBinding and titleBarBinding.
 * A subclass constructor supplies every reference once. The static factories pass
 * R.layout.item_idea_detail_list_page_layout to ViewDataBinding's bind or inflateInternal and cast
 * the result. The non-deprecated bind and inflate overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated component variants.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.sns.module.comment.input.DetailBottomBarView;
import com.brivarex.fintechapp.journey.sns.module.idea.detail.ScrollViewInsideVerticalPager;

public abstract class ItemIdeaDetailListPageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final DetailBottomBarView ideaMenuBar;

  /**
   * A nested binding rather than a view. The subclass builds it from the include's root view and
   * passes null when that view is not found.
   */
  @NonNull
  public final LayoutIdeaShareInfoBinding includeIdeaInfo;

  @NonNull
  public final ScrollViewInsideVerticalPager itemScrollView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Unlike the other two nested bindings, this one is a data binding registered as local field 0
   * of the subclass, so its changes mark this binding dirty.
   */
  @NonNull
  public final LayoutIdeaDetailSimpleCommentBinding simpleCommentBinding;

  @NonNull
  public final LayoutCommonTitleBarBinding titleBarBinding;

  @NonNull
  public final TextView swipeBottomTip;

  @NonNull
  public final TextView swipeTopTip;

  /**
   * Assigned first in the constructor; because all the fields are final, the order of these
   * assignments has no effect.
   */
  @NonNull
  public final View simpleCommentView;

  protected ItemIdeaDetailListPageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DetailBottomBarView ideaMenuBar,
      LayoutIdeaShareInfoBinding includeIdeaInfo, ScrollViewInsideVerticalPager itemScrollView,
      LinearLayout contentLayout, LayoutIdeaDetailSimpleCommentBinding simpleCommentBinding,
      LayoutCommonTitleBarBinding titleBarBinding, TextView swipeBottomTip,
      TextView swipeTopTip,
      View simpleCommentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleCommentView = simpleCommentView;
    this.ideaMenuBar = ideaMenuBar;
    this.includeIdeaInfo = includeIdeaInfo;
    this.itemScrollView = itemScrollView;
    this.contentLayout = contentLayout;
    this.simpleCommentBinding = simpleCommentBinding;
    this.titleBarBinding = titleBarBinding;
    this.swipeBottomTip = swipeBottomTip;
    this.swipeTopTip = swipeTopTip;
  }

  @Deprecated
  public static ItemIdeaDetailListPageLayoutBinding bindWithComponent(@NonNull View root,
      @Nullable Object component) {
    return (ItemIdeaDetailListPageLayoutBinding)bind(component, root, R.layout.item_idea_detail_list_page_layout);
  }

  @Deprecated
  @NonNull
  public static ItemIdeaDetailListPageLayoutBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Hands root and attachToRoot straight to the shared inflater; with attachToRoot true and a
    // non-null root, the page is added to root on inflation.
    return (ItemIdeaDetailListPageLayoutBinding)inflateInternal(inflater, R.layout.item_idea_detail_list_page_layout, root, attachToRoot, component);
  }

  public static ItemIdeaDetailListPageLayoutBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIdeaDetailListPageLayoutBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemIdeaDetailListPageLayoutBinding)inflateInternal(inflater, R.layout.item_idea_detail_list_page_layout, null, false, component);
  }

  @NonNull
  public static ItemIdeaDetailListPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIdeaDetailListPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
