/*
 * Connects the activity_plan_wealth_demand_explore layout to a LinearLayout root. The root holds
 * three included sections, each wrapped in its own binding class, and two more children kept as
 * plain Views. For each included section, bind finds its root by ID and passes that view to the
 * section's own bind. The holder is built only after every lookup and all three nested binds
 * succeed. A missing ID here, or a missing child inside a section, ends in a NullPointerException.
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

import com.brivarex.fintechapp.journey.R;

public final class ActivityPlanWealthDemandExploreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding, not a View; reach this section's children through its fields, and
   * its views through its own root.
   */
  @NonNull
  public final IncludePlanWealthInvestBinding includePlanWealthInvest;

  @NonNull
  public final IncludePlanWealthOtherBinding includePlanWealthOther;

  @NonNull
  public final IncludePlanWealthPentionBinding includePlanWealthPension;

  /**
   * otherInclude and pensionInclude are plain Views read from their own IDs, separate from the
   * include_plan_wealth_other and include_plan_wealth_pension sections. All four must exist.
   */
  @NonNull
  public final View otherInclude;

  @NonNull
  public final View pensionInclude;

  private ActivityPlanWealthDemandExploreBinding(@NonNull LinearLayout rootView,
      @NonNull IncludePlanWealthInvestBinding includePlanWealthInvest,
      @NonNull IncludePlanWealthOtherBinding includePlanWealthOther,
      @NonNull IncludePlanWealthPentionBinding includePlanWealthPension,
      @NonNull View otherInclude,
      @NonNull View pensionInclude) {
    this.otherInclude = otherInclude;
    this.pensionInclude = pensionInclude;
    this.rootView = rootView;
    this.includePlanWealthInvest = includePlanWealthInvest;
    this.includePlanWealthOther = includePlanWealthOther;
    this.includePlanWealthPension = includePlanWealthPension;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanWealthDemandExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanWealthDemandExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives it directly; attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_plan_wealth_demand_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanWealthDemandExploreBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step leaves id set to the most recently attempted lookup, so the error
    // names that ID.
    missingId: {
      id = R.id.include_plan_wealth_invest;
      View includePlanWealthInvest = ViewBindings.findChildViewById(rootView, id);
      if (includePlanWealthInvest == null) {
        break missingId;
      }
      // The nested bind runs its own lookups at once and throws its own NullPointerException for a
      // missing child inside the section. That happens before the later IDs in this method are
      // checked.
      IncludePlanWealthInvestBinding binding_includePlanWealthInvest = IncludePlanWealthInvestBinding.bind(includePlanWealthInvest);

      id = R.id.include_plan_wealth_other;
      View includePlanWealthOther = ViewBindings.findChildViewById(rootView, id);
      if (includePlanWealthOther == null) {
        break missingId;
      }
      IncludePlanWealthOtherBinding binding_includePlanWealthOther = IncludePlanWealthOtherBinding.bind(includePlanWealthOther);

      id = R.id.include_plan_wealth_pension;
      View includePlanWealthPension = ViewBindings.findChildViewById(rootView, id);
      if (includePlanWealthPension == null) {
        break missingId;
      }
      // The field type is IncludePlanWealthPentionBinding while the field and ID use "pension", so
      // the class name and the ID do not share a spelling.
      IncludePlanWealthPentionBinding binding_includePlanWealthPension = IncludePlanWealthPentionBinding.bind(includePlanWealthPension);

      // Like pension_include below, this is checked only for presence and kept as a plain View,
      // without a nested binding.
      id = R.id.other_include;
      View otherInclude = ViewBindings.findChildViewById(rootView, id);
      if (otherInclude == null) {
        break missingId;
      }

      id = R.id.pension_include;
      View pensionInclude = ViewBindings.findChildViewById(rootView, id);
      if (pensionInclude == null) {
        break missingId;
      }

      // The nested bindings, not the raw include roots, go into the first three constructor slots.
      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityPlanWealthDemandExploreBinding((LinearLayout) rootView,
          binding_includePlanWealthInvest, binding_includePlanWealthOther,
          binding_includePlanWealthPension, otherInclude, pensionInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
