/*
 * Binds a TextView, a RecyclerView and a BenefitPillIndicator from the benefit integral layout.
 * inflate adds the layout to the caller's parent and binds that parent as root; bind resolves
 * integralTitle, itemList and pillIndicator in that order, stopping at the first absent one and
 * throwing with its resource name.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.vip.benefit.view.BenefitPillIndicator;

public final class ViewBenefitIntegralBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView integralTitle;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final BenefitPillIndicator pillIndicator;

  private ViewBenefitIntegralBinding(@NonNull View rootView, @NonNull TextView integralTitle,
      @NonNull RecyclerView itemList, @NonNull BenefitPillIndicator pillIndicator) {
    this.rootView = rootView;
    this.integralTitle = integralTitle;
    this.itemList = itemList;
    this.pillIndicator = pillIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBenefitIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent becomes the root passed to bind, so a null one is rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to the non-null parent means the inflated views live under parent, which is what
    // bind searches.
    inflater.inflate(R.layout.view_benefit_integral, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBenefitIntegralBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.integralTitle;
      TextView integralTitle = ViewBindings.findChildViewById(rootView, id);
      if (integralTitle == null) {
        break missingId;
      }

      id = R.id.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.pillIndicator;
      // The view under R.id.pillIndicator must be a BenefitPillIndicator, or the assignment throws
      // ClassCastException instead of reaching the missing-view branch.
      BenefitPillIndicator pillIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pillIndicator == null) {
        break missingId;
      }

      return new ViewBenefitIntegralBinding((View) rootView, integralTitle, itemList, pillIndicator);
    }
    // Example: if integralTitle and itemList are found but pillIndicator is not, id holds
    // R.id.pillIndicator and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
