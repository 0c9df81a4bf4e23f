/*
 * Builds a typed holder for the fragment_research_leek layout, which has many parts. Its root is a
 * RelativeLayout holding image buttons, titles, a scroll view, a RecyclerView, a ViewStub and five
 * included layouts, and each included layout gets its own nested binding. inflate creates the tree
 * and defers to bind. bind checks sixteen child ids in a fixed order and throws a
 * NullPointerException naming the first one that is absent. Everything it finds, the root
 * included, goes to the private constructor as seventeen final fields.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class FragmentResearchLeekBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Bound from the include with id include_leek_bottom_new, so the field name and the id differ.
   */
  @NonNull
  public final ViewLeekHistoryIndexNewBinding historyIndex;

  /**
   * Bound from the include with id include_leek_tools.
   */
  @NonNull
  public final ViewLeekBottomToolsBinding bottomTools;

  /**
   * Bound from the include with id include_leek_trend.
   */
  @NonNull
  public final ViewTrendNewBinding trend;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * Bound from the include with id layout_footer, even though the field is called pinnedHeader.
   */
  @NonNull
  public final ItemResearchLeekHeaderPinnedSmallBinding pinnedHeader;

  /**
   * Bound from the include with id layout_header.
   */
  @NonNull
  public final ItemResearchLeekHeader2Binding header;

  @NonNull
  public final LinearLayoutCompat toolBarRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Found by the id tool_bar_root, while the field toolBarRoot comes from ll_tool_bar_root; the
   * two are separate views.
   */
  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final TextView tvTitleCenter;

  @NonNull
  public final TextView tvTitleStart;

  @NonNull
  public final View splitView;

  /**
   * This keeps a reference to the stub itself; once ViewStub.inflate runs, the stub is removed
   * from the hierarchy, so the field then refers to a detached view and cannot be inflated again.
   */
  @NonNull
  public final ViewStub subscriptionStub;

  private FragmentResearchLeekBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ViewLeekHistoryIndexNewBinding historyIndex,
      @NonNull ViewLeekBottomToolsBinding bottomTools, @NonNull ViewTrendNewBinding trend,
      @NonNull ImageView ivFinish, @NonNull ImageView ivShare, @NonNull ImageView ivTopBg,
      @NonNull ItemResearchLeekHeaderPinnedSmallBinding pinnedHeader,
      @NonNull ItemResearchLeekHeader2Binding header, @NonNull LinearLayoutCompat toolBarRoot,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull RelativeLayout toolBar, @NonNull TextView tvTitleCenter,
      @NonNull TextView tvTitleStart, @NonNull View splitView,
      @NonNull ViewStub subscriptionStub) {
    this.rootLayout = rootLayout;
    this.historyIndex = historyIndex;
    this.bottomTools = bottomTools;
    this.trend = trend;
    this.ivFinish = ivFinish;
    this.ivShare = ivShare;
    this.ivTopBg = ivTopBg;
    this.pinnedHeader = pinnedHeader;
    this.header = header;
    this.toolBarRoot = toolBarRoot;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.toolBar = toolBar;
    this.tvTitleCenter = tvTitleCenter;
    this.tvTitleStart = tvTitleStart;
    this.splitView = splitView;
    this.subscriptionStub = subscriptionStub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentResearchLeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResearchLeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added to parent only when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_research_leek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResearchLeekBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Each include is first checked as a plain View and then passed to its own binding's bind;
      // the order of these checks decides which id is reported when several are missing.
      id = R.id.include_leek_bottom_new;
      View includeLeekBottomNew = ViewBindings.findChildViewById(rootView, id);
      if (includeLeekBottomNew == null) {
        break missingId;
      }
      ViewLeekHistoryIndexNewBinding historyIndex = ViewLeekHistoryIndexNewBinding.bind(includeLeekBottomNew);

      id = R.id.include_leek_tools;
      View includeLeekTools = ViewBindings.findChildViewById(rootView, id);
      if (includeLeekTools == null) {
        break missingId;
      }
      ViewLeekBottomToolsBinding bottomTools = ViewLeekBottomToolsBinding.bind(includeLeekTools);

      id = R.id.include_leek_trend;
      View includeLeekTrend = ViewBindings.findChildViewById(rootView, id);
      if (includeLeekTrend == null) {
        break missingId;
      }
      ViewTrendNewBinding trend = ViewTrendNewBinding.bind(includeLeekTrend);

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.layout_footer;
      View layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }
      // The view with id layout_footer is turned into the pinned-header binding, so the footer id
      // and the header type are paired here.
      ItemResearchLeekHeaderPinnedSmallBinding pinnedHeader = ItemResearchLeekHeaderPinnedSmallBinding.bind(layoutFooter);

      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      ItemResearchLeekHeader2Binding header = ItemResearchLeekHeader2Binding.bind(layoutHeader);

      id = R.id.ll_tool_bar_root;
      LinearLayoutCompat toolBarRoot = ViewBindings.findChildViewById(rootView, id);
      if (toolBarRoot == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // A RelativeLayout is expected at tool_bar_root; if the view there has another type, the
      // generic assignment throws ClassCastException instead of the missing-view exception.
      id = R.id.tool_bar_root;
      RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvTitleCenter;
      TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      id = R.id.tvTitleStart;
      TextView tvTitleStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStart == null) {
        break missingId;
      }

      id = R.id.viewSplit;
      View viewSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewSplit == null) {
        break missingId;
      }

      // The stub has to be bound before it is inflated, because ViewBindings.findChildViewById
      // would not find it once it has replaced itself.
      id = R.id.view_subscription;
      ViewStub viewSubscription = ViewBindings.findChildViewById(rootView, id);
      if (viewSubscription == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. The constructor takes the found views in its own
      // parameter order, not in the order of the lookups above, so any new view must be inserted
      // in the same place in both.
      return new FragmentResearchLeekBinding((RelativeLayout) rootView, historyIndex, bottomTools,
          trend, ivFinish, ivShare, ivTopBg, pinnedHeader, header, toolBarRoot, recyclerView,
          scrollView, toolBar, tvTitleCenter, tvTitleStart, viewSplit, viewSubscription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
