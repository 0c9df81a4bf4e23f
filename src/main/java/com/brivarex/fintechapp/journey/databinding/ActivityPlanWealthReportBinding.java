/*
 * Binds the activity_plan_wealth_report layout, whose LinearLayout root holds one RecyclerView.
 * inflate builds the tree and bind looks the list up by ID, throwing if it is missing, so
 * wealthReportRv is always set on a returned binding.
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

public final class ActivityPlanWealthReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView wealthReportRv;

  private ActivityPlanWealthReportBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView wealthReportRv) {
    this.rootView = rootView;
    this.wealthReportRv = wealthReportRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanWealthReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanWealthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the returned root as the layout
    // root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_plan_wealth_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanWealthReportBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    // With a single child, the block exits only when wealth_report_rv is absent, so the thrown
    // message always names that ID.
    missingId: {
      id = R.id.wealth_report_rv;
      RecyclerView wealthReportRv = ViewBindings.findChildViewById(rootView, id);
      if (wealthReportRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example a root
      // taken from another layout.
      return new ActivityPlanWealthReportBinding((LinearLayout) rootView, wealthReportRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
