/*
 * Binds the view_plan_new_demand_assure_age layout: a LinearLayout root with one TextView and
 * three plain Views (viewThirty, viewFourty, viewFifty) exposed as fields. inflate creates the
 * tree and optionally adds it to a parent, then delegates to bind, which resolves the four
 * children by ID in a fixed order and builds the binding only when all are found.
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

public final class ViewPlanNewDemandAssureAgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView planNewDemandAssureEvaTv;

  @NonNull
  public final View viewFifty;

  @NonNull
  public final View viewFourty;

  @NonNull
  public final View viewThirty;

  /**
   * Private; bind is the only caller, so every field is non-null once an instance exists.
   */
  private ViewPlanNewDemandAssureAgeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView planNewDemandAssureEvaTv, @NonNull View viewFifty,
      @NonNull View viewFourty, @NonNull View viewThirty) {
    this.rootView = rootView;
    this.planNewDemandAssureEvaTv = planNewDemandAssureEvaTv;
    this.viewFifty = viewFifty;
    this.viewFourty = viewFourty;
    this.viewThirty = viewThirty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlanNewDemandAssureAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent or attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlanNewDemandAssureAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root rather than parent; it is added by
    // hand when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_plan_new_demand_assure_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlanNewDemandAssureAgeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run text view, fifty, fourty, thirty; if several are missing, only the first in this
    // order is reported, since id keeps the value set just before the break.
    missingId: {
      id = R.id.plan_new_demand_assure_eva_tv;
      TextView planNewDemandAssureEvaTv = ViewBindings.findChildViewById(rootView, id);
      if (planNewDemandAssureEvaTv == null) {
        break missingId;
      }

      id = R.id.view_fifty;
      View viewFifty = ViewBindings.findChildViewById(rootView, id);
      if (viewFifty == null) {
        break missingId;
      }

      id = R.id.view_fourty;
      View viewFourty = ViewBindings.findChildViewById(rootView, id);
      if (viewFourty == null) {
        break missingId;
      }

      id = R.id.view_thirty;
      View viewThirty = ViewBindings.findChildViewById(rootView, id);
      if (viewThirty == null) {
        break missingId;
      }

      return new ViewPlanNewDemandAssureAgeBinding((LinearLayout) rootView,
          planNewDemandAssureEvaTv, viewFifty, viewFourty, viewThirty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
