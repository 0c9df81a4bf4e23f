/*
 * Wraps fragment_search, a RelativeLayout root holding a SwipeRecyclerView, a SmartRefreshLayout,
 * two empty-state containers (the LinearLayout rootNoMsg and the LinearLayoutCompat emptyView)
 * with their TextViews, and a plain blank View. inflate builds the tree and gives its root to
 * bind, which looks up seven ids in order. It either builds the binding or throws a
 * NullPointerException naming the first id that is absent. After a successful bind the fields are
 * final and typed, so callers need no casts or lookups.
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

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rootNoMsg;

  @NonNull
  public final TextView tvEmptyContent;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat emptyView;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View blankView;

  @NonNull
  public final TextView tvEmptyHint;

  private FragmentSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout rootNoMsg, @NonNull TextView tvEmptyContent,
      @NonNull androidx.appcompat.widget.LinearLayoutCompat emptyView,
      @NonNull View blankView,
      @NonNull TextView tvEmptyHint) {
    this.blankView = blankView;
    this.tvEmptyHint = tvEmptyHint;
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootNoMsg = rootNoMsg;
    this.tvEmptyContent = tvEmptyContent;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the root as the return value; the optional addView
    // then attaches it.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break carries the failing id to the throw below.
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

      // The id here is R.id.emptyView, in camel case unlike the others, so this lookup depends on
      // that exact spelling in the layout.
      id = R.id.emptyView;
      androidx.appcompat.widget.LinearLayoutCompat emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.blank_view;
      View blankView = ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      // All seven views exist at this point. The root cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new FragmentSearchBinding((RelativeLayout) rootView, recyclerView, refreshLayout,
          rootNoMsg, tvEmptyContent, emptyView, blankView, tvEmptyHint);
    }
    // Only reached through break. With tv_empty_hint absent, for example, the six earlier lookups
    // pass and the message names tv_empty_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
