/*
 * Wraps the view tree inflated from the activity_stock_watching_home layout in an object holding
 * typed references to thirteen public fields, three of which are nested bindings for included
 * layouts rather than plain views. The inflate overloads build the tree and pass its root to bind.
 * bind looks up each required id in a fixed order and either returns a fully populated instance or
 * throws, naming the first id it could not find. Every field is final and set once by the private
 * constructor, so callers read views from the instance instead of calling findViewById themselves.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.leek.view.StickyHeadContainer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 看盘Home
 */
public final class ActivityStockWatchingHomeBinding implements ViewBinding {
  /**
   * The root the layout was bound to, kept private and exposed through getRoot as a
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Holds the binding built from the included view, not the view itself, so the include's children
   * are reached through this object.
   */
  @NonNull
  public final LayoutStockWatchingEmptyBinding includeEmptyView;

  @NonNull
  public final ItemStockWatchingListStickyHeaderBinding includeStickyHeader;

  @NonNull
  public final ViewTrendBinding includeStockTrend;

  @NonNull
  public final ImageView ivSendDanmu;

  @NonNull
  public final ConstraintLayout layoutStock;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StickyHeadContainer stickyHeadContainer;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvSendDanmu;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling this.
   */
  private ActivityStockWatchingHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgBack, @NonNull LayoutStockWatchingEmptyBinding includeEmptyView,
      @NonNull ItemStockWatchingListStickyHeaderBinding includeStickyHeader,
      @NonNull ViewTrendBinding includeStockTrend, @NonNull ImageView ivSendDanmu,
      @NonNull ConstraintLayout layoutStock, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StickyHeadContainer stickyHeadContainer,
      @NonNull LinearLayout titleLayout, @NonNull TextView tvSendDanmu,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.includeEmptyView = includeEmptyView;
    this.includeStickyHeader = includeStickyHeader;
    this.includeStockTrend = includeStockTrend;
    this.ivSendDanmu = ivSendDanmu;
    this.layoutStock = layoutStock;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stickyHeadContainer = stickyHeadContainer;
    this.titleLayout = titleLayout;
    this.tvSendDanmu = tvSendDanmu;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater does not build layout params for the root from a parent, and
   * the root is not attached anywhere.
   */
  @NonNull
  public static ActivityStockWatchingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockWatchingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attachment is always false at this call and done by hand below, so bind receives the
    // layout's own root rather than the parent that inflating with attach set to true would
    // return.
    View root = inflater.inflate(R.layout.activity_stock_watching_home, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree already inflated from this layout. rootView must be a LinearLayoutCompat, or
   * the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityStockWatchingHomeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup uses break to leave the labeled block, with id still set to the missing
    // view's id. The success path leaves the block only through return.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.include_empty_view;
      // An included layout is first found as a plain view by the include's id, then wrapped by its
      // own binding class.
      View includeEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyView == null) {
        break missingId;
      }
      LayoutStockWatchingEmptyBinding binding_includeEmptyView = LayoutStockWatchingEmptyBinding.bind(includeEmptyView);

      // The lookup uses include_info_sticky_header, not an id matching the field name, so that is
      // the id the layout must carry.
      id = R.id.include_info_sticky_header;
      View includeStickyHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeStickyHeader == null) {
        break missingId;
      }
      ItemStockWatchingListStickyHeaderBinding binding_includeStickyHeader = ItemStockWatchingListStickyHeaderBinding.bind(includeStickyHeader);

      id = R.id.include_stock_trend;
      View includeStockTrend = ViewBindings.findChildViewById(rootView, id);
      if (includeStockTrend == null) {
        break missingId;
      }
      ViewTrendBinding binding_includeStockTrend = ViewTrendBinding.bind(includeStockTrend);

      id = R.id.iv_send_danmu;
      ImageView ivSendDanmu = ViewBindings.findChildViewById(rootView, id);
      if (ivSendDanmu == null) {
        break missingId;
      }

      id = R.id.layout_stock;
      ConstraintLayout layoutStock = ViewBindings.findChildViewById(rootView, id);
      if (layoutStock == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sticky_head_container;
      StickyHeadContainer stickyHeadContainer = ViewBindings.findChildViewById(rootView, id);
      if (stickyHeadContainer == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_send_danmu;
      TextView tvSendDanmu = ViewBindings.findChildViewById(rootView, id);
      if (tvSendDanmu == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded, so all constructor arguments are
      // non-null.
      return new ActivityStockWatchingHomeBinding((LinearLayoutCompat) rootView, imgBack,
          binding_includeEmptyView, binding_includeStickyHeader, binding_includeStockTrend,
          ivSendDanmu, layoutStock, recyclerView, refreshLayout, stickyHeadContainer, titleLayout,
          tvSendDanmu, tvSubTitle, tvTitle);
    }
    // Reached only through a break. getResourceName turns the saved int id into its
    // package:type/name form, so a missing tv_title is reported by that resource name rather than
    // as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view therefore fails here at bind time, not later when the field
    // is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
