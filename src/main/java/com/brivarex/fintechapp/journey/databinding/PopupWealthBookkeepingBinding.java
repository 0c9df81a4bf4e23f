/*
 * Binds popup_wealth_bookkeeping, a RelativeLayout with two required TextViews that are stored as
 * public fields. inflate creates the tree and calls bind, which looks up tv_insurance_guarantee
 * and then tv_investment_finance and throws a NullPointerException naming the first one missing. A
 * returned binding therefore always holds both views.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class PopupWealthBookkeepingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvInsuranceGuarantee;

  @NonNull
  public final TextView tvInvestmentFinance;

  private PopupWealthBookkeepingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvInsuranceGuarantee, @NonNull TextView tvInvestmentFinance) {
    this.rootView = rootView;
    this.tvInsuranceGuarantee = tvInsuranceGuarantee;
    this.tvInvestmentFinance = tvInvestmentFinance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWealthBookkeepingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWealthBookkeepingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true the root is
    // added by hand, so parent must not be null.
    View root = inflater.inflate(R.layout.popup_wealth_bookkeeping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWealthBookkeepingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so if both TextViews are missing, the error reports
    // tv_insurance_guarantee because it is checked first.
    missingId: {
      id = R.id.tv_insurance_guarantee;
      TextView tvInsuranceGuarantee = (TextView) rootView.findViewById(id);
      if (tvInsuranceGuarantee == null) {
        break missingId;
      }

      id = R.id.tv_investment_finance;
      TextView tvInvestmentFinance = (TextView) rootView.findViewById(id);
      if (tvInvestmentFinance == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with a different root type throws
      // ClassCastException.
      return new PopupWealthBookkeepingBinding((RelativeLayout) rootView, tvInsuranceGuarantee,
          tvInvestmentFinance);
    }
    // The id is turned into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
