/*
 * Binds the view_top_assure layout, rooted in a FrameLayout, including two included sub-layouts
 * that are exposed as their own binding objects rather than raw views. bind locates each include's
 * root by ID and hands it to that include's binding class. It then finds the two LinearLayouts and
 * builds this binding only if every step completes. A missing ID here throws a
 * NullPointerException naming it.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewTopAssureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a binding object for the included layout, not the View itself; the include's inner views
   * are reached through this object.
   */
  @NonNull
  public final IncludePlanNewDemandAssureEvaBinding includePlanNewDemandAssureEva;

  @NonNull
  public final IncludePlanNewDemandAssureNotEvaBinding includePlanNewDemandAssureNotEva;

  @NonNull
  public final android.widget.LinearLayout emptyLayout;

  @NonNull
  public final android.widget.LinearLayout resultLayout;

  private ViewTopAssureBinding(@NonNull FrameLayout rootView,
      @NonNull IncludePlanNewDemandAssureEvaBinding includePlanNewDemandAssureEva,
      @NonNull IncludePlanNewDemandAssureNotEvaBinding includePlanNewDemandAssureNotEva,
      @NonNull android.widget.LinearLayout emptyLayout,
      @NonNull android.widget.LinearLayout resultLayout) {
    this.rootView = rootView;
    this.includePlanNewDemandAssureEva = includePlanNewDemandAssureEva;
    this.includePlanNewDemandAssureNotEva = includePlanNewDemandAssureNotEva;
    this.emptyLayout = emptyLayout;
    this.resultLayout = resultLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopAssureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopAssureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_top_assure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopAssureBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so the exception can name it after a break.
    int id;
    missingId: {
      id = R.id.include_plan_new_demand_assure_eva;
      // Found as a plain View, since it is only passed on to the nested binding's bind.
      View includePlanNewDemandAssureEva = ViewBindings.findChildViewById(rootView, id);
      if (includePlanNewDemandAssureEva == null) {
        break missingId;
      }
      // Runs before the remaining lookups, and nothing here catches what it throws. Any failure
      // inside it therefore ends this bind before empty_layout and result_layout are checked.
      IncludePlanNewDemandAssureEvaBinding binding_includePlanNewDemandAssureEva = IncludePlanNewDemandAssureEvaBinding.bind(includePlanNewDemandAssureEva);

      id = R.id.include_plan_new_demand_assure_not_eva;
      View includePlanNewDemandAssureNotEva = ViewBindings.findChildViewById(rootView, id);
      if (includePlanNewDemandAssureNotEva == null) {
        break missingId;
      }
      IncludePlanNewDemandAssureNotEvaBinding binding_includePlanNewDemandAssureNotEva = IncludePlanNewDemandAssureNotEvaBinding.bind(includePlanNewDemandAssureNotEva);

      id = R.id.empty_layout;
      android.widget.LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.result_layout;
      android.widget.LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; the nested bindings are passed in
      // place of the raw include views.
      return new ViewTopAssureBinding((FrameLayout) rootView, binding_includePlanNewDemandAssureEva,
          binding_includePlanNewDemandAssureNotEva, emptyLayout, resultLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
