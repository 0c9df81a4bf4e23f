/*
 * Binds the insurance detail layout. inflate builds the tree from
 * R.layout.activity_insurance_detail, and bind finds the refresh layout, the content RecyclerView
 * and the included top navigation view, wrapping the last in its own binding. The root must be a
 * ConstraintLayout. The first missing child stops the lookups and ends in a NullPointerException
 * naming its id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityInsuranceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here the refresh layout is found as a child by id and sits inside the ConstraintLayout root,
   * so it is a different object from getRoot().
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView contentRecycler;

  @NonNull
  public final IncludeTopNavigationBinding topNavigationBinding;

  private ActivityInsuranceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView contentRecycler,
      @NonNull IncludeTopNavigationBinding topNavigationBinding) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.contentRecycler = contentRecycler;
    this.topNavigationBinding = topNavigationBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation, so bind receives the inflated root itself. Attaching,
    // when asked for, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_insurance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Each lookup records its id first, so a break leaves id at the view that was missing. For
    // example, if only the recycler is absent, the error names rv_detail_content.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_detail_content;
      RecyclerView contentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contentRecycler == null) {
        break missingId;
      }

      id = R.id.top;
      View topNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (topNavigationView == null) {
        break missingId;
      }
      // This call can throw on its own if the included navigation layout lacks a required child,
      // before this binding is built.
      IncludeTopNavigationBinding topNavigationBinding = IncludeTopNavigationBinding.bind(topNavigationView);

      return new ActivityInsuranceDetailBinding((ConstraintLayout) rootView, refreshLayout,
          contentRecycler, topNavigationBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
