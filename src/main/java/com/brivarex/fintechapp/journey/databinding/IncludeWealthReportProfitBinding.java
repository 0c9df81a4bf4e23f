/*
 * Wraps the include_wealth_report_profit layout, exposing its CustomProfitBarChartView as
 * customProfit once bind has confirmed that id exists and the root is a LinearLayout.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.CustomProfitBarChartView;

public final class IncludeWealthReportProfitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomProfitBarChartView customProfit;

  private IncludeWealthReportProfitBinding(@NonNull LinearLayout rootView,
      @NonNull CustomProfitBarChartView customProfit) {
    this.rootView = rootView;
    this.customProfit = customProfit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWealthReportProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWealthReportProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout root. When attachToParent is true,
    // the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.include_wealth_report_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWealthReportProfitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_profit;
      // findViewById takes its type from the assignment, so a view with this id that is not a
      // CustomProfitBarChartView fails with ClassCastException.
      CustomProfitBarChartView customProfit = rootView.findViewById(id);
      if (customProfit == null) {
        break missingId;
      }

      return new IncludeWealthReportProfitBinding((LinearLayout) rootView, customProfit);
    }
    // Only one id is checked, so this path always reports custom_profit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
