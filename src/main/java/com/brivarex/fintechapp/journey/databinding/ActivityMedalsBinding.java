/*
 * Binds the activity_medals layout to typed fields, so callers reach its app bar, tab and title
 * containers, tab strip, two ViewPager2 pagers and header view without repeated lookups. Either
 * inflate overload builds the view tree and hands its root to bind. bind finds every required
 * child by ID in a fixed order and builds the binding only when all ten are present. A missing
 * view stops the bind with an exception that names the first absent ID, so a returned binding
 * never holds a null field.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.brivarex.fintechapp.journey.R;

public final class ActivityMedalsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout tabContainer;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPager2 mineViewPager;

  @NonNull
  public final View medalHeadView;

  /**
   * Private, so instances come only from bind, which passes in each view after checking that it is
   * non-null.
   */
  private ActivityMedalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout tabContainer,
      @NonNull ConstraintLayout titleContainer, @NonNull ImageView backButton,
      @NonNull TabLayout tabLayout, @NonNull TextView ruleText, @NonNull TextView titleText,
      @NonNull ViewPager2 viewPager, @NonNull ViewPager2 mineViewPager,
      @NonNull View medalHeadView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.tabContainer = tabContainer;
    this.titleContainer = titleContainer;
    this.backButton = backButton;
    this.tabLayout = tabLayout;
    this.ruleText = ruleText;
    this.titleText = titleText;
    this.viewPager = viewPager;
    this.mineViewPager = mineViewPager;
    this.medalHeadView = medalHeadView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build the root's layout
    // params from it, while attaching is left to the branch below. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_medals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedalsBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a failed lookup breaks out of the labeled block it still
    // holds the ID that was not found, and the throw below can name it.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches only the children of rootView, not rootView itself, and returns
      // null when rootView is not a ViewGroup, so in that case this first lookup already fails.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_tab;
      ConstraintLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView ruleText = ViewBindings.findChildViewById(rootView, id);
      if (ruleText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vp_mine;
      ViewPager2 mineViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mineViewPager == null) {
        break missingId;
      }

      id = R.id.vw_medal_head;
      View medalHeadView = ViewBindings.findChildViewById(rootView, id);
      if (medalHeadView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // raises ClassCastException here, even though every child was found.
      return new ActivityMedalsBinding((ConstraintLayout) rootView, appBarLayout, tabContainer,
          titleContainer, backButton, tabLayout, ruleText, titleText, viewPager, mineViewPager,
          medalHeadView);
    }
    // getResourceName returns the full package:type/entry form, so a missing tab strip gives a
    // message ending in :id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
