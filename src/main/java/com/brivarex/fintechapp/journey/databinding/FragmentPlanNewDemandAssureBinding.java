/*
 * Binds the new demand assure fragment layout, rooted in a NestedScrollView, to six typed
 * references, one of them a nested binding for an included report layout. bind checks the ids in
 * two phases: the first three through nested ifs that fall through to a final throw, the last two
 * inside a labeled block with its own throw. Either way a missing view ends in a
 * NullPointerException naming it, so a returned binding has no null fields.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.planning.view.AssureTopView;
import com.brivarex.fintechapp.journey.planning.view.TabMessageView;

public final class FragmentPlanNewDemandAssureBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootScrollView;
    @NonNull
    public final TabMessageView demandAssureMessage;
    @NonNull
    public final AssureTopView assureTopView;
    @NonNull
    public final IncludePlanNewDemandAssureReportBinding includeAssureReport;

    @NonNull
    public final android.widget.LinearLayout assureReportLayout;

    /**
     * Typed as the Material TabLayout, not TabMessageView, and looked up by the tab_message_view
     * id.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabMessageView;

    private FragmentPlanNewDemandAssureBinding(@NonNull NestedScrollView rootScrollView, @NonNull TabMessageView demandAssureMessage, @NonNull AssureTopView assureTopView, @NonNull IncludePlanNewDemandAssureReportBinding includeAssureReport,
        @NonNull android.widget.LinearLayout assureReportLayout,
        @NonNull com.google.android.material.tabs.TabLayout tabMessageView) {
        this.assureReportLayout = assureReportLayout;
        this.tabMessageView = tabMessageView;
        this.rootScrollView = rootScrollView;
        this.demandAssureMessage = demandAssureMessage;
        this.assureTopView = assureTopView;
        this.includeAssureReport = includeAssureReport;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootScrollView;
    }

    @NonNull
    public static FragmentPlanNewDemandAssureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlanNewDemandAssureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not parent, comes back; a true
        // attachToParent then needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_plan_new_demand_assure, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentPlanNewDemandAssureBinding bind(@NonNull View rootView) {
        // id tracks the current lookup among the first three views, so the throw at the end names
        // whichever of them was missing.
        int id = R.id.demand_assure_message;
        TabMessageView demandAssureMessage = (TabMessageView) ViewBindings.findChildViewById(rootView, id);
        if (demandAssureMessage != null) {
            id = R.id.demand_assure_top_view;
            AssureTopView assureTopView = (AssureTopView) ViewBindings.findChildViewById(rootView, id);
            if (assureTopView != null) {
                id = R.id.include_plan_new_demand_assure_report;
                View iANDAR = ViewBindings.findChildViewById(rootView, id);
                if (iANDAR != null) {
                    IncludePlanNewDemandAssureReportBinding includeAssureReport = IncludePlanNewDemandAssureReportBinding.bind(iANDAR);
                    // The last two lookups use viewId instead of id; a failure there throws from
                    // just after the block, so the outer throw only ever reports one of the first
                    // three ids.
                    int viewId;
                    missingView: {
                      viewId = R.id.assure_report_layout;
                      // Assigned without a cast: the generic findChildViewById takes LinearLayout
                      // from the variable type, so a view of another class under this id fails
                      // with ClassCastException.
                      android.widget.LinearLayout assureReportLayout = ViewBindings.findChildViewById(rootView, viewId);
                      if (assureReportLayout == null) {
                        break missingView;
                      }

                      viewId = R.id.tab_message_view;
                      com.google.android.material.tabs.TabLayout tabMessageView = ViewBindings.findChildViewById(rootView, viewId);
                      if (tabMessageView == null) {
                        break missingView;
                      }

                      // Reached only after all five child lookups succeed; the root cast needs
                      // rootView to be a NestedScrollView.
                      return new FragmentPlanNewDemandAssureBinding((NestedScrollView) rootView, demandAssureMessage, assureTopView, includeAssureReport, assureReportLayout, tabMessageView);
                    }
                    String missingName = rootView.getResources().getResourceName(viewId);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
