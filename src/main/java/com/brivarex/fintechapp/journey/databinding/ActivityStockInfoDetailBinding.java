/*
 * Binds the stock info detail layout, whose root is a FrameLayout holding an app bar, a refresh
 * layout, a scroll container and a toolbar row. bind resolves ten children in a fixed order,
 * wrapping the bottom tools include in LayoutStockInfoDetailBottomToolsBinding, and passes them to
 * the private constructor. The inflate overloads inflate detached, optionally attach, then call
 * bind. A missing view ends bind with a NullPointerException carrying its resource name, so an
 * instance always has every field set.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.leek.view.ScrollViewConflict;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityStockInfoDetailBinding implements ViewBinding {
  /**
   * Must be a FrameLayout, because bind casts the incoming root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivShare;

  /**
   * A binding over the included bottom tools layout found under R.id.layout_bottom_tools. Its
   * inner views are fields of that binding, not of this class.
   */
  @NonNull
  public final LayoutStockInfoDetailBottomToolsBinding layoutBottomTools;

  /**
   * ScrollViewConflict is a project view type. The lookup result is assigned to it, so any other
   * view class under layout_content fails with a ClassCastException.
   */
  @NonNull
  public final ScrollViewConflict layoutContent;

  @NonNull
  public final FrameLayout layoutFrame;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout toolBarRoot;

  @NonNull
  public final TextView tvTitle;

  private ActivityStockInfoDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
      @NonNull ImageView ivShare, @NonNull LayoutStockInfoDetailBottomToolsBinding layoutBottomTools,
      @NonNull ScrollViewConflict layoutContent, @NonNull FrameLayout layoutFrame,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout toolBarRoot,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivShare = ivShare;
    this.layoutBottomTools = layoutBottomTools;
    this.layoutContent = layoutContent;
    this.layoutFrame = layoutFrame;
    this.refreshLayout = refreshLayout;
    this.toolBarRoot = toolBarRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root; parent only lends layout parameters.
    View root = inflater.inflate(R.layout.activity_stock_info_detail, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockInfoDetailBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so that its ID can be reported.
    int id;
    // id holds the current lookup's ID, so the code after the block can name the absent view.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_bottom_tools;
      View layoutBottomTools = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomTools == null) {
        break missingId;
      }
      // The local is named binding, not layoutBottomTools, and it is what the constructor receives
      // in the layoutBottomTools slot. Any exception from the nested bind leaves this method
      // directly.
      LayoutStockInfoDetailBottomToolsBinding binding = LayoutStockInfoDetailBottomToolsBinding.bind(layoutBottomTools);

      id = R.id.layout_content;
      ScrollViewConflict layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_frame;
      FrameLayout layoutFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrame == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar_root;
      RelativeLayout toolBarRoot = ViewBindings.findChildViewById(rootView, id);
      if (toolBarRoot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with binding filling
      // layoutBottomTools.
      return new ActivityStockInfoDetailBinding((FrameLayout) rootView, appBarLayout, ivBack, ivBg,
          ivShare, binding, layoutContent, layoutFrame, refreshLayout, toolBarRoot, tvTitle);
    }
    // Example: if tool_bar_root is absent, the first eight lookups succeed, the ninth breaks with
    // id = R.id.tool_bar_root, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
