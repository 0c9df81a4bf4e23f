/*
 * View binding for view_tab_plan_insurance_menu: a RoundCornerFrameLayout holding an insurance
 * service RecyclerView plus title and more texts. Inflation never attaches through the inflater;
 * it adds the root to the parent itself when asked, then delegates to bind. bind checks the three
 * children in a fixed order and throws for the first one that is absent. A holder is returned only
 * when every child is found, so its fields are never null.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerFrameLayout;

public final class ViewTabPlanInsuranceMenuBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as the concrete rounded-corner layout.
   */
  @NonNull
  private final RoundCornerFrameLayout rootView;

  @NonNull
  public final RecyclerView insuranceServiceList;

  @NonNull
  public final TextView insuranceMoreText;

  @NonNull
  public final TextView insuranceTitleText;

  private ViewTabPlanInsuranceMenuBinding(@NonNull RoundCornerFrameLayout rootView,
      @NonNull RecyclerView insuranceServiceList, @NonNull TextView insuranceMoreText,
      @NonNull TextView insuranceTitleText) {
    this.rootView = rootView;
    this.insuranceServiceList = insuranceServiceList;
    this.insuranceMoreText = insuranceMoreText;
    this.insuranceTitleText = insuranceTitleText;
  }

  @Override
  @NonNull
  public RoundCornerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabPlanInsuranceMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and detached, so any layout params must be set by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabPlanInsuranceMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent is used only to build layout params.
    View root = inflater.inflate(R.layout.view_tab_plan_insurance_menu, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabPlanInsuranceMenuBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // id is updated before each lookup, so on a break it names the child that was not found. For
    // example, if rv_insurance_service is found but tv_insurance_more is missing, the message
    // reports tv_insurance_more.
    missingId: {
      id = R.id.rv_insurance_service;
      // The field name differs from the id: this RecyclerView is rv_insurance_service in the
      // layout.
      RecyclerView insuranceServiceList = ViewBindings.findChildViewById(rootView, id);
      if (insuranceServiceList == null) {
        break missingId;
      }

      id = R.id.tv_insurance_more;
      TextView insuranceMoreText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceMoreText == null) {
        break missingId;
      }

      id = R.id.tv_insurance_title;
      TextView insuranceTitleText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTitleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RoundCornerFrameLayout.
      return new ViewTabPlanInsuranceMenuBinding((RoundCornerFrameLayout) rootView,
          insuranceServiceList, insuranceMoreText, insuranceTitleText);
    }
    // Resolves the int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
