/*
 * Binds the activity_four_money_higher layout, whose root must be a RelativeLayout, and exposes
 * its app bar, buttons, title lists, top navigation and ViewPager2 as typed fields. Both inflate
 * overloads hand the inflated root to bind, which resolves ten ids in order and throws a
 * NullPointerException naming the first id it cannot find. The top navigation include is wrapped
 * in its own IncludeTopNavigationBinding before the constructor runs, so the constructor receives
 * only resolved views.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brivarex.fintechapp.journey.R;

public final class ActivityFourMoneyHigherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Looked up by R.id.btn_add, so search the layout by that id rather than by the field name.
   */
  @NonNull
  public final ImageView addButton;

  @NonNull
  public final ImageView newHandButton;

  @NonNull
  public final ImageView newHandImage;

  @NonNull
  public final RecyclerView titleRecycler;

  @NonNull
  public final RecyclerView titleRecycler2;

  @NonNull
  public final IncludeTopNavigationBinding topNavigation;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * collapsingLayout and coordinator must exist for bind to succeed but are not kept as fields.
   */
  private ActivityFourMoneyHigherBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView addButton,
      @NonNull ImageView newHandButton, @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView newHandImage,
      @NonNull RecyclerView titleRecycler, @NonNull RecyclerView titleRecycler2,
      @NonNull IncludeTopNavigationBinding topNavigation, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.addButton = addButton;
    this.newHandButton = newHandButton;
    this.newHandImage = newHandImage;
    this.titleRecycler = titleRecycler;
    this.titleRecycler2 = titleRecycler2;
    this.topNavigation = topNavigation;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFourMoneyHigherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFourMoneyHigherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params from parent without
    // adding it.
    View root = inflater.inflate(R.layout.activity_four_money_higher, parent, false);
    // A true attachToParent requires a non-null parent; addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFourMoneyHigherBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_add;
      ImageView addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.btn_new_hand;
      ImageView newHandButton = rootView.findViewById(id);
      if (newHandButton == null) {
        break missingId;
      }

      // Example: with app_bar_layout, btn_add and btn_new_hand present and collapsingLayout
      // absent, id is left as R.id.collapsingLayout and that name ends up in the exception.
      id = R.id.collapsingLayout;
      CollapsingToolbarLayout collapsingLayout = rootView.findViewById(id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.iv_new_hand;
      ImageView newHandImage = rootView.findViewById(id);
      if (newHandImage == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView titleRecycler = rootView.findViewById(id);
      if (titleRecycler == null) {
        break missingId;
      }

      id = R.id.rv_title_2;
      RecyclerView titleRecycler2 = rootView.findViewById(id);
      if (titleRecycler2 == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind receives an existing view.
      IncludeTopNavigationBinding topNavigation = IncludeTopNavigationBinding.bind(top);

      id = R.id.vp2;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws a ClassCastException if the root has another type.
      return new ActivityFourMoneyHigherBinding((RelativeLayout) rootView, appBarLayout, addButton,
          newHandButton, collapsingLayout, coordinator, newHandImage, titleRecycler, titleRecycler2,
          topNavigation, viewPager);
    }
    // getResourceName resolves id to its full name, so the message shows the missing entry instead
    // of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
