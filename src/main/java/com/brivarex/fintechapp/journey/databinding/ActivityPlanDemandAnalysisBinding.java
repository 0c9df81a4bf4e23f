/*
 * Connects the activity_plan_demand_analysis layout to a TabLayout and a ViewPager2 under a
 * LinearLayout root. inflate builds the tree, optionally attaches it to a parent, and hands the
 * root to bind. bind looks up both children by ID, in tab-then-pager order. It returns a holder
 * only when both are found and otherwise throws a NullPointerException naming the first missing
 * ID.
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

public final class ActivityPlanDemandAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout suggestTab;

  @NonNull
  public final ViewPager2 suggestViewPager;

  private ActivityPlanDemandAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout suggestTab, @NonNull ViewPager2 suggestViewPager) {
    this.rootView = rootView;
    this.suggestTab = suggestTab;
    this.suggestViewPager = suggestViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanDemandAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanDemandAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the LinearLayout itself, which bind expects.
    // Attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_plan_demand_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanDemandAnalysisBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field names do not match the layout IDs: suggestTab is read from wealth_suggest_tab
      // and suggestViewPager from wealth_suggest_viewpager. Renaming a field therefore leaves the
      // lookup unchanged.
      id = R.id.wealth_suggest_tab;
      TabLayout suggestTab = ViewBindings.findChildViewById(rootView, id);
      if (suggestTab == null) {
        break missingId;
      }

      id = R.id.wealth_suggest_viewpager;
      ViewPager2 suggestViewPager = ViewBindings.findChildViewById(rootView, id);
      if (suggestViewPager == null) {
        break missingId;
      }

      // Casting assumes a LinearLayout root; a different root type raises ClassCastException
      // instead of the missing-view error.
      return new ActivityPlanDemandAnalysisBinding((LinearLayout) rootView, suggestTab,
          suggestViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
