/*
 * Builds a typed holder for the fragment_recommend_search layout, whose root is a FrameLayout
 * holding a SwipeRecyclerView, a LinearLayout and a TabLayout. inflate creates the tree and defers
 * to bind. bind checks the three child ids in a fixed order and throws a NullPointerException
 * naming the first one that is absent.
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

import com.google.android.material.tabs.TabLayout;
import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;

public final class FragmentRecommendSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Typed as the app's SwipeRecyclerView rather than a plain RecyclerView, so the layout's
   * recycler_view must be that class.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootNoMsgLayout;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentRecommendSearchBinding(@NonNull FrameLayout rootLayout,
      @NonNull SwipeRecyclerView recyclerView, @NonNull LinearLayout rootNoMsgLayout,
      @NonNull TabLayout tabLayout) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.rootNoMsgLayout = rootNoMsgLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentRecommendSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the method attaches the root itself only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recommend_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendSearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.recycler_view;
      // findChildViewById is generic, so the type check happens on this assignment: if the view
      // with this id is not a SwipeRecyclerView, a ClassCastException is thrown rather than the
      // missing-view exception.
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The layout id root_no_msg is bound to the field rootNoMsgLayout.
      id = R.id.root_no_msg;
      LinearLayout rootNoMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootNoMsgLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top element must be one.
      return new FragmentRecommendSearchBinding((FrameLayout) rootView, recyclerView,
          rootNoMsgLayout, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
