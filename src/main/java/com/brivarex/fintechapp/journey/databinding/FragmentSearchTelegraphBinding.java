/*
 * Gives typed access to the telegraph search layout: a swipe list, a refresh container and a
 * separate telegraph list view, all under a RelativeLayout root. inflate inflates
 * fragment_search_telegraph and delegates to bind. bind finds each child by id and returns a
 * populated holder, or throws on the first id it cannot find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;
import com.brivarex.fintechapp.journey.find.view.TelegraphListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSearchTelegraphBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the id recycler_view_empty, not recycler_view, so code that uses this field works
   * with the view carrying that id.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A TelegraphListView found under telegraph_recycler_view; it is held separately from
   * recyclerView, so each list has its own reference.
   */
  @NonNull
  public final TelegraphListView telegraphRecyclerView;

  private FragmentSearchTelegraphBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TelegraphListView telegraphRecyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.telegraphRecyclerView = telegraphRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchTelegraphBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchTelegraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation; it is added to the parent in the
    // next step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_telegraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchTelegraphBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go recycler_view_empty, refresh_layout, telegraph_recycler_view; a break carries
    // whichever id was being tried when its view came back null.
    missingId: {
      id = R.id.recycler_view_empty;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.telegraph_recycler_view;
      TelegraphListView telegraphRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (telegraphRecyclerView == null) {
        break missingId;
      }

      // The order of arguments matches the constructor, and the root must be a RelativeLayout for
      // the cast to succeed.
      return new FragmentSearchTelegraphBinding((RelativeLayout) rootView, recyclerView,
          refreshLayout, telegraphRecyclerView);
    }
    // The exception message adds the full resource name, so a layout missing
    // telegraph_recycler_view reports that name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
