/*
 * Binds the views of the include_plan_new_demand_assure_eva layout into one object with a typed
 * field per view, either by inflating the layout or by wrapping a root that is already inflated.
 * Both inflate overloads end in bind, which looks up each required child by id in a fixed order
 * and throws as soon as one is missing, so a returned binding has every field set. The root must
 * be a ConstraintLayout, and it serves both as getRoot() and as evaLayout.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.planning.view.PlanDemandAssureAgeView;

public final class IncludePlanNewDemandAssureEvaBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind passes the root for both this field and evaLayout, so the two
   * refer to the same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView assureEvaluation;

  @NonNull
  public final TextView evaAgain;

  /**
   * Found by id like the TextViews; if the view under that id is of another type, the typed
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PlanDemandAssureAgeView evaAgeView;

  /**
   * Not a looked-up child: bind assigns the root view itself here.
   */
  @NonNull
  public final ConstraintLayout evaLayout;

  @NonNull
  public final TextView evaRisk;

  @NonNull
  public final TextView evaTitle;

  @NonNull
  public final TextView riskAccident;

  @NonNull
  public final TextView riskDebt;

  @NonNull
  public final TextView riskMonitor;

  @NonNull
  public final TextView riskPension;

  @NonNull
  public final TextView riskSick;

  private IncludePlanNewDemandAssureEvaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView assureEvaluation, @NonNull TextView evaAgain,
      @NonNull PlanDemandAssureAgeView evaAgeView, @NonNull ConstraintLayout evaLayout,
      @NonNull TextView evaRisk, @NonNull TextView evaTitle, @NonNull TextView riskAccident,
      @NonNull TextView riskDebt, @NonNull TextView riskMonitor, @NonNull TextView riskPension,
      @NonNull TextView riskSick) {
    this.rootView = rootView;
    this.assureEvaluation = assureEvaluation;
    this.evaAgain = evaAgain;
    this.evaAgeView = evaAgeView;
    this.evaLayout = evaLayout;
    this.evaRisk = evaRisk;
    this.evaTitle = evaTitle;
    this.riskAccident = riskAccident;
    this.riskDebt = riskDebt;
    this.riskMonitor = riskMonitor;
    this.riskPension = riskPension;
    this.riskSick = riskSick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlanNewDemandAssureEvaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePlanNewDemandAssureEvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater build layout params for that
    // parent without adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.include_plan_new_demand_assure_eva, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePlanNewDemandAssureEvaBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still naming the
    // view not found; reaching the return means all ten children were found.
    missingId: {
      id = R.id.plan_new_assure_evaluation;
      TextView assureEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (assureEvaluation == null) {
        break missingId;
      }

      id = R.id.plan_new_demand_assure_eva_again;
      TextView evaAgain = ViewBindings.findChildViewById(rootView, id);
      if (evaAgain == null) {
        break missingId;
      }

      id = R.id.plan_new_demand_assure_eva_age_view;
      PlanDemandAssureAgeView evaAgeView = ViewBindings.findChildViewById(rootView, id);
      if (evaAgeView == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own view is taken directly;
      // the cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout evaLayout = (ConstraintLayout) rootView;

      id = R.id.plan_new_demand_assure_eva_risk;
      TextView evaRisk = ViewBindings.findChildViewById(rootView, id);
      if (evaRisk == null) {
        break missingId;
      }

      id = R.id.plan_new_demand_assure_eva_title;
      TextView evaTitle = ViewBindings.findChildViewById(rootView, id);
      if (evaTitle == null) {
        break missingId;
      }

      id = R.id.plan_new_demand_assure_risk_accident;
      TextView riskAccident = ViewBindings.findChildViewById(rootView, id);
      if (riskAccident == null) {
        break missingId;
      }

      id = R.id.plan_new_demand_assure_risk_debt;
      TextView riskDebt = ViewBindings.findChildViewById(rootView, id);
      if (riskDebt == null) {
        break missingId;
      }

      id = R.id.plan_new_demand_assure_risk_monitor;
      TextView riskMonitor = ViewBindings.findChildViewById(rootView, id);
      if (riskMonitor == null) {
        break missingId;
      }

      id = R.id.plan_new_demand_assure_risk_pension;
      TextView riskPension = ViewBindings.findChildViewById(rootView, id);
      if (riskPension == null) {
        break missingId;
      }

      id = R.id.plan_new_demand_assure_risk_sick;
      TextView riskSick = ViewBindings.findChildViewById(rootView, id);
      if (riskSick == null) {
        break missingId;
      }

      return new IncludePlanNewDemandAssureEvaBinding((ConstraintLayout) rootView,
          assureEvaluation, evaAgain, evaAgeView, evaLayout, evaRisk, evaTitle, riskAccident,
          riskDebt, riskMonitor, riskPension, riskSick);
    }
    // Only the first missing view is reported: if evaAgain and riskSick are both absent, the
    // lookups stop at evaAgain and its resource name alone appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
