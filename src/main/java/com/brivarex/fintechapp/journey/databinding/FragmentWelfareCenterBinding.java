/*
 * Binds the welfare-center layout, a LinearLayout holding a SmartRefreshLayout and a RecyclerView.
 * inflate produces the view tree and always hands it to bind. bind resolves refresh_layout and
 * then welfare_rv. If either is absent it throws a NullPointerException naming the first missing
 * one, so a holder always has both views set.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentWelfareCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView welfareRv;

  private FragmentWelfareCenterBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView welfareRv) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.welfareRv = welfareRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelfareCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelfareCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when a parent is given. If attachToParent is true it is
    // added right after, so the parent must not be null then.
    View root = inflater.inflate(R.layout.fragment_welfare_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelfareCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The refresh layout is looked up first, so if both ids are missing, this is the one named
      // in the error.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only if the refresh layout was found; id now switches to the list's id for the
      // error path.
      id = R.id.welfare_rv;
      RecyclerView welfareRv = ViewBindings.findChildViewById(rootView, id);
      if (welfareRv == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which the layout file's root must be.
      return new FragmentWelfareCenterBinding((LinearLayout) rootView, refreshLayout, welfareRv);
    }
    // Runs only after a break, with id still holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
