/*
 * Binds the plan demand layout, a ConstraintLayout root, to two RecyclerView fields. Both inflate
 * overloads end in bind, which looks up each view by ID and returns a binding only when every
 * lookup succeeds; otherwise it throws, naming the ID that failed.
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

public final class FragmentPlanDemandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView wealthReportList;

  @NonNull
  public final RecyclerView wealthReportRv;

  /**
   * The constructor is private, so only bind creates instances, after its null checks.
   */
  private FragmentPlanDemandBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView wealthReportList,
      @NonNull RecyclerView wealthReportRv) {
    this.wealthReportRv = wealthReportRv;
    this.rootLayout = rootLayout;
    this.wealthReportList = wealthReportList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentPlanDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root; an attaching inflate would return
    // the parent instead.
    View root = inflater.inflate(R.layout.fragment_plan_demand, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanDemandBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being looked up, so after a break it names the lookup that failed.
    missingId: {
      id = R.id.wealth_report_rv;
      RecyclerView wealthReportList = ViewBindings.findChildViewById(rootView, id);
      if (wealthReportList == null) {
        break missingId;
      }

      id = R.id.wealth_report_rv;
      RecyclerView wealthReportRv = ViewBindings.findChildViewById(rootView, id);
      if (wealthReportRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentPlanDemandBinding((ConstraintLayout) rootView, wealthReportList, wealthReportRv);
    }
    // The numeric ID becomes its resource name in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
