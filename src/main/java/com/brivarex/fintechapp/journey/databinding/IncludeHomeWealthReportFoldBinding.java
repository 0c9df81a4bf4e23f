/*
 * Binds the include_home_wealth_report_fold layout, rooted in a ConstraintLayout, to fifteen typed
 * child views, among them a WealthReportView chart and several text and indicator views. inflate
 * builds the tree with attaching turned off, attaches it by hand when asked, and then calls bind.
 * bind looks up every child by id in a fixed order and builds the binding through the private
 * constructor only when all of them are present. Otherwise it throws a NullPointerException
 * carrying the resource name of the first id that was not found.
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
import com.brivarex.fintechapp.journey.common.widget.linechart.WealthReportView;

public final class IncludeHomeWealthReportFoldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget with this id satisfies bind; tvInvestColor and
   * wealthIndication are typed the same way despite their names.
   */
  @NonNull
  public final View earningIndication;

  @NonNull
  public final TextView earningTendency;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView trendLedgerType;

  @NonNull
  public final TextView trendNearlyDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFoldLineNoMsg;

  @NonNull
  public final View tvInvestColor;

  @NonNull
  public final TextView tvInvestMoney;

  @NonNull
  public final TextView tvInvestName;

  @NonNull
  public final TextView tvLiveMoney;

  /**
   * A separate view from tvLiveMoney, found under its own id tv_live_money_0; both must exist for
   * bind to succeed.
   */
  @NonNull
  public final TextView tvLiveMoney0;

  @NonNull
  public final View wealthIndication;

  @NonNull
  public final TextView wealthTendency;

  /**
   * The lookup is generic and the result is cast to the declared type on assignment, so a view
   * with id wrv_line of another class fails with ClassCastException, not with the missing-view
   * error.
   */
  @NonNull
  public final WealthReportView wrvLine;

  private IncludeHomeWealthReportFoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull View earningIndication, @NonNull TextView earningTendency,
      @NonNull LinearLayout llInfo, @NonNull TextView trendLedgerType,
      @NonNull TextView trendNearlyDate, @NonNull TextView tvDate,
      @NonNull TextView tvFoldLineNoMsg, @NonNull View tvInvestColor,
      @NonNull TextView tvInvestMoney, @NonNull TextView tvInvestName,
      @NonNull TextView tvLiveMoney, @NonNull TextView tvLiveMoney0,
      @NonNull View wealthIndication, @NonNull TextView wealthTendency,
      @NonNull WealthReportView wrvLine) {
    this.rootView = rootView;
    this.earningIndication = earningIndication;
    this.earningTendency = earningTendency;
    this.llInfo = llInfo;
    this.trendLedgerType = trendLedgerType;
    this.trendNearlyDate = trendNearlyDate;
    this.tvDate = tvDate;
    this.tvFoldLineNoMsg = tvFoldLineNoMsg;
    this.tvInvestColor = tvInvestColor;
    this.tvInvestMoney = tvInvestMoney;
    this.tvInvestName = tvInvestName;
    this.tvLiveMoney = tvLiveMoney;
    this.tvLiveMoney0 = tvLiveMoney0;
    this.wealthIndication = wealthIndication;
    this.wealthTendency = wealthTendency;
    this.wrvLine = wrvLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeWealthReportFoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; the caller must add getRoot to a container before it is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeWealthReportFoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes the inflater return the layout root itself rather than the
    // parent, which bind needs; the requested attach is done with addView below.
    View root = inflater.inflate(R.layout.include_home_wealth_report_fold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeWealthReportFoldBinding bind(@NonNull View rootView) {
    // id always carries the id of the lookup in progress, so the break target below reports
    // exactly the view that was missing.
    int id;
    missingId: {
      // Lookups follow this fixed order, so if earning_indication and wrv_line are both absent,
      // only earning_indication is named in the exception.
      id = R.id.earning_indication;
      View earningIndication = ViewBindings.findChildViewById(rootView, id);
      if (earningIndication == null) {
        break missingId;
      }

      id = R.id.earning_tendency;
      TextView earningTendency = ViewBindings.findChildViewById(rootView, id);
      if (earningTendency == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.trend_ledger_type;
      TextView trendLedgerType = ViewBindings.findChildViewById(rootView, id);
      if (trendLedgerType == null) {
        break missingId;
      }

      id = R.id.trend_nearly_date;
      TextView trendNearlyDate = ViewBindings.findChildViewById(rootView, id);
      if (trendNearlyDate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_fold_line_no_msg;
      TextView tvFoldLineNoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvFoldLineNoMsg == null) {
        break missingId;
      }

      id = R.id.tv_invest_color;
      View tvInvestColor = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestColor == null) {
        break missingId;
      }

      id = R.id.tv_invest_money;
      TextView tvInvestMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestMoney == null) {
        break missingId;
      }

      id = R.id.tv_invest_name;
      TextView tvInvestName = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestName == null) {
        break missingId;
      }

      id = R.id.tv_live_money;
      TextView tvLiveMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveMoney == null) {
        break missingId;
      }

      id = R.id.tv_live_money_0;
      TextView tvLiveMoney0 = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveMoney0 == null) {
        break missingId;
      }

      id = R.id.wealth_indication;
      View wealthIndication = ViewBindings.findChildViewById(rootView, id);
      if (wealthIndication == null) {
        break missingId;
      }

      id = R.id.wealth_tendency;
      TextView wealthTendency = ViewBindings.findChildViewById(rootView, id);
      if (wealthTendency == null) {
        break missingId;
      }

      id = R.id.wrv_line;
      WealthReportView wrvLine = ViewBindings.findChildViewById(rootView, id);
      if (wrvLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has passed, so a root of
      // another type surfaces here as ClassCastException.
      return new IncludeHomeWealthReportFoldBinding((ConstraintLayout) rootView, earningIndication,
          earningTendency, llInfo, trendLedgerType, trendNearlyDate, tvDate, tvFoldLineNoMsg,
          tvInvestColor, tvInvestMoney, tvInvestName, tvLiveMoney, tvLiveMoney0, wealthIndication,
          wealthTendency, wrvLine);
    }
    // getResourceName turns the numeric id into its fully qualified resource name, so the
    // exception names the layout id that must be added.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
