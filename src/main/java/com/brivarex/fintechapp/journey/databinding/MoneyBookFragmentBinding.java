/*
 * Binds the money book screen layout, whose ConstraintLayout root contains a header view, a tab
 * strip, a refresh layout, a content container, a loading view and a navigation view. The inflate
 * overloads produce the root without attaching it and then delegate to bind, which resolves eleven
 * child views by ID in a fixed order. Construction succeeds only when all eleven exist. Otherwise
 * the first missing ID is turned into its resource name and reported in a NullPointerException.
 * Callers reach the views through the binding's final fields, and getRoot returns the
 * ConstraintLayout itself.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.arch.loading.LoadingView;
import com.brivarex.fintechapp.journey.wealth.money.book.AccountBookHeaderView;
import com.brivarex.fintechapp.journey.wealth.view.AccountYellowView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Immutable after construction: every field is final and assigned once in the private constructor,
 * which only bind calls.
 */
public final class MoneyBookFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AccountBookHeaderView headerView;

  @NonNull
  public final View backgroundView;

  /**
   * A ConstraintLayout Group helper, so changing its visibility applies to all the views it
   * references in the layout, not just to itself.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView selectBgImage;

  @NonNull
  public final LinearLayoutCompat tabLayout;

  @NonNull
  public final AccountYellowView yellowNavView;

  /**
   * Parameter order differs from field declaration order (loadingView comes after tabLayout here),
   * so arguments must follow this signature.
   */
  private MoneyBookFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AccountBookHeaderView headerView, @NonNull View backgroundView,
      @NonNull Group contentGroup, @NonNull FrameLayout containerLayout,
      @NonNull ImageView leftImage, @NonNull ImageView rightImage, @NonNull ImageView selectBgImage,
      @NonNull LinearLayoutCompat tabLayout, @NonNull LoadingView loadingView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AccountYellowView yellowNavView) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.backgroundView = backgroundView;
    this.contentGroup = contentGroup;
    this.containerLayout = containerLayout;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.selectBgImage = selectBgImage;
    this.tabLayout = tabLayout;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
    this.yellowNavView = yellowNavView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyBookFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachment off, so the root is detached and has no layout
    // parameters supplied by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyBookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent; any requested attachment happens in the next step.
    View root = inflater.inflate(R.layout.money_book_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyBookFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID it is about to search for, and a null result breaks out with that
    // ID still in id. For example, if abhv through ll_tab are present but lv is not, id equals
    // R.id.lv and nsv and yellow_nav are never checked.
    missingId: {
      id = R.id.abhv;
      AccountBookHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.bg;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.content_group;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.iv_select_bg;
      ImageView selectBgImage = ViewBindings.findChildViewById(rootView, id);
      if (selectBgImage == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayoutCompat tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.lv;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The nsv ID is bound as a SmartRefreshLayout, so the view declared with this ID must be of
      // that type or the assignment fails with ClassCastException.
      id = R.id.nsv;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.yellow_nav;
      AccountYellowView yellowNavView = ViewBindings.findChildViewById(rootView, id);
      if (yellowNavView == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout; a different root type throws
      // ClassCastException even though every child was found.
      return new MoneyBookFragmentBinding((ConstraintLayout) rootView, headerView, backgroundView,
          contentGroup, containerLayout, leftImage, rightImage, selectBgImage, tabLayout,
          loadingView, refreshLayout, yellowNavView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
