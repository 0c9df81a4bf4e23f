/*
 * Binds the activity_fund_foot layout: a root LinearLayout holding a material TabLayout and a
 * ViewPager, both found by id. inflate builds the tree and delegates to bind, which returns only
 * when both children are present.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivarex.fintechapp.journey.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for activity_fund_foot: the views of that layout that the code reaches, by id.
 */
public final class ActivityFundFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A classic androidx ViewPager rather than ViewPager2, so it takes a PagerAdapter, and
   * TabLayout.setupWithViewPager accepts it.
   */
  @NonNull
  public final ViewPager vpFundFoot;

  private ActivityFundFootBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout,
      @NonNull ViewPager vpFundFoot) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.vpFundFoot = vpFundFoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent known but not attached; attaching below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fund_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundFootBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_fund_foot;
      ViewPager vpFundFoot = ViewBindings.findChildViewById(rootView, id);
      if (vpFundFoot == null) {
        break missingId;
      }

      // The root cast holds for trees inflated from R.layout.activity_fund_foot; bind called on
      // another tree whose root is not a LinearLayout fails here with ClassCastException.
      return new ActivityFundFootBinding((LinearLayout) rootView, tabLayout, vpFundFoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
