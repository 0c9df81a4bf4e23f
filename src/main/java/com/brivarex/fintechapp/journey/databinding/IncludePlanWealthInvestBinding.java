/*
 * Binds the include_plan_wealth_invest layout, rooted at a LinearLayout, to typed fields for three
 * TextViews and three ConstraintLayout containers. Both inflate overloads build the tree and pass
 * it to bind, which resolves six child ids in order and throws NullPointerException naming the
 * first missing one. A returned binding therefore has every field set.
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

public final class IncludePlanWealthInvestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three TextViews come from ids that start with include_plan_invest_.
   */
  @NonNull
  public final TextView investAdvance;

  @NonNull
  public final TextView investCount;

  @NonNull
  public final TextView investEdu;

  /**
   * investAdvanceBox, investSumBox and investTestBox come from ids invest_advance, invest_sum and
   * invest_test, so the field names and ids differ.
   */
  @NonNull
  public final ConstraintLayout investAdvanceBox;

  @NonNull
  public final ConstraintLayout investSumBox;

  @NonNull
  public final ConstraintLayout investTestBox;

  private IncludePlanWealthInvestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView investAdvance, @NonNull TextView investCount, @NonNull TextView investEdu,
      @NonNull ConstraintLayout investAdvanceBox, @NonNull ConstraintLayout investSumBox,
      @NonNull ConstraintLayout investTestBox) {
    this.rootView = rootView;
    this.investAdvance = investAdvance;
    this.investCount = investCount;
    this.investEdu = investEdu;
    this.investAdvanceBox = investAdvanceBox;
    this.investSumBox = investSumBox;
    this.investTestBox = investTestBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlanWealthInvestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePlanWealthInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params; adding happens below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_plan_wealth_invest, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePlanWealthInvestBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    // A null lookup breaks to the throw below with id still set to the failed lookup; the
    // TextViews are checked before the containers.
    missingId: {
      id = R.id.include_plan_invest_advance;
      TextView investAdvance = ViewBindings.findChildViewById(rootView, id);
      if (investAdvance == null) {
        break missingId;
      }

      id = R.id.include_plan_invest_count;
      TextView investCount = ViewBindings.findChildViewById(rootView, id);
      if (investCount == null) {
        break missingId;
      }

      id = R.id.include_plan_invest_edu;
      TextView investEdu = ViewBindings.findChildViewById(rootView, id);
      if (investEdu == null) {
        break missingId;
      }

      id = R.id.invest_advance;
      ConstraintLayout investAdvanceBox = ViewBindings.findChildViewById(rootView, id);
      if (investAdvanceBox == null) {
        break missingId;
      }

      id = R.id.invest_sum;
      ConstraintLayout investSumBox = ViewBindings.findChildViewById(rootView, id);
      if (investSumBox == null) {
        break missingId;
      }

      id = R.id.invest_test;
      ConstraintLayout investTestBox = ViewBindings.findChildViewById(rootView, id);
      if (investTestBox == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new IncludePlanWealthInvestBinding((LinearLayout) rootView, investAdvance, investCount,
          investEdu, investAdvanceBox, investSumBox, investTestBox);
    }
    // Example: if invest_sum is absent, the first four lookups pass, id stays at invest_sum, and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
