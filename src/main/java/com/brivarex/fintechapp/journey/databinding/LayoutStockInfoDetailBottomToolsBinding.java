/*
 * Binds R.layout.layout_stock_info_detail_bottom_tools: a RelativeLayout root containing a
 * LinearLayout, four TextViews and a plain View line. The inflate overloads pass the inflated root
 * to bind. bind resolves the six children in declaration order and only then builds the instance,
 * whose fields never change. A missing child aborts with a NullPointerException naming it.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class LayoutStockInfoDetailBottomToolsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llInteraction;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvInputComment;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final View viewSplitLine;

  /**
   * Private, so bind is the only path that creates instances and every field is known to be
   * non-null.
   */
  private LayoutStockInfoDetailBottomToolsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llInteraction, @NonNull TextView tvCollect,
      @NonNull TextView tvComment, @NonNull TextView tvInputComment, @NonNull TextView tvShare,
      @NonNull View viewSplitLine) {
    this.rootView = rootView;
    this.llInteraction = llInteraction;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvInputComment = tvInputComment;
    this.tvShare = tvShare;
    this.viewSplitLine = viewSplitLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStockInfoDetailBottomToolsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStockInfoDetailBottomToolsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation time, so attachToParent only decides whether addView
    // runs; a null parent is allowed only when it is false.
    View root = inflater.inflate(R.layout.layout_stock_info_detail_bottom_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStockInfoDetailBottomToolsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // For example, if tv_comment is absent, the lookups for ll_interaction and tv_collect succeed,
    // id is left at R.id.tv_comment and the message carries that resource's name. tv_input_comment
    // and later children are never searched.
    missingId: {
      id = R.id.ll_interaction;
      LinearLayout llInteraction = ViewBindings.findChildViewById(rootView, id);
      if (llInteraction == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_input_comment;
      TextView tvInputComment = ViewBindings.findChildViewById(rootView, id);
      if (tvInputComment == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.view_split_line;
      View viewSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new LayoutStockInfoDetailBottomToolsBinding((RelativeLayout) rootView, llInteraction,
          tvCollect, tvComment, tvInputComment, tvShare, viewSplitLine);
    }
    // The failure is thrown instead of returning null, so callers never receive a partly bound
    // instance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
