/*
 * Gives typed access to the views of the fragment_home_optional_tab layout, whose RelativeLayout
 * root holds four included sections, a refresh layout, two lists, a no-data panel and two text
 * views. inflate builds the tree from the layout resource and passes its root to bind, and bind
 * can also be called on an existing tree. bind resolves ten children by ID in declaration order
 * and wraps each included section in its own binding object. It returns only when all ten are
 * found; otherwise it throws, naming the first absent ID.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeOptionalTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field holds the binding of the include with ID include_fund_optional_header, not the bare
   * view, and the other three include fields work the same way.
   */
  @NonNull
  public final ItemFundOptionalHeaderBinding includeFundOptionalHeader;

  @NonNull
  public final ItemFundOptionalTrackingHeaderBinding includeFundOptionalTrackingHeader;

  @NonNull
  public final ItemHomeOptionalTopBinding includeHomeOptionalTop;

  @NonNull
  public final ItemOptionalBottomBinding includeOptionalBottom;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlNoData;

  /**
   * rvRank and rvTrackingRank are two separate RecyclerViews with distinct IDs, each found on its
   * own.
   */
  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final RecyclerView rvTrackingRank;

  @NonNull
  public final TextView tvAddSelect;

  @NonNull
  public final TextView tvNoData;

  /**
   * The constructor is private, so only bind creates instances. Its parameter order must match the
   * argument order used in bind.
   */
  private FragmentHomeOptionalTabBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemFundOptionalHeaderBinding includeFundOptionalHeader,
      @NonNull ItemFundOptionalTrackingHeaderBinding includeFundOptionalTrackingHeader,
      @NonNull ItemHomeOptionalTopBinding includeHomeOptionalTop,
      @NonNull ItemOptionalBottomBinding includeOptionalBottom,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlNoData,
      @NonNull RecyclerView rvRank, @NonNull RecyclerView rvTrackingRank,
      @NonNull TextView tvAddSelect, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.includeFundOptionalHeader = includeFundOptionalHeader;
    this.includeFundOptionalTrackingHeader = includeFundOptionalTrackingHeader;
    this.includeHomeOptionalTop = includeHomeOptionalTop;
    this.includeOptionalBottom = includeOptionalBottom;
    this.refreshLayout = refreshLayout;
    this.rlNoData = rlNoData;
    this.rvRank = rvRank;
    this.rvTrackingRank = rvTrackingRank;
    this.tvAddSelect = tvAddSelect;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeOptionalTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeOptionalTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at inflation, so the inflater returns this layout's root and not
    // the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_home_optional_tab, parent, false);
    // Passing true with a null parent reaches parent.addView, so a caller asking for attachment
    // must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeOptionalTabBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the ID being searched for, so a break out of this block
    // leaves id naming the failed view for the message below.
    missingId: {
      id = R.id.include_fund_optional_header;
      View includeFundOptionalHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeFundOptionalHeader == null) {
        break missingId;
      }
      // The include is first found as a plain View, because its concrete type belongs to the
      // included layout. Only after the null check is it passed to that layout's bind.
      ItemFundOptionalHeaderBinding binding_includeFundOptionalHeader = ItemFundOptionalHeaderBinding.bind(includeFundOptionalHeader);

      id = R.id.include_fund_optional_tracking_header;
      View includeFundOptionalTrackingHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeFundOptionalTrackingHeader == null) {
        break missingId;
      }
      ItemFundOptionalTrackingHeaderBinding binding_includeFundOptionalTrackingHeader = ItemFundOptionalTrackingHeaderBinding.bind(includeFundOptionalTrackingHeader);

      id = R.id.include_home_optional_top;
      View includeHomeOptionalTop = ViewBindings.findChildViewById(rootView, id);
      if (includeHomeOptionalTop == null) {
        break missingId;
      }
      ItemHomeOptionalTopBinding binding_includeHomeOptionalTop = ItemHomeOptionalTopBinding.bind(includeHomeOptionalTop);

      id = R.id.include_optional_bottom;
      View includeOptionalBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeOptionalBottom == null) {
        break missingId;
      }
      ItemOptionalBottomBinding binding_includeOptionalBottom = ItemOptionalBottomBinding.bind(includeOptionalBottom);

      // refresh_layout is the same ID name used in the leek market layout. findChildViewById
      // searches only beneath this rootView, so the match comes from this tab's tree.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_no_data;
      RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.rv_rank;
      RecyclerView rvRank = ViewBindings.findChildViewById(rootView, id);
      if (rvRank == null) {
        break missingId;
      }

      id = R.id.rv_tracking_rank;
      RecyclerView rvTrackingRank = ViewBindings.findChildViewById(rootView, id);
      if (rvTrackingRank == null) {
        break missingId;
      }

      id = R.id.tv_add_select;
      TextView tvAddSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSelect == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Otherwise it throws
      // ClassCastException even though every child was found.
      return new FragmentHomeOptionalTabBinding((RelativeLayout) rootView,
          binding_includeFundOptionalHeader, binding_includeFundOptionalTrackingHeader,
          binding_includeHomeOptionalTop, binding_includeOptionalBottom, refreshLayout, rlNoData,
          rvRank, rvTrackingRank, tvAddSelect, tvNoData);
    }
    // For example, if rv_tracking_rank is missing but every earlier view exists, the message ends
    // in id/rv_tracking_rank, and tv_add_select and tv_no_data are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
