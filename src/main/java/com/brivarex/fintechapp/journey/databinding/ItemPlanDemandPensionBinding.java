/*
 * Binds a pension-demand row: a root ConstraintLayout holding a nested RecyclerView, three
 * TextViews and a LinearLayout title container. The inflate overloads end in bind, which looks up
 * the five children in declaration order and stops at the first one it cannot find. A holder is
 * built only when every lookup succeeds.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemPlanDemandPensionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView childRecyclerView;

  @NonNull
  public final TextView fundText;

  @NonNull
  public final TextView insuranceText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final LinearLayout titleLayout;

  private ItemPlanDemandPensionBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView childRecyclerView, @NonNull TextView fundText,
      @NonNull TextView insuranceText, @NonNull TextView shareText,
      @NonNull LinearLayout titleLayout) {
    this.rootLayout = rootLayout;
    this.childRecyclerView = childRecyclerView;
    this.fundText = fundText;
    this.insuranceText = insuranceText;
    this.shareText = shareText;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPlanDemandPensionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanDemandPensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_plan_demand_pension, parent, false);
    // With a null parent and attachToParent true this throws NullPointerException, so attaching
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanDemandPensionBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if demand_child_rv and demand_fund resolve but demand_insurance does not, the
    // break leaves id at R.id.demand_insurance and the exception names that resource;
    // demand_share_tv and demand_title are never searched.
    missingId: {
      id = R.id.demand_child_rv;
      RecyclerView childRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (childRecyclerView == null) {
        break missingId;
      }

      id = R.id.demand_fund;
      TextView fundText = ViewBindings.findChildViewById(rootView, id);
      if (fundText == null) {
        break missingId;
      }

      id = R.id.demand_insurance;
      TextView insuranceText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceText == null) {
        break missingId;
      }

      id = R.id.demand_share_tv;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.demand_title;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // All five lookups succeeded, so every argument passed to the constructor is non-null,
      // matching the @NonNull annotations.
      return new ItemPlanDemandPensionBinding((ConstraintLayout) rootView, childRecyclerView,
          fundText, insuranceText, shareText, titleLayout);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
