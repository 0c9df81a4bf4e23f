/*
 * Binds the fragment_fund_rank layout: five views are found directly by id, and two included
 * sub-layouts get their own binding classes. inflate builds the layout and passes its root to
 * bind. bind resolves ids in a fixed order, and for each include it finds the included view by id
 * and then hands it to that layout's bind. Any missing id ends the call with an exception naming
 * it.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFundRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout horzViewLayout;

  @NonNull
  public final ItemFundRankHeaderBinding includeHeader;

  @NonNull
  public final IncludeFundRankTimeBinding includeRankDate;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as plain View, so a view of any class with id view satisfies bind.
   */
  @NonNull
  public final View view;

  @NonNull
  public final LinearLayout contentLayout;

  private FragmentFundRankBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout horzViewLayout, @NonNull ItemFundRankHeaderBinding includeHeader,
      @NonNull IncludeFundRankTimeBinding includeRankDate,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View view,
      @NonNull LinearLayout contentLayout) {
    // Every field is final and assigned once, so the order of these assignments has no effect.
    this.contentLayout = contentLayout;
    this.rootView = rootView;
    this.horzViewLayout = horzViewLayout;
    this.includeHeader = includeHeader;
    this.includeRankDate = includeRankDate;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result for bind; a parent, if given, still supplies
    // layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fund_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.horz_view_layout;
      FrameLayout horzViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (horzViewLayout == null) {
        break missingId;
      }

      id = R.id.include_header;
      // Found as a plain View because only the include's root is needed here;
      // ItemFundRankHeaderBinding.bind then resolves the typed children on that root.
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so an exception from the nested bind surfaces
      // before a missing recycler_view would be reported.
      ItemFundRankHeaderBinding binding_includeHeader = ItemFundRankHeaderBinding.bind(includeHeader);

      id = R.id.include_rank_date;
      View includeRankDate = ViewBindings.findChildViewById(rootView, id);
      if (includeRankDate == null) {
        break missingId;
      }
      IncludeFundRankTimeBinding binding_includeRankDate = IncludeFundRankTimeBinding.bind(includeRankDate);

      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout. For each include, the binding holds the nested binding
      // rather than the included view.
      return new FragmentFundRankBinding((LinearLayout) rootView, horzViewLayout,
          binding_includeHeader, binding_includeRankDate, recyclerView, refreshLayout, view, contentLayout);
    }
    // Reached only by break; the message names the id that was being looked up when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
