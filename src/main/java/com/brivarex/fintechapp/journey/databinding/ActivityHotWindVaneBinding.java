/*
 * Gives typed access to the activity_hot_wind_vane layout: a RelativeLayout root, a refresh
 * container, a RecyclerView, a toolbar, a share image and a title text. Either inflate overload
 * inflates the tree detached, adds the root to the parent if asked, and calls bind. bind resolves
 * five ids in a fixed order and returns a binding only if all five are found. If a lookup returns
 * null, bind stops there and throws a NullPointerException that carries that id's resource name.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHotWindVaneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHotWindVane;

  @NonNull
  public final Toolbar toolbarRoot;

  @NonNull
  public final ImageView toolbarShare;

  @NonNull
  public final TextView tvTitle;

  private ActivityHotWindVaneBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvHotWindVane,
      @NonNull Toolbar toolbarRoot, @NonNull ImageView toolbarShare, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvHotWindVane = rvHotWindVane;
    this.toolbarRoot = toolbarRoot;
    this.toolbarShare = toolbarShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotWindVaneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no LayoutParams from a container; use the
    // three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotWindVaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root; with true, LayoutInflater would return
    // parent, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.activity_hot_wind_vane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotWindVaneBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every null check jump to the single error path below, with id
    // recording which lookup failed.
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView, so these views may
      // sit at any depth under the root but not be the root itself.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_hot_wind_vane;
      RecyclerView rvHotWindVane = ViewBindings.findChildViewById(rootView, id);
      if (rvHotWindVane == null) {
        break missingId;
      }

      id = R.id.toolbar_root;
      Toolbar toolbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRoot == null) {
        break missingId;
      }

      id = R.id.toolbar_share;
      ImageView toolbarShare = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; rootView must be a RelativeLayout for this
      // cast.
      return new ActivityHotWindVaneBinding((RelativeLayout) rootView, refreshLayout, rvHotWindVane,
          toolbarRoot, toolbarShare, tvTitle);
    }
    // For example, if toolbar_root is absent, refresh_layout and rv_hot_wind_vane have already
    // been found, and the message names toolbar_root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
