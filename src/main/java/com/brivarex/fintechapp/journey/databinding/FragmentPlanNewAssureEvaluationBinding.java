/*
 * Binds the new assure evaluation fragment layout, whose LinearLayout root is exposed through
 * getRoot, and two RecyclerView fields. inflate produces the root and passes it to bind, which
 * resolves both fields by id and throws a NullPointerException naming the id if a lookup returns
 * null.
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

public final class FragmentPlanNewAssureEvaluationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView evaluationRecyclerView;

    @NonNull
    public final RecyclerView planNewAssureEvaRv;

    /**
     * Fields are assigned in a different order than the parameters are listed; the order has no
     * effect since each is a plain final field.
     */
    private FragmentPlanNewAssureEvaluationBinding(@NonNull LinearLayout rootLayout, @NonNull RecyclerView evaluationRecyclerView,
        @NonNull RecyclerView planNewAssureEvaRv) {
        this.planNewAssureEvaRv = planNewAssureEvaRv;
        this.rootLayout = rootLayout;
        this.evaluationRecyclerView = evaluationRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static FragmentPlanNewAssureEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlanNewAssureEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root; when attachToParent
        // is true the root is added to parent by hand, so parent must then be non-null.
        View view = inflater.inflate(R.layout.fragment_plan_new_assure_evaluation, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentPlanNewAssureEvaluationBinding bind(@NonNull View rootView) {
        int id = R.id.plan_new_assure_eva_rv;
        RecyclerView evaluationRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (evaluationRecyclerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        int viewId;
        // The labeled block lets a failed lookup break out to the shared throw below, with viewId
        // still holding the id that was being looked up.
        missingView: {
          viewId = R.id.plan_new_assure_eva_rv;
          RecyclerView planNewAssureEvaRv = ViewBindings.findChildViewById(rootView, viewId);
          if (planNewAssureEvaRv == null) {
            break missingView;
          }

          // The cast requires rootView to be the LinearLayout root of this layout.
          return new FragmentPlanNewAssureEvaluationBinding((LinearLayout) rootView, evaluationRecyclerView, planNewAssureEvaRv);
        }
        String missingName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
