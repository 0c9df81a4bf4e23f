/*
 * Gives typed access to the popup_history_planning_selected layout: a LinearLayout root holding an
 * included top section and three TextViews, tvBuyHouse, tvEducation and tvRetire. Inflate and bind
 * share one path into bind. bind resolves the include first, wraps it with
 * IncludeHistoryPlanningTopBinding, then finds the three text views. Any missing view stops
 * binding with a NullPointerException naming its id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class PopupHistoryPlanningSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the included top section's own binding, so its views are reached as includeTopPlan's
   * fields rather than through this class.
   */
  @NonNull
  public final IncludeHistoryPlanningTopBinding includeTopPlan;

  @NonNull
  public final TextView tvBuyHouse;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvRetire;

  private PopupHistoryPlanningSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeHistoryPlanningTopBinding includeTopPlan, @NonNull TextView tvBuyHouse,
      @NonNull TextView tvEducation, @NonNull TextView tvRetire) {
    this.rootView = rootView;
    this.includeTopPlan = includeTopPlan;
    this.tvBuyHouse = tvBuyHouse;
    this.tvEducation = tvEducation;
    this.tvRetire = tvRetire;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHistoryPlanningSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHistoryPlanningSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed here; the parent only lends layout parameters unless
    // attachToParent asks for the addView below.
    View root = inflater.inflate(R.layout.popup_history_planning_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHistoryPlanningSelectedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include_top_plan;
      View includeTopPlan = ViewBindings.findChildViewById(rootView, id);
      if (includeTopPlan == null) {
        break missingId;
      }
      // The include is bound as soon as it is found. If that included layout lacks one of its
      // views, the failure comes from IncludeHistoryPlanningTopBinding.bind before the three text
      // views here are checked.
      IncludeHistoryPlanningTopBinding binding_includeTopPlan = IncludeHistoryPlanningTopBinding.bind(includeTopPlan);

      id = R.id.tv_buy_house;
      TextView tvBuyHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyHouse == null) {
        break missingId;
      }

      id = R.id.tv_education;
      TextView tvEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tv_retire;
      TextView tvRetire = ViewBindings.findChildViewById(rootView, id);
      if (tvRetire == null) {
        break missingId;
      }

      // Arguments follow constructor order: root, include binding, then the three text views.
      return new PopupHistoryPlanningSelectedBinding((LinearLayout) rootView, binding_includeTopPlan,
          tvBuyHouse, tvEducation, tvRetire);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
