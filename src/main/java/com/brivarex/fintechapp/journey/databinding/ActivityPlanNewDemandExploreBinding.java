/*
 * Connects the activity_plan_new_demand_explore layout to a ViewPager2 and a TabLayout under a
 * LinearLayout root. inflate builds the tree, optionally attaches it, and delegates to bind. bind
 * looks up the pager first and then the tab. It throws a NullPointerException naming the first
 * absent ID, and succeeds only when both are present.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brivarex.fintechapp.journey.R;

public final class ActivityPlanNewDemandExploreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 newDemandViewpager;

  @NonNull
  public final TabLayout wealthSuggestTab;

  private ActivityPlanNewDemandExploreBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 newDemandViewpager, @NonNull TabLayout wealthSuggestTab) {
    this.rootView = rootView;
    this.newDemandViewpager = newDemandViewpager;
    this.wealthSuggestTab = wealthSuggestTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanNewDemandExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanNewDemandExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that bind gets the layout's own root. attachToParent with a null
    // parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_plan_new_demand_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanNewDemandExploreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run pager first, so a layout missing both children reports
      // new_demand_viewpager.
      id = R.id.new_demand_viewpager;
      ViewPager2 newDemandViewpager = ViewBindings.findChildViewById(rootView, id);
      if (newDemandViewpager == null) {
        break missingId;
      }

      // The field wealthSuggestTab uses the wealth_suggest_tab ID, which the demand-analysis
      // holder also reads into a field of a different name.
      id = R.id.wealth_suggest_tab;
      TabLayout wealthSuggestTab = ViewBindings.findChildViewById(rootView, id);
      if (wealthSuggestTab == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the two children are passed in the order the
      // constructor declares.
      return new ActivityPlanNewDemandExploreBinding((LinearLayout) rootView, newDemandViewpager,
          wealthSuggestTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
