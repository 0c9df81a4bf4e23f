/*
 * Binds the include_plan_new_demand_assure_not_eva layout, rooted at a ConstraintLayout, to typed
 * fields for a RoundImageView, several TextViews and two inner LinearLayouts. Both inflate
 * overloads delegate to bind, which checks eight child ids in order and throws
 * NullPointerException naming the first absent one. The root itself is exposed twice, through
 * getRoot() and as assureLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundImageView;

public final class IncludePlanNewDemandAssureNotEvaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first, so a layout lacking it reports plan_new_assure_bg even when later ids are
   * also missing.
   */
  @NonNull
  public final RoundImageView assureBg;

  @NonNull
  public final TextView assureCont;

  @NonNull
  public final TextView assureEvaluation;

  @NonNull
  public final TextView assurePlan;

  @NonNull
  public final LinearLayout assurePlanImgLl;

  @NonNull
  public final LinearLayout assurePlanTvLl;

  @NonNull
  public final TextView assureTv;

  /**
   * Always the root view itself, not a looked-up child.
   */
  @NonNull
  public final ConstraintLayout assureLayout;

  /**
   * Filled from the view with id textView30; the field name does not follow the id.
   */
  @NonNull
  public final TextView assureNote;

  private IncludePlanNewDemandAssureNotEvaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView assureBg, @NonNull TextView assureCont,
      @NonNull TextView assureEvaluation, @NonNull TextView assurePlan,
      @NonNull LinearLayout assurePlanImgLl, @NonNull LinearLayout assurePlanTvLl,
      @NonNull TextView assureTv, @NonNull ConstraintLayout assureLayout,
      @NonNull TextView assureNote) {
    this.rootView = rootView;
    this.assureBg = assureBg;
    this.assureCont = assureCont;
    this.assureEvaluation = assureEvaluation;
    this.assurePlan = assurePlan;
    this.assurePlanImgLl = assurePlanImgLl;
    this.assurePlanTvLl = assurePlanTvLl;
    this.assureTv = assureTv;
    this.assureLayout = assureLayout;
    this.assureNote = assureNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlanNewDemandAssureNotEvaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root keeps no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePlanNewDemandAssureNotEvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.include_plan_new_demand_assure_not_eva, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePlanNewDemandAssureNotEvaBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Any null lookup jumps past the return to the throw, and id still holds the id that failed.
    missingId: {
      id = R.id.plan_new_assure_bg;
      RoundImageView assureBg = ViewBindings.findChildViewById(rootView, id);
      if (assureBg == null) {
        break missingId;
      }

      id = R.id.plan_new_assure_cont;
      TextView assureCont = ViewBindings.findChildViewById(rootView, id);
      if (assureCont == null) {
        break missingId;
      }

      id = R.id.plan_new_assure_evaluation;
      TextView assureEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (assureEvaluation == null) {
        break missingId;
      }

      id = R.id.plan_new_assure_plan;
      TextView assurePlan = ViewBindings.findChildViewById(rootView, id);
      if (assurePlan == null) {
        break missingId;
      }

      id = R.id.plan_new_assure_plan_img_ll;
      LinearLayout assurePlanImgLl = ViewBindings.findChildViewById(rootView, id);
      if (assurePlanImgLl == null) {
        break missingId;
      }

      id = R.id.plan_new_assure_plan_tv_ll;
      LinearLayout assurePlanTvLl = ViewBindings.findChildViewById(rootView, id);
      if (assurePlanTvLl == null) {
        break missingId;
      }

      id = R.id.plan_new_assure_tv;
      TextView assureTv = ViewBindings.findChildViewById(rootView, id);
      if (assureTv == null) {
        break missingId;
      }

      // Taken from the root rather than by lookup, because findChildViewById does not match the
      // root itself; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout assureLayout = (ConstraintLayout) rootView;

      id = R.id.textView30;
      TextView assureNote = ViewBindings.findChildViewById(rootView, id);
      if (assureNote == null) {
        break missingId;
      }

      return new IncludePlanNewDemandAssureNotEvaBinding((ConstraintLayout) rootView, assureBg,
          assureCont, assureEvaluation, assurePlan, assurePlanImgLl, assurePlanTvLl, assureTv,
          assureLayout, assureNote);
    }
    // The message names the id that was last assigned before the break, which is the first missing
    // view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
