/*
 * Binds the activity_plan_wealth_report_suggest layout, a LinearLayout root holding a TabLayout
 * and a ViewPager2. inflate creates the views and delegates to bind, which resolves both by ID,
 * tab first, and builds the binding only when both exist. Nothing in this class links the tabs to
 * the pager, so that pairing is left to the caller.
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

public final class ActivityPlanWealthReportSuggestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout wealthSuggestTab;

  @NonNull
  public final ViewPager2 wealthSuggestViewpager;

  private ActivityPlanWealthReportSuggestBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout wealthSuggestTab, @NonNull ViewPager2 wealthSuggestViewpager) {
    this.rootView = rootView;
    this.wealthSuggestTab = wealthSuggestTab;
    this.wealthSuggestViewpager = wealthSuggestViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanWealthReportSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanWealthReportSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends LayoutParams here; attaching happens through addView so that the
    // returned root stays the layout root.
    View root = inflater.inflate(R.layout.activity_plan_wealth_report_suggest, parent, false);
    // Passing true with a null parent fails, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanWealthReportSuggestBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    // The tab is checked before the pager, so when both are missing the exception names
    // wealth_suggest_tab.
    missingId: {
      id = R.id.wealth_suggest_tab;
      TabLayout wealthSuggestTab = ViewBindings.findChildViewById(rootView, id);
      if (wealthSuggestTab == null) {
        break missingId;
      }

      id = R.id.wealth_suggest_viewpager;
      ViewPager2 wealthSuggestViewpager = ViewBindings.findChildViewById(rootView, id);
      if (wealthSuggestViewpager == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the LinearLayout cast throws ClassCastException
      // for a root of any other type.
      return new ActivityPlanWealthReportSuggestBinding((LinearLayout) rootView, wealthSuggestTab,
          wealthSuggestViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
