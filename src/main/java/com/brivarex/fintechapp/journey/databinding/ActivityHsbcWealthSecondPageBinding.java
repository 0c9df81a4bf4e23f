/*
 * Binds a layout rooted in a FrameLayout to typed final fields: twelve child views plus one nested
 * binding built from an included view. Both inflate overloads end in bind. bind looks up each
 * required id under the root in a fixed order. If all are found it builds an instance holding
 * them; otherwise it throws on the first one that is absent. getRoot hands back the inflated root,
 * and the fields never change after construction.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.brivarex.fintechapp.journey.R;

public final class ActivityHsbcWealthSecondPageBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot. bind casts the view it is given to
   * FrameLayout, so a root of any other type fails with ClassCastException before an instance
   * exists.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llHeader;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvFloor;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWealthDes;

  @NonNull
  public final TextView tvWealthTitle;

  @NonNull
  public final View viewAnchor;

  @NonNull
  public final LinearLayoutCompat llWealthTitleContainer;

  /**
   * A second binding object rather than a view. It is built by the nested class's own bind from
   * the included view, so that layout's children are reached through this field.
   */
  @NonNull
  public final SkeltonHsbcWealthSecondBinding includeSkeleton;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Parameter order differs from field order, so callers must match by position. Several
   * parameters share a type (two ImageViews, two LinearLayoutCompats, three TextViews), so
   * swapping two of them would still compile.
   */
  private ActivityHsbcWealthSecondPageBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinator,
      @NonNull SkeltonHsbcWealthSecondBinding includeSkeleton, @NonNull ImageView ivBack,
      @NonNull LinearLayoutCompat llHeader, @NonNull LinearLayoutCompat llWealthTitleContainer,
      @NonNull RelativeLayout rlContent, @NonNull RecyclerView rvFloor, @NonNull ImageView topBg,
      @NonNull TextView tvTitle, @NonNull TextView tvWealthDes, @NonNull TextView tvWealthTitle,
      @NonNull View viewAnchor) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.includeSkeleton = includeSkeleton;
    this.ivBack = ivBack;
    this.llHeader = llHeader;
    this.llWealthTitleContainer = llWealthTitleContainer;
    this.rlContent = rlContent;
    this.rvFloor = rvFloor;
    this.topBg = topBg;
    this.tvTitle = tvTitle;
    this.tvWealthDes = tvWealthDes;
    this.tvWealthTitle = tvWealthTitle;
    this.viewAnchor = viewAnchor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHsbcWealthSecondPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHsbcWealthSecondPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so here the parent only supplies layout
    // params. The addView below does the attaching, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hsbc_wealth_second_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHsbcWealthSecondPageBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; id then names it.
    int id;
    // Each step stores its id before searching, so after a break, id still names the view that
    // failed. For example, if appbar is found but coordinator is not, id equals R.id.coordinator
    // and the message names that resource.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.includeSkeleton;
      // The included view is fetched as a plain View and passed to the nested binding's bind. That
      // bind checks its own children and throws on its own if one is missing.
      View includeSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (includeSkeleton == null) {
        break missingId;
      }
      SkeltonHsbcWealthSecondBinding binding_includeSkeleton = SkeltonHsbcWealthSecondBinding.bind(includeSkeleton);

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayoutCompat llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llWealthTitleContainer;
      LinearLayoutCompat llWealthTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWealthTitleContainer == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rvFloor;
      RecyclerView rvFloor = ViewBindings.findChildViewById(rootView, id);
      if (rvFloor == null) {
        break missingId;
      }

      id = R.id.topBg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWealthDes;
      TextView tvWealthDes = ViewBindings.findChildViewById(rootView, id);
      if (tvWealthDes == null) {
        break missingId;
      }

      id = R.id.tvWealthTitle;
      TextView tvWealthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWealthTitle == null) {
        break missingId;
      }

      id = R.id.viewAnchor;
      View viewAnchor = ViewBindings.findChildViewById(rootView, id);
      if (viewAnchor == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new ActivityHsbcWealthSecondPageBinding((FrameLayout) rootView, appbar, coordinator,
          binding_includeSkeleton, ivBack, llHeader, llWealthTitleContainer, rlContent, rvFloor,
          topBg, tvTitle, tvWealthDes, tvWealthTitle, viewAnchor);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
