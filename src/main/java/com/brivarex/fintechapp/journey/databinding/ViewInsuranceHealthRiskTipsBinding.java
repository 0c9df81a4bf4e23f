/*
 * Binds the one MoneyTextView of the health-risk tips layout, whose root is required to be a
 * LinearLayout. The inflate method creates a standalone root, adds it to a parent only when
 * attachToParent is true, and passes that root to bind.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;

public final class ViewInsuranceHealthRiskTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MoneyTextView tvNurse;

  private ViewInsuranceHealthRiskTipsBinding(@NonNull LinearLayout rootView,
      @NonNull MoneyTextView tvNurse) {
    this.rootView = rootView;
    this.tvNurse = tvNurse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInsuranceHealthRiskTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInsuranceHealthRiskTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the addView below does that, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_insurance_health_risk_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInsuranceHealthRiskTipsBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_nurse;
      MoneyTextView tvNurse = ViewBindings.findChildViewById(rootView, id);
      if (tvNurse == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ViewInsuranceHealthRiskTipsBinding((LinearLayout) rootView, tvNurse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
