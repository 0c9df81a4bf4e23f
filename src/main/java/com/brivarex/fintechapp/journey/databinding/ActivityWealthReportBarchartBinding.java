/*
 * Inflates or wraps the activity_wealth_report_barchart layout and exposes its seven required
 * child views as typed fields, with the root typed as LinearLayout. Both inflate overloads end in
 * bind. bind looks each view up by id in a fixed order and builds the binding only when every
 * lookup succeeds. Otherwise it throws with the resource name of the first id that came back null.
 * All fields are final and set once in the private constructor, which only bind calls.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.CustomBarChartView;

public final class ActivityWealthReportBarchartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.activity_quickly_account_back, not under an id that matches the field
   * name.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView barChartNearDay;

  @NonNull
  public final CustomBarChartView customBarChartView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInvestMoney;

  @NonNull
  public final TextView tvLiveMoney;

  private ActivityWealthReportBarchartBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView barChartNearDay,
      @NonNull CustomBarChartView customBarChartView, @NonNull ImageView ivClose,
      @NonNull TextView tvDate, @NonNull TextView tvInvestMoney, @NonNull TextView tvLiveMoney) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.barChartNearDay = barChartNearDay;
    this.customBarChartView = customBarChartView;
    this.ivClose = ivClose;
    this.tvDate = tvDate;
    this.tvInvestMoney = tvInvestMoney;
    this.tvLiveMoney = tvLiveMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWealthReportBarchartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout params declared on the XML root are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWealthReportBarchartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here even when attaching, so the inflater returns the layout's own root
    // rather than the parent. With attachToParent true and a null parent, the call to
    // parent.addView fails.
    View root = inflater.inflate(R.layout.activity_wealth_report_barchart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWealthReportBarchartBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's resource name.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that after a break, id still holds the missing
      // view's id. For example, if tv_date is absent, the message reports tv_date's resource name
      // and the later ids are never checked.
      id = R.id.activity_quickly_account_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.bar_chart_near_day;
      TextView barChartNearDay = rootView.findViewById(id);
      if (barChartNearDay == null) {
        break missingId;
      }

      id = R.id.custom_bar_char_view;
      CustomBarChartView customBarChartView = rootView.findViewById(id);
      if (customBarChartView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_invest_money;
      TextView tvInvestMoney = rootView.findViewById(id);
      if (tvInvestMoney == null) {
        break missingId;
      }

      id = R.id.tv_live_money;
      TextView tvLiveMoney = rootView.findViewById(id);
      if (tvLiveMoney == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of another type throws ClassCastException here
      // even though every child was found.
      return new ActivityWealthReportBarchartBinding((LinearLayout) rootView, ivBack,
          barChartNearDay, customBarChartView, ivClose, tvDate, tvInvestMoney, tvLiveMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
