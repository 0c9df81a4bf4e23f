/*
 * Binds the views of the include_plan_5_year_profit layout to typed, final fields, so callers
 * reach its chart, setting rows and result text views without their own lookups. Both inflate
 * overloads end in bind. bind looks up each required child by resource id in a fixed order and
 * calls the private constructor only after all of them are found, so an instance exists only when
 * every listed view is present. The root must be a LinearLayout, and getRoot hands it back for
 * placing in a parent or window. A layout missing any listed id makes bind throw instead of
 * returning a partial binding.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.planning.view.Plan5YearProfitChartView;

/**
 * Holds one reference per required child plus the root, all set once in the constructor and never
 * reassigned, so a binding stays tied to the one view tree it was bound from. A re-inflated layout
 * needs a new binding to reach its fresh views.
 */
public final class IncludePlan5YearProfitBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind. It is private so callers go through getRoot, which returns it
   * with the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.chart_view and typed as Plan5YearProfitChartView, so callers can use that
   * class's own methods without a cast.
   */
  @NonNull
  public final Plan5YearProfitChartView chartView;

  @NonNull
  public final LinearLayout compareView;

  @NonNull
  public final LinearLayout layoutChina500;

  @NonNull
  public final LinearLayout layoutHs300;

  /**
   * First of three RelativeLayout fields bound from rl_setting_1, rl_setting_2 and rl_setting_3;
   * the digits in the field names follow those ids.
   */
  @NonNull
  public final RelativeLayout rlSetting1;

  @NonNull
  public final RelativeLayout rlSetting2;

  @NonNull
  public final RelativeLayout rlSetting3;

  @NonNull
  public final LinearLayout tableView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvBackTime;

  @NonNull
  public final TextView tvDebtBack;

  @NonNull
  public final TextView tvDebtBackTitle;

  @NonNull
  public final TextView tvDebtMaxBack;

  @NonNull
  public final TextView tvDebtMoreBack;

  @NonNull
  public final TextView tvDebtMoreBackTitle;

  @NonNull
  public final TextView tvDebtMoreTotalWin;

  @NonNull
  public final TextView tvDebtTotalWin;

  @NonNull
  public final TextView tvHs300Back;

  @NonNull
  public final TextView tvHs300BackTitle;

  @NonNull
  public final TextView tvHs300TotalWin;

  @NonNull
  public final TextView tvSettingName;

  @NonNull
  public final TextView tvSettingName2;

  @NonNull
  public final TextView tvSettingName3;

  @NonNull
  public final TextView tvSettingValue;

  @NonNull
  public final TextView tvSettingValue2;

  @NonNull
  public final TextView tvSettingValue3;

  @NonNull
  public final TextView tvStockEqualBack;

  @NonNull
  public final TextView tvStockEqualBackTitle;

  @NonNull
  public final TextView tvStockEqualTotalWin;

  @NonNull
  public final TextView tvStockMaxBack;

  @NonNull
  public final TextView tvStockMoreBack;

  @NonNull
  public final TextView tvStockMoreBackTitle;

  @NonNull
  public final TextView tvStockMoreTotalWin;

  /**
   * Private, so bind is the only way to build an instance and every argument has already passed
   * its null check. Arguments map one to one onto the fields in declaration order.
   */
  private IncludePlan5YearProfitBinding(@NonNull LinearLayout rootView,
      @NonNull Plan5YearProfitChartView chartView, @NonNull LinearLayout compareView,
      @NonNull LinearLayout layoutChina500, @NonNull LinearLayout layoutHs300,
      @NonNull RelativeLayout rlSetting1, @NonNull RelativeLayout rlSetting2,
      @NonNull RelativeLayout rlSetting3, @NonNull LinearLayout tableView, @NonNull TextView tv1,
      @NonNull TextView tv3, @NonNull TextView tvBackTime, @NonNull TextView tvDebtBack,
      @NonNull TextView tvDebtBackTitle, @NonNull TextView tvDebtMaxBack,
      @NonNull TextView tvDebtMoreBack, @NonNull TextView tvDebtMoreBackTitle,
      @NonNull TextView tvDebtMoreTotalWin, @NonNull TextView tvDebtTotalWin,
      @NonNull TextView tvHs300Back, @NonNull TextView tvHs300BackTitle,
      @NonNull TextView tvHs300TotalWin, @NonNull TextView tvSettingName,
      @NonNull TextView tvSettingName2, @NonNull TextView tvSettingName3,
      @NonNull TextView tvSettingValue, @NonNull TextView tvSettingValue2,
      @NonNull TextView tvSettingValue3, @NonNull TextView tvStockEqualBack,
      @NonNull TextView tvStockEqualBackTitle, @NonNull TextView tvStockEqualTotalWin,
      @NonNull TextView tvStockMaxBack, @NonNull TextView tvStockMoreBack,
      @NonNull TextView tvStockMoreBackTitle, @NonNull TextView tvStockMoreTotalWin) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.compareView = compareView;
    this.layoutChina500 = layoutChina500;
    this.layoutHs300 = layoutHs300;
    this.rlSetting1 = rlSetting1;
    this.rlSetting2 = rlSetting2;
    this.rlSetting3 = rlSetting3;
    this.tableView = tableView;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tvBackTime = tvBackTime;
    this.tvDebtBack = tvDebtBack;
    this.tvDebtBackTitle = tvDebtBackTitle;
    this.tvDebtMaxBack = tvDebtMaxBack;
    this.tvDebtMoreBack = tvDebtMoreBack;
    this.tvDebtMoreBackTitle = tvDebtMoreBackTitle;
    this.tvDebtMoreTotalWin = tvDebtMoreTotalWin;
    this.tvDebtTotalWin = tvDebtTotalWin;
    this.tvHs300Back = tvHs300Back;
    this.tvHs300BackTitle = tvHs300BackTitle;
    this.tvHs300TotalWin = tvHs300TotalWin;
    this.tvSettingName = tvSettingName;
    this.tvSettingName2 = tvSettingName2;
    this.tvSettingName3 = tvSettingName3;
    this.tvSettingValue = tvSettingValue;
    this.tvSettingValue2 = tvSettingValue2;
    this.tvSettingValue3 = tvSettingValue3;
    this.tvStockEqualBack = tvStockEqualBack;
    this.tvStockEqualBackTitle = tvStockEqualBackTitle;
    this.tvStockEqualTotalWin = tvStockEqualTotalWin;
    this.tvStockMaxBack = tvStockMaxBack;
    this.tvStockMoreBack = tvStockMoreBack;
    this.tvStockMoreBackTitle = tvStockMoreBackTitle;
    this.tvStockMoreTotalWin = tvStockMoreTotalWin;
  }

  /**
   * Returns the same LinearLayout on every call. ViewBinding declares getRoot as returning View;
   * the narrower return type here lets callers use LinearLayout methods directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build the root's layout params
   * from. The three-argument form is needed when the view goes into a known ViewGroup.
   */
  @NonNull
  public static IncludePlan5YearProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePlan5YearProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params
    // and returns the layout root rather than parent. The root is then added by hand below, so
    // bind always receives the layout's own root and not the container.
    View root = inflater.inflate(R.layout.include_plan_5_year_profit, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a lookup fails the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on an already inflated tree whose root is this layout's LinearLayout. The cast to
   * LinearLayout happens only after every lookup has passed.
   */
  @NonNull
  public static IncludePlan5YearProfitBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with id set to that child's id, for the error message.
    int id;
    // Lookups run in the order below and stop at the first null, so one call reports only one
    // missing id. Example: if chart_view is found but compare_view is not, id still holds
    // R.id.compare_view when the break runs, and the thrown message names that resource.
    missingId: {
      id = R.id.chart_view;
      // findChildViewById returns null rather than throwing when no view under rootView has the
      // id; the null check after each lookup relies on that.
      Plan5YearProfitChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.compare_view;
      LinearLayout compareView = ViewBindings.findChildViewById(rootView, id);
      if (compareView == null) {
        break missingId;
      }

      id = R.id.layout_china_500;
      LinearLayout layoutChina500 = ViewBindings.findChildViewById(rootView, id);
      if (layoutChina500 == null) {
        break missingId;
      }

      id = R.id.layout_hs_300;
      LinearLayout layoutHs300 = ViewBindings.findChildViewById(rootView, id);
      if (layoutHs300 == null) {
        break missingId;
      }

      id = R.id.rl_setting_1;
      RelativeLayout rlSetting1 = ViewBindings.findChildViewById(rootView, id);
      if (rlSetting1 == null) {
        break missingId;
      }

      id = R.id.rl_setting_2;
      RelativeLayout rlSetting2 = ViewBindings.findChildViewById(rootView, id);
      if (rlSetting2 == null) {
        break missingId;
      }

      id = R.id.rl_setting_3;
      RelativeLayout rlSetting3 = ViewBindings.findChildViewById(rootView, id);
      if (rlSetting3 == null) {
        break missingId;
      }

      id = R.id.table_view;
      LinearLayout tableView = ViewBindings.findChildViewById(rootView, id);
      if (tableView == null) {
        break missingId;
      }

      // If two views under rootView carry the same id, the lookup returns whichever one it reaches
      // first, so each id here must be unique within this layout's tree for the intended view to
      // be bound.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_back_time;
      TextView tvBackTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBackTime == null) {
        break missingId;
      }

      id = R.id.tv_debt_back;
      TextView tvDebtBack = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtBack == null) {
        break missingId;
      }

      id = R.id.tv_debt_back_title;
      TextView tvDebtBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtBackTitle == null) {
        break missingId;
      }

      id = R.id.tv_debt_max_back;
      TextView tvDebtMaxBack = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtMaxBack == null) {
        break missingId;
      }

      id = R.id.tv_debt_more_back;
      TextView tvDebtMoreBack = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtMoreBack == null) {
        break missingId;
      }

      id = R.id.tv_debt_more_back_title;
      TextView tvDebtMoreBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtMoreBackTitle == null) {
        break missingId;
      }

      id = R.id.tv_debt_more_total_win;
      TextView tvDebtMoreTotalWin = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtMoreTotalWin == null) {
        break missingId;
      }

      id = R.id.tv_debt_total_win;
      TextView tvDebtTotalWin = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtTotalWin == null) {
        break missingId;
      }

      id = R.id.tv_hs_300_back;
      TextView tvHs300Back = ViewBindings.findChildViewById(rootView, id);
      if (tvHs300Back == null) {
        break missingId;
      }

      id = R.id.tv_hs_300_back_title;
      TextView tvHs300BackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHs300BackTitle == null) {
        break missingId;
      }

      id = R.id.tv_hs_300_total_win;
      TextView tvHs300TotalWin = ViewBindings.findChildViewById(rootView, id);
      if (tvHs300TotalWin == null) {
        break missingId;
      }

      id = R.id.tv_setting_name;
      TextView tvSettingName = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingName == null) {
        break missingId;
      }

      id = R.id.tv_setting_name_2;
      TextView tvSettingName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingName2 == null) {
        break missingId;
      }

      id = R.id.tv_setting_name_3;
      TextView tvSettingName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingName3 == null) {
        break missingId;
      }

      id = R.id.tv_setting_value;
      TextView tvSettingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingValue == null) {
        break missingId;
      }

      // This id has no underscore before the digit (tv_setting_value2), unlike tv_setting_name_2.
      // Renaming either id in the layout needs the matching change here, or bind fails at that
      // step.
      id = R.id.tv_setting_value2;
      TextView tvSettingValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingValue2 == null) {
        break missingId;
      }

      id = R.id.tv_setting_value3;
      TextView tvSettingValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingValue3 == null) {
        break missingId;
      }

      id = R.id.tv_stock_equal_back;
      TextView tvStockEqualBack = ViewBindings.findChildViewById(rootView, id);
      if (tvStockEqualBack == null) {
        break missingId;
      }

      id = R.id.tv_stock_equal_back_title;
      TextView tvStockEqualBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStockEqualBackTitle == null) {
        break missingId;
      }

      id = R.id.tv_stock_equal_total_win;
      TextView tvStockEqualTotalWin = ViewBindings.findChildViewById(rootView, id);
      if (tvStockEqualTotalWin == null) {
        break missingId;
      }

      id = R.id.tv_stock_max_back;
      TextView tvStockMaxBack = ViewBindings.findChildViewById(rootView, id);
      if (tvStockMaxBack == null) {
        break missingId;
      }

      id = R.id.tv_stock_more_back;
      TextView tvStockMoreBack = ViewBindings.findChildViewById(rootView, id);
      if (tvStockMoreBack == null) {
        break missingId;
      }

      id = R.id.tv_stock_more_back_title;
      TextView tvStockMoreBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStockMoreBackTitle == null) {
        break missingId;
      }

      id = R.id.tv_stock_more_total_win;
      TextView tvStockMoreTotalWin = ViewBindings.findChildViewById(rootView, id);
      if (tvStockMoreTotalWin == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView is the one point where a
      // wrong root type fails, and it fails with ClassCastException rather than the missing-view
      // message.
      return new IncludePlan5YearProfitBinding((LinearLayout) rootView, chartView, compareView,
          layoutChina500, layoutHs300, rlSetting1, rlSetting2, rlSetting3, tableView, tv1, tv3,
          tvBackTime, tvDebtBack, tvDebtBackTitle, tvDebtMaxBack, tvDebtMoreBack,
          tvDebtMoreBackTitle, tvDebtMoreTotalWin, tvDebtTotalWin, tvHs300Back,
          tvHs300BackTitle, tvHs300TotalWin, tvSettingName, tvSettingName2, tvSettingName3,
          tvSettingValue, tvSettingValue2, tvSettingValue3, tvStockEqualBack,
          tvStockEqualBackTitle, tvStockEqualTotalWin, tvStockMaxBack, tvStockMoreBack,
          tvStockMoreBackTitle, tvStockMoreTotalWin);
    }
    // getResourceName turns the saved numeric id into its full package:type/entry name, so the
    // message shows the id as written in the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout change that drops or renames a required view therefore fails here at bind time,
    // with the resource name in the message, instead of later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
