/*
 * Binds the view_insurance_accident_risk_tips layout, which has a single required text view.
 * inflate builds the layout detached, optionally attaches it, and passes its root to bind. bind
 * fails with the missing id's resource name if the text view is absent.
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

public final class ViewInsuranceAccidentRiskTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accidentText;

  private ViewInsuranceAccidentRiskTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accidentText) {
    this.rootView = rootView;
    this.accidentText = accidentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInsuranceAccidentRiskTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInsuranceAccidentRiskTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, so the returned view is the layout root and not
    // the parent.
    View root = inflater.inflate(R.layout.view_insurance_accident_risk_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInsuranceAccidentRiskTipsBinding bind(@NonNull View rootView) {
    // With only one view there is no labelled block. The lookup and its failure path sit inline
    // and give the same message format as the larger bindings.
    int id = R.id.tv_accident;
    TextView accidentText = ViewBindings.findChildViewById(rootView, id);
    if (accidentText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a LinearLayout, or a ClassCastException is thrown.
    return new ViewInsuranceAccidentRiskTipsBinding((LinearLayout) rootView, accidentText);
  }
}
