/*
 * Binds a risk item laid out in a ConstraintLayout with two TextViews and an ImageView. Callers
 * get an instance either from an inflate overload or from bind on an existing view. Either way,
 * bind looks up risk_cont, risk_icon and risk_name in that order and throws for the first one that
 * is absent.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemPlanNewAssureMaybeRiskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView riskContText;

  @NonNull
  public final ImageView riskIconImage;

  @NonNull
  public final TextView riskNameText;

  private ItemPlanNewAssureMaybeRiskBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView riskContText, @NonNull ImageView riskIconImage,
      @NonNull TextView riskNameText) {
    this.rootLayout = rootLayout;
    this.riskContText = riskContText;
    this.riskIconImage = riskIconImage;
    this.riskNameText = riskNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPlanNewAssureMaybeRiskBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent, so no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanNewAssureMaybeRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the explicit addView below keeps the returned binding on
    // the row's own root in both modes.
    View root = inflater.inflate(R.layout.item_plan_new_assure_maybe_risk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanNewAssureMaybeRiskBinding bind(@NonNull View rootView) {
    int id;
    // If risk_icon is the only missing id, risk_cont resolves, id becomes R.id.risk_icon, the
    // break fires, and the message names risk_icon; risk_name is not searched.
    missingId: {
      id = R.id.risk_cont;
      TextView riskContText = ViewBindings.findChildViewById(rootView, id);
      if (riskContText == null) {
        break missingId;
      }

      id = R.id.risk_icon;
      ImageView riskIconImage = ViewBindings.findChildViewById(rootView, id);
      if (riskIconImage == null) {
        break missingId;
      }

      id = R.id.risk_name;
      TextView riskNameText = ViewBindings.findChildViewById(rootView, id);
      if (riskNameText == null) {
        break missingId;
      }

      return new ItemPlanNewAssureMaybeRiskBinding((ConstraintLayout) rootView, riskContText,
          riskIconImage, riskNameText);
    }
    // The message is the fixed prefix followed by the full resource name of the absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
