/*
 * Binds the new demand education fragment layout, rooted in a NestedScrollView, to a message view,
 * an education top view and a nested binding for the included report layout. bind looks these up
 * in order and throws a NullPointerException naming the first id whose lookup returns null.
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
import com.brivarex.fintechapp.journey.planning.view.EduTopView;
import com.brivarex.fintechapp.journey.planning.view.TabMessageView;

public final class FragmentPlanNewDemandEduBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootScrollView;
    @NonNull
    public final TabMessageView demandAssureMessage;
    @NonNull
    public final EduTopView eduTopView;
    @NonNull
    public final IncludePlanNewDemandAssureReportBinding includeAssureReport;

    /**
     * Takes the include binding before eduTopView, which is not the order the fields are declared
     * in; bind passes its arguments in this parameter order.
     */
    private FragmentPlanNewDemandEduBinding(@NonNull NestedScrollView rootScrollView, @NonNull TabMessageView demandAssureMessage, @NonNull IncludePlanNewDemandAssureReportBinding includeAssureReport, @NonNull EduTopView eduTopView) {
        this.rootScrollView = rootScrollView;
        this.demandAssureMessage = demandAssureMessage;
        this.includeAssureReport = includeAssureReport;
        this.eduTopView = eduTopView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootScrollView;
    }

    @NonNull
    public static FragmentPlanNewDemandEduBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlanNewDemandEduBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root itself comes back; parent must be non-null when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_plan_new_demand_edu, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentPlanNewDemandEduBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup; when a check fails, execution skips to the throw
        // with id still naming the missing view, e.g. R.id.v_education_test if only the top view
        // is absent.
        int id = R.id.demand_assure_message;
        TabMessageView demandAssureMessage = (TabMessageView) ViewBindings.findChildViewById(rootView, id);
        if (demandAssureMessage != null) {
            id = R.id.include_plan_new_demand_assure_report;
            View includeAssureReportView = ViewBindings.findChildViewById(rootView, id);
            if (includeAssureReportView != null) {
                IncludePlanNewDemandAssureReportBinding includeAssureReport = IncludePlanNewDemandAssureReportBinding.bind(includeAssureReportView);
                id = R.id.v_education_test;
                EduTopView eduTopView = (EduTopView) ViewBindings.findChildViewById(rootView, id);
                if (eduTopView != null) {
                    // The cast requires rootView to be this layout's NestedScrollView root.
                    return new FragmentPlanNewDemandEduBinding((NestedScrollView) rootView, demandAssureMessage, includeAssureReport, eduTopView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
