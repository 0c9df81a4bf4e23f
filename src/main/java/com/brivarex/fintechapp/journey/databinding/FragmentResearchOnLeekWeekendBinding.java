/*
 * Gives typed access to the views of the fragment_research_on_leek_weekend layout. Callers get an
 * instance from inflate, which inflates the layout without attaching it and hands the new tree to
 * bind, or they call bind directly on a tree inflated elsewhere. bind looks up ten required
 * children by id in a fixed order and wraps the two included layouts in their own bindings. It
 * then either returns a binding holding all of them or throws, naming the first id it could not
 * find. The root must be a LinearLayout.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.databinding.ViewLeekBottomToolsBinding;
import com.brivarex.fintechapp.journey.databinding.ViewLeekHistoryIndexBinding;
import com.brivarex.fintechapp.journey.leek.view.LeekChartView;

/**
 * View binding for fragment_research_on_leek_weekend: the views of that layout that the code reaches, by id.
 */
public final class FragmentResearchOnLeekWeekendBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot with LinearLayout as its
   * return type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by ViewLeekBottomToolsBinding.bind from the view with id bottom_tools, so that layout's
   * own children are reached through this field.
   */
  @NonNull
  public final ViewLeekBottomToolsBinding bottomTools;

  /**
   * Built the same way from the view with id history_index by ViewLeekHistoryIndexBinding.bind.
   */
  @NonNull
  public final ViewLeekHistoryIndexBinding historyIndex;

  @NonNull
  public final LeekChartView leekChart;

  /**
   * Typed only as View, so callers that need methods of a more specific view class must cast.
   */
  @NonNull
  public final View llCommentMore;

  @NonNull
  public final View llShareContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has returned a view, which is what keeps
   * every field non-null.
   */
  private FragmentResearchOnLeekWeekendBinding(@NonNull LinearLayout rootView,
      @NonNull ViewLeekBottomToolsBinding bottomTools,
      @NonNull ViewLeekHistoryIndexBinding historyIndex,
      @NonNull LeekChartView leekChart,
      @NonNull View llCommentMore,
      @NonNull View llShareContent,
      @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar,
      @NonNull TextView tvDateRange,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomTools = bottomTools;
    this.historyIndex = historyIndex;
    this.leekChart = leekChart;
    this.llCommentMore = llCommentMore;
    this.llShareContent = llShareContent;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvDateRange = tvDateRange;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static FragmentResearchOnLeekWeekendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static FragmentResearchOnLeekWeekendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than
    // parent, and bind runs on that root; a parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_research_on_leek_weekend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResearchOnLeekWeekendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block straight to the throw, with id still
    // holding the id that failed; reaching the return requires all ten views.
    missingId: {
      id = R.id.bottom_tools;
      View bottomTools = ViewBindings.findChildViewById(rootView, id);
      if (bottomTools == null) {
        break missingId;
      }
      // Binding the included layout may itself throw if a view that layout requires is missing.
      ViewLeekBottomToolsBinding binding_bottomTools = ViewLeekBottomToolsBinding.bind(bottomTools);

      id = R.id.history_index;
      View historyIndex = ViewBindings.findChildViewById(rootView, id);
      if (historyIndex == null) {
        break missingId;
      }
      ViewLeekHistoryIndexBinding binding_historyIndex = ViewLeekHistoryIndexBinding.bind(historyIndex);

      id = R.id.leek_chart;
      // findChildViewById is generic, so a view of another type under leek_chart throws
      // ClassCastException at this assignment rather than reaching the null check.
      LeekChartView leekChart = ViewBindings.findChildViewById(rootView, id);
      if (leekChart == null) {
        break missingId;
      }

      id = R.id.ll_comment_more;
      View llCommentMore = ViewBindings.findChildViewById(rootView, id);
      if (llCommentMore == null) {
        break missingId;
      }

      id = R.id.ll_share_content;
      View llShareContent = ViewBindings.findChildViewById(rootView, id);
      if (llShareContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_date_range;
      TextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentResearchOnLeekWeekendBinding((LinearLayout) rootView, binding_bottomTools, binding_historyIndex, leekChart, llCommentMore, llShareContent, recyclerView, scrollView, toolbar, tvDateRange, tvTitle);
    }
    // For example, if leek_chart is the first view missing, id is R.id.leek_chart here and the
    // message ends with that id's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
