/*
 * Binds the views of the item_stock_watching_list_content layout to typed fields. inflate builds
 * the tree and passes its root to bind, which looks up nine children in order and wraps the
 * recommend-fund include in its own binding. bind builds an instance only after every lookup
 * succeeds. FlowLayout and ExpandableTextView are app widgets, so the layout must use those
 * classes under their IDs. Fields are set once and never reassigned.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.FlowLayout;
import com.brivarex.fintechapp.journey.leek.view.ExpandableTextView;

public final class ItemStockWatchingListContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlowLayout labelFlowLayout;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final RelativeLayout gotoDetailLayout;

  @NonNull
  public final LinearLayoutCompat infoHeaderLayout;

  /**
   * A nested binding rather than a view; it gives access to the views inside the included
   * recommend-fund section.
   */
  @NonNull
  public final LayoutStockWatchingRecommendFundBinding recommendFund;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final TextView forwardText;

  @NonNull
  public final ExpandableTextView infoDescText;

  @NonNull
  public final TextView timeText;

  /**
   * Private, so only bind creates instances, and only after its null checks pass.
   */
  private ItemStockWatchingListContentBinding(@NonNull RelativeLayout rootView,
      @NonNull FlowLayout labelFlowLayout, @NonNull LinearLayoutCompat contentLayout,
      @NonNull RelativeLayout gotoDetailLayout, @NonNull LinearLayoutCompat infoHeaderLayout,
      @NonNull LayoutStockWatchingRecommendFundBinding recommendFund, @NonNull TextView collectText,
      @NonNull TextView forwardText, @NonNull ExpandableTextView infoDescText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.labelFlowLayout = labelFlowLayout;
    this.contentLayout = contentLayout;
    this.gotoDetailLayout = gotoDetailLayout;
    this.infoHeaderLayout = infoHeaderLayout;
    this.recommendFund = recommendFund;
    this.collectText = collectText;
    this.forwardText = forwardText;
    this.infoDescText = infoDescText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockWatchingListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockWatchingListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent supplies only layout params. Attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_stock_watching_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockWatchingListContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // A failed lookup breaks out with id still set to the ID just tried. For example, if
    // tv_forward is absent, the message names tv_forward, and tv_info_desc and tv_time are never
    // looked up.
    missingId: {
      id = R.id.label_flow_layout;
      FlowLayout labelFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelFlowLayout == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.layout_info_goto_detail;
      RelativeLayout gotoDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (gotoDetailLayout == null) {
        break missingId;
      }

      id = R.id.layout_info_header;
      LinearLayoutCompat infoHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoHeaderLayout == null) {
        break missingId;
      }

      id = R.id.layout_recommend_fund;
      // Fetched as a plain View, because LayoutStockWatchingRecommendFundBinding.bind resolves the
      // views inside it.
      View recommendFund = ViewBindings.findChildViewById(rootView, id);
      if (recommendFund == null) {
        break missingId;
      }
      // Any exception from this nested bind leaves bind before tv_collect and the later IDs are
      // looked up.
      LayoutStockWatchingRecommendFundBinding binding_recommendFund = LayoutStockWatchingRecommendFundBinding.bind(recommendFund);

      id = R.id.tv_collect;
      TextView collectText = ViewBindings.findChildViewById(rootView, id);
      if (collectText == null) {
        break missingId;
      }

      id = R.id.tv_forward;
      TextView forwardText = ViewBindings.findChildViewById(rootView, id);
      if (forwardText == null) {
        break missingId;
      }

      id = R.id.tv_info_desc;
      // The typed local variable forces a cast, so a child with this ID that is not an
      // ExpandableTextView throws ClassCastException instead of the missing-view error.
      ExpandableTextView infoDescText = ViewBindings.findChildViewById(rootView, id);
      if (infoDescText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; any other type throws
      // ClassCastException.
      return new ItemStockWatchingListContentBinding((RelativeLayout) rootView, labelFlowLayout,
          contentLayout, gotoDetailLayout, infoHeaderLayout, binding_recommendFund, collectText,
          forwardText, infoDescText, timeText);
    }
    // The numeric ID is turned into its resource name for the message. An unknown ID would make
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
