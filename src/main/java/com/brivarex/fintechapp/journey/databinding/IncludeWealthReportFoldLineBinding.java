/*
 * Wraps include_wealth_report_fold_line: a LinearLayout root plus eighteen children. These include
 * a WealthReportView chart, a LinearLayoutCompat empty view, detail and content containers, and
 * text views for tabs, dates and money amounts. inflate creates the view tree and hands its root
 * to bind, which resolves every child by id and builds the binding only when all are present.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.linechart.WealthReportView;

/**
 * View binding for include_wealth_report_fold_line: the views of that layout that the code reaches, by id.
 */
public final class IncludeWealthReportFoldLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout assetDetailLayout;

  @NonNull
  public final WealthReportView chartView;

  /**
   * dateTv and tvDate are separate views under different ids, date_tv and tv_date. investMoneyTv
   * and tvInvestMoney, and liveMoneyTv and tvLiveMoney, are paired the same way.
   */
  @NonNull
  public final TextView dateTv;

  /**
   * Declared as LinearLayoutCompat; the view under that id must be this class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat emptyView;

  @NonNull
  public final LinearLayout incomeDetailLayout;

  @NonNull
  public final TextView intervalTv;

  @NonNull
  public final TextView investMoneyTv;

  @NonNull
  public final TextView liveMoneyTv;

  @NonNull
  public final TextView periodSelector;

  @NonNull
  public final TextView tabAsset;

  @NonNull
  public final TextView tabIncome;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInvestMoney;

  @NonNull
  public final TextView tvLiveMoney;

  @NonNull
  public final LinearLayout typeOneContent;

  @NonNull
  public final TextView typeOneTab;

  @NonNull
  public final LinearLayout typeTwoContent;

  @NonNull
  public final TextView typeTwoTab;

  /**
   * Private: bind is the only caller, and it has checked every argument for null first.
   */
  private IncludeWealthReportFoldLineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout assetDetailLayout,
      @NonNull WealthReportView chartView,
      @NonNull TextView dateTv,
      @NonNull LinearLayoutCompat emptyView,
      @NonNull LinearLayout incomeDetailLayout,
      @NonNull TextView intervalTv,
      @NonNull TextView investMoneyTv,
      @NonNull TextView liveMoneyTv,
      @NonNull TextView periodSelector,
      @NonNull TextView tabAsset,
      @NonNull TextView tabIncome,
      @NonNull TextView tvDate,
      @NonNull TextView tvInvestMoney,
      @NonNull TextView tvLiveMoney,
      @NonNull LinearLayout typeOneContent,
      @NonNull TextView typeOneTab,
      @NonNull LinearLayout typeTwoContent,
      @NonNull TextView typeTwoTab) {
    this.rootView = rootView;
    this.assetDetailLayout = assetDetailLayout;
    this.chartView = chartView;
    this.dateTv = dateTv;
    this.emptyView = emptyView;
    this.incomeDetailLayout = incomeDetailLayout;
    this.intervalTv = intervalTv;
    this.investMoneyTv = investMoneyTv;
    this.liveMoneyTv = liveMoneyTv;
    this.periodSelector = periodSelector;
    this.tabAsset = tabAsset;
    this.tabIncome = tabIncome;
    this.tvDate = tvDate;
    this.tvInvestMoney = tvInvestMoney;
    this.tvLiveMoney = tvLiveMoney;
    this.typeOneContent = typeOneContent;
    this.typeOneTab = typeOneTab;
    this.typeTwoContent = typeTwoContent;
    this.typeTwoTab = typeTwoTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container layout params and stays detached until the
   * caller adds getRoot() somewhere.
   */
  @NonNull
  public static IncludeWealthReportFoldLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWealthReportFoldLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive the root's layout params; attaching is done by hand so
    // bind works on the layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.include_wealth_report_fold_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWealthReportFoldLineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup jumps out of this block with id naming the failure. If the first three ids
    // are found but emptyView is not, id equals R.id.emptyView on exit and the message names it.
    missingId: {
      id = R.id.asset_detail_layout;
      LinearLayout assetDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (assetDetailLayout == null) {
        break missingId;
      }

      id = R.id.chart_view;
      WealthReportView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      // This resource id is written in camelCase, unlike the others here, so the field name
      // matches it unchanged.
      id = R.id.emptyView;
      LinearLayoutCompat emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.income_detail_layout;
      LinearLayout incomeDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (incomeDetailLayout == null) {
        break missingId;
      }

      id = R.id.interval_tv;
      TextView intervalTv = ViewBindings.findChildViewById(rootView, id);
      if (intervalTv == null) {
        break missingId;
      }

      id = R.id.invest_money_tv;
      TextView investMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (investMoneyTv == null) {
        break missingId;
      }

      id = R.id.live_money_tv;
      TextView liveMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (liveMoneyTv == null) {
        break missingId;
      }

      // This is the same R.id constant as in the fold_line2 binding; lookups are limited to this
      // root, so both layouts can use it without clashing.
      id = R.id.period_selector;
      TextView periodSelector = ViewBindings.findChildViewById(rootView, id);
      if (periodSelector == null) {
        break missingId;
      }

      id = R.id.tab_asset;
      TextView tabAsset = ViewBindings.findChildViewById(rootView, id);
      if (tabAsset == null) {
        break missingId;
      }

      id = R.id.tab_income;
      TextView tabIncome = ViewBindings.findChildViewById(rootView, id);
      if (tabIncome == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_invest_money;
      TextView tvInvestMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestMoney == null) {
        break missingId;
      }

      id = R.id.tv_live_money;
      TextView tvLiveMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveMoney == null) {
        break missingId;
      }

      id = R.id.type_one_content;
      LinearLayout typeOneContent = ViewBindings.findChildViewById(rootView, id);
      if (typeOneContent == null) {
        break missingId;
      }

      id = R.id.type_one_tab;
      TextView typeOneTab = ViewBindings.findChildViewById(rootView, id);
      if (typeOneTab == null) {
        break missingId;
      }

      id = R.id.type_two_content;
      LinearLayout typeTwoContent = ViewBindings.findChildViewById(rootView, id);
      if (typeTwoContent == null) {
        break missingId;
      }

      id = R.id.type_two_tab;
      TextView typeTwoTab = ViewBindings.findChildViewById(rootView, id);
      if (typeTwoTab == null) {
        break missingId;
      }

      // Arguments match the constructor's parameters by position, in the fields' alphabetical
      // order; keep the three lists in step when adding a view.
      return new IncludeWealthReportFoldLineBinding((LinearLayout) rootView, assetDetailLayout, chartView, dateTv, emptyView, incomeDetailLayout, intervalTv, investMoneyTv, liveMoneyTv, periodSelector, tabAsset, tabIncome, tvDate, tvInvestMoney, tvLiveMoney, typeOneContent, typeOneTab, typeTwoContent, typeTwoTab);
    }
    // getResourceName gives the full package:id/name string, and throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
