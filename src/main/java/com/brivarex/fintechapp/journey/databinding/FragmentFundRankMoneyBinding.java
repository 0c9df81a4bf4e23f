/*
 * Binds the fragment_fund_rank_money layout: four views found directly by id, plus two included
 * sub-layouts that are each wrapped by their own binding class. inflate builds the layout and
 * passes its root to bind. bind checks ids in a fixed order and hands each include's view to that
 * include's bind. It returns a binding only when every lookup succeeds; otherwise it throws,
 * naming the first missing id.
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

public final class FragmentFundRankMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout horzViewLayout;

  /**
   * Holds the nested binding for the include_header include rather than the included view itself.
   */
  @NonNull
  public final ItemFundRankMoneyHeaderBinding includeHeader;

  @NonNull
  public final IncludeFundRankMoneyTimeBinding includeRankDate;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View view;

  private FragmentFundRankMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout horzViewLayout, @NonNull ItemFundRankMoneyHeaderBinding includeHeader,
      @NonNull IncludeFundRankMoneyTimeBinding includeRankDate,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View view) {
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
  public static FragmentFundRankMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundRankMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the value bind receives, because with true LayoutInflater
    // returns the parent. A given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_fund_rank_money, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundRankMoneyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.horz_view_layout;
      FrameLayout horzViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (horzViewLayout == null) {
        break missingId;
      }

      id = R.id.include_header;
      // Only the include's root view is needed here; its typed children are resolved by
      // ItemFundRankMoneyHeaderBinding.bind on the next step.
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      ItemFundRankMoneyHeaderBinding binding_includeHeader = ItemFundRankMoneyHeaderBinding.bind(includeHeader);

      id = R.id.include_rank_date;
      View includeRankDate = ViewBindings.findChildViewById(rootView, id);
      if (includeRankDate == null) {
        break missingId;
      }
      // The date include is bound the same way, after the header, so an exception from either
      // nested bind stops the lookups that follow.
      IncludeFundRankMoneyTimeBinding binding_includeRankDate = IncludeFundRankMoneyTimeBinding.bind(includeRankDate);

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
      // Typed as plain View, so a view of any class carrying id view passes.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException after all
      // lookups have succeeded.
      return new FragmentFundRankMoneyBinding((LinearLayout) rootView, horzViewLayout,
          binding_includeHeader, binding_includeRankDate, recyclerView, refreshLayout, view);
    }
    // Reached only by break; getResourceName gives the package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
