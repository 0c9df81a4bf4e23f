/*
 * Binds activity_standard_topics, a CoordinatorLayout screen with an app bar, a toolbar, titles, a
 * SmartRefreshLayout and a RecyclerView. bind looks up nine ids in a fixed order and stops at the
 * first missing one, throwing a NullPointerException with that id's resource name. Only when all
 * nine are found does it build the binding. The root is passed to the constructor twice, once as
 * rootView and once as consult, and getRoot returns that same CoordinatorLayout.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.brivarex.fintechapp.journey.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityStandardTopicsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * The parameter order must match the call at the end of bind; the root arrives as both rootView
   * and consult.
   */
  private ActivityStandardTopicsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout consult, @NonNull ImageView bgImage,
      @NonNull ImageView shareImage, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppBarLayout appBarLayout,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView subTitle,
      @NonNull TextView title, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.shareImage = shareImage;
    this.refreshLayout = refreshLayout;
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStandardTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStandardTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below by addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_standard_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStandardTopicsBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one ends the search with its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException before any missing id could be reported.
      final CoordinatorLayout consult = (CoordinatorLayout) rootView;

      id = R.id.iv_bg;
      ImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.iv_standard_topics_share;
      ImageView shareImage = rootView.findViewById(id);
      if (shareImage == null) {
        break missingId;
      }

      // findViewById takes its type from the variable, so a view of another type under
      // refresh_layout fails here with ClassCastException rather than the missing-view message.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.standard_topics_app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.standard_topics_rv_main;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_root;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_standard_topics_sub_title;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tv_standard_topics_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // tv_title is required like the others: without it bind throws, even when the eight ids
      // before it are all present.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ActivityStandardTopicsBinding((CoordinatorLayout) rootView, consult, bgImage,
          shareImage, refreshLayout, appBarLayout, recyclerView, toolbar, subTitle, title, tvTitle);
    }
    // id holds the last id tried, which is the missing one; for example, if title is absent the
    // message names tv_standard_topics_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
