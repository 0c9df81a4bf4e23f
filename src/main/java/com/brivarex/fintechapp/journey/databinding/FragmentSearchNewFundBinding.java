/*
 * Builds a holder for the new-fund search layout with five typed references: its root, the swipe
 * list, the refresh container, an empty-state LinearLayout and the TextView inside that empty
 * state. inflate creates the tree from fragment_search_new_fund and passes the root to bind. bind
 * resolves the four children in a fixed order and stops at the first one it cannot find. An
 * instance therefore exists only when every view is present.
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
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSearchNewFundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Resolved from root_no_msg. Unlike the list views, this one is plain LinearLayout content, so
   * callers can toggle it independently of the list.
   */
  @NonNull
  public final LinearLayout rootNoMsg;

  @NonNull
  public final TextView tvEmptyContent;

  private FragmentSearchNewFundBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout rootNoMsg, @NonNull TextView tvEmptyContent) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootNoMsg = rootNoMsg;
    this.tvEmptyContent = tvEmptyContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchNewFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchNewFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here stops the inflater from attaching; the attach below is done only on request,
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_new_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchNewFundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order recycler_view, refresh_layout, root_no_msg, tv_empty_content. If both
    // of the last two are absent, only root_no_msg is reported, since the break happens at the
    // first null.
    missingId: {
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

      id = R.id.root_no_msg;
      LinearLayout rootNoMsg = ViewBindings.findChildViewById(rootView, id);
      if (rootNoMsg == null) {
        break missingId;
      }

      id = R.id.tv_empty_content;
      TextView tvEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if the layout's root is another view
      // type.
      return new FragmentSearchNewFundBinding((RelativeLayout) rootView, recyclerView, refreshLayout,
          rootNoMsg, tvEmptyContent);
    }
    // The failure names the missing id as a resource name rather than a raw integer, so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
