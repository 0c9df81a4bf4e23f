/*
 * Binds the item_wealth_report_top layout. inflate creates the tree and passes its root to bind,
 * which requires the three ids tv_vp_total_income, tv_vp_total_money and tv_vp_total_percentage in
 * that order. It throws a NullPointerException naming the first absent id. The binding keeps the
 * root, returned by getRoot.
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

import com.brivarex.fintechapp.journey.R;

public final class ItemWealthReportTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemWealthReportTopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvVpTotalIncome, @NonNull TextView tvVpTotalMoney,
      @NonNull TextView tvVpTotalPercentage) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWealthReportTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Not attaching during inflate returns the layout root rather than parent; a true attachToParent
   * then adds it by hand and needs a non-null parent.
   */
  @NonNull
  public static ItemWealthReportTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wealth_report_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWealthReportTopBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_vp_total_income;
      TextView tvVpTotalIncome = rootView.findViewById(id);
      if (tvVpTotalIncome == null) {
        break missingId;
      }

      id = R.id.tv_vp_total_money;
      TextView tvVpTotalMoney = rootView.findViewById(id);
      if (tvVpTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_vp_total_percentage;
      TextView tvVpTotalPercentage = rootView.findViewById(id);
      if (tvVpTotalPercentage == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed, so a root of another type
      // throws ClassCastException here rather than the missing-id error.
      return new ItemWealthReportTopBinding((LinearLayout) rootView, tvVpTotalIncome,
          tvVpTotalMoney, tvVpTotalPercentage);
    }
    // For example, if only tv_vp_total_percentage is absent, id holds that id and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
