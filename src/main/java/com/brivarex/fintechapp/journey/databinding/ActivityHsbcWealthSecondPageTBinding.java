/*
 * Binds a FrameLayout-rooted layout to five typed child views and one nested binding built from an
 * included view. Either inflate overload ends in bind, which searches the root for each required
 * id in order. It returns an instance whose final fields never change, or throws
 * NullPointerException naming the first id it could not find. getRoot returns the inflated root
 * itself.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ActivityHsbcWealthSecondPageTBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final LinearLayoutCompat llWealthTitleContainer;

  @NonNull
  public final RecyclerView rvFloor;

  @NonNull
  public final TextView tvWealthDes;

  @NonNull
  public final TextView tvWealthTitle;

  @NonNull
  public final SkeltonHsbcWealthSecondBinding includeSkeleton;

  /**
   * Arguments are matched by position. Two of the parameters are TextViews, so passing the title
   * and the description in swapped order would compile and silently cross the fields.
   */
  private ActivityHsbcWealthSecondPageTBinding(@NonNull FrameLayout rootView,
      @NonNull CoordinatorLayout clContent, @NonNull SkeltonHsbcWealthSecondBinding includeSkeleton,
      @NonNull LinearLayoutCompat llWealthTitleContainer, @NonNull RecyclerView rvFloor,
      @NonNull TextView tvWealthDes, @NonNull TextView tvWealthTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.llWealthTitleContainer = llWealthTitleContainer;
    this.rvFloor = rvFloor;
    this.tvWealthDes = tvWealthDes;
    this.tvWealthTitle = tvWealthTitle;
    this.includeSkeleton = includeSkeleton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHsbcWealthSecondPageTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHsbcWealthSecondPageTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root by hand when asked. A null parent together
    // with attachToParent set to true therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_hsbc_wealth_second_page_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHsbcWealthSecondPageTBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; id then names it.
    int id;
    // The labeled block is left by a break on the first lookup that returns null. id keeps the
    // value set just before that lookup, so the message after the block names the exact view that
    // was missing.
    missingId: {
      id = R.id.clContent;
      CoordinatorLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.includeSkeleton;
      // Only the included view's presence is checked here. The nested bind then validates that
      // layout's own children and throws separately if one is absent.
      View includeSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (includeSkeleton == null) {
        break missingId;
      }
      SkeltonHsbcWealthSecondBinding binding_includeSkeleton = SkeltonHsbcWealthSecondBinding.bind(includeSkeleton);

      id = R.id.llWealthTitleContainer;
      LinearLayoutCompat llWealthTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWealthTitleContainer == null) {
        break missingId;
      }

      id = R.id.rvFloor;
      RecyclerView rvFloor = ViewBindings.findChildViewById(rootView, id);
      if (rvFloor == null) {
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

      // Casting to FrameLayout requires that the layout's top-level view really is one.
      return new ActivityHsbcWealthSecondPageTBinding((FrameLayout) rootView, clContent,
          binding_includeSkeleton, llWealthTitleContainer, rvFloor, tvWealthDes, tvWealthTitle);
    }
    // getResourceName turns the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
