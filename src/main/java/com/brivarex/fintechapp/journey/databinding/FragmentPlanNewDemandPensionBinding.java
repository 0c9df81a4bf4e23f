/*
 * Binds the new demand pension fragment layout, rooted in a NestedScrollView, to a message view, a
 * nested binding for the included report layout, a tool RecyclerView and a pension view. bind
 * resolves the four children in a fixed order, wraps the include in its own binding, and throws a
 * NullPointerException naming the first missing id, so a returned binding never holds null fields.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.planning.view.PensionView;
import com.brivarex.fintechapp.journey.planning.view.TabMessageView;

public final class FragmentPlanNewDemandPensionBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootScrollView;
    @NonNull
    public final TabMessageView demandAssureMessage;
    @NonNull
    public final IncludePlanNewDemandAssureReportBinding includeAssureReport;
    @NonNull
    public final PensionView pensionView;
    @NonNull
    public final RecyclerView toolRecyclerView;

    /**
     * Parameter order (report binding, RecyclerView, pension view) differs from field declaration
     * order; keep bind's argument list in step with this signature when adding views.
     */
    private FragmentPlanNewDemandPensionBinding(@NonNull NestedScrollView rootScrollView, @NonNull TabMessageView demandAssureMessage, @NonNull IncludePlanNewDemandAssureReportBinding includeAssureReport, @NonNull RecyclerView toolRecyclerView, @NonNull PensionView pensionView) {
        this.rootScrollView = rootScrollView;
        this.demandAssureMessage = demandAssureMessage;
        this.includeAssureReport = includeAssureReport;
        this.toolRecyclerView = toolRecyclerView;
        this.pensionView = pensionView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootScrollView;
    }

    @NonNull
    public static FragmentPlanNewDemandPensionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlanNewDemandPensionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value; attaching happens below and
        // needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_plan_new_demand_pension, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentPlanNewDemandPensionBinding bind(@NonNull View rootView) {
        // Lookup order is message, report include, tool list, pension view; id follows it so the
        // throw reports the first one that is missing.
        int id = R.id.demand_assure_message;
        TabMessageView demandAssureMessage = (TabMessageView) ViewBindings.findChildViewById(rootView, id);
        if (demandAssureMessage != null) {
            id = R.id.include_plan_new_demand_assure_report;
            View includeAssureReportView = ViewBindings.findChildViewById(rootView, id);
            if (includeAssureReportView != null) {
                // The include's root is bound right after it is found and before rv_tool is looked
                // up.
                IncludePlanNewDemandAssureReportBinding includeAssureReport = IncludePlanNewDemandAssureReportBinding.bind(includeAssureReportView);
                id = R.id.rv_tool;
                RecyclerView toolRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (toolRecyclerView != null) {
                    id = R.id.v_pension;
                    PensionView pensionView = (PensionView) ViewBindings.findChildViewById(rootView, id);
                    if (pensionView != null) {
                        // Reached only when all four lookups succeed; rootView must be a
                        // NestedScrollView for this cast.
                        return new FragmentPlanNewDemandPensionBinding((NestedScrollView) rootView, demandAssureMessage, includeAssureReport, toolRecyclerView, pensionView);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
