/*
 * Binds the views of the include_plan_balance_chart layout to typed fields: a BalanceView, a
 * PlanBalanceChartView, a RecyclerView, a BackIndicesScaleTabLayout, and a set of plain views,
 * layouts and text views. Either inflate overload inflates the layout and passes its root to bind.
 * bind looks up every required child by id and builds the binding only when all are found;
 * otherwise it throws, naming the first missing id. The root must be a LinearLayout, which getRoot
 * returns unchanged.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.planning.view.BackIndicesScaleTabLayout;
import com.brivarex.fintechapp.journey.planning.view.BalanceView;
import com.brivarex.fintechapp.journey.planning.view.PlanBalanceChartView;

/**
 * Every field is final and assigned once from bind's lookups, so a binding always refers to the
 * view tree it was created from.
 */
public final class IncludePlanBalanceChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BalanceView balanceView;

  /**
   * Bound from R.id.chart_view, not from an id matching the field name. If the view found under
   * that id is not a PlanBalanceChartView, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PlanBalanceChartView planBalanceChartView;

  /**
   * Typed as plain View, so only the View API is available on it. The same holds for
   * circleStockView, viewDebtProgress and viewStockProgress.
   */
  @NonNull
  public final View circleDebtView;

  @NonNull
  public final View circleStockView;

  /**
   * Bound from R.id.recycle_view; the binding hands back the RecyclerView as found and sets
   * nothing on it.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlDebt;

  @NonNull
  public final RelativeLayout rlStock;

  /**
   * Bound from R.id.scaleTabLayout, the only id in this layout written in camel case. Renaming it
   * in the layout needs the matching change in bind.
   */
  @NonNull
  public final BackIndicesScaleTabLayout scaleTabLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10Percent;

  @NonNull
  public final TextView tv15Percent;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv5Percent;

  @NonNull
  public final TextView tvAdjustStockNote;

  @NonNull
  public final TextView tvDebt;

  @NonNull
  public final TextView tvDebtPalace;

  @NonNull
  public final TextView tvReBalance;

  @NonNull
  public final TextView tvReBalanceNote;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvStockPalace;

  @NonNull
  public final View viewDebtProgress;

  @NonNull
  public final View viewStockProgress;

  /**
   * Private, so bind is the only caller and every argument has passed its null check. Arguments
   * map one to one onto the fields in declaration order.
   */
  private IncludePlanBalanceChartBinding(@NonNull LinearLayout rootView,
      @NonNull BalanceView balanceView, @NonNull PlanBalanceChartView planBalanceChartView,
      @NonNull View circleDebtView, @NonNull View circleStockView,
      @NonNull RecyclerView recycleView, @NonNull RelativeLayout rlDebt,
      @NonNull RelativeLayout rlStock, @NonNull BackIndicesScaleTabLayout scaleTabLayout,
      @NonNull TextView tv1, @NonNull TextView tv10Percent, @NonNull TextView tv15Percent,
      @NonNull TextView tv3, @NonNull TextView tv5Percent, @NonNull TextView tvAdjustStockNote,
      @NonNull TextView tvDebt, @NonNull TextView tvDebtPalace, @NonNull TextView tvReBalance,
      @NonNull TextView tvReBalanceNote, @NonNull TextView tvStock,
      @NonNull TextView tvStockPalace, @NonNull View viewDebtProgress,
      @NonNull View viewStockProgress) {
    this.rootView = rootView;
    this.balanceView = balanceView;
    this.planBalanceChartView = planBalanceChartView;
    this.circleDebtView = circleDebtView;
    this.circleStockView = circleStockView;
    this.recycleView = recycleView;
    this.rlDebt = rlDebt;
    this.rlStock = rlStock;
    this.scaleTabLayout = scaleTabLayout;
    this.tv1 = tv1;
    this.tv10Percent = tv10Percent;
    this.tv15Percent = tv15Percent;
    this.tv3 = tv3;
    this.tv5Percent = tv5Percent;
    this.tvAdjustStockNote = tvAdjustStockNote;
    this.tvDebt = tvDebt;
    this.tvDebtPalace = tvDebtPalace;
    this.tvReBalance = tvReBalance;
    this.tvReBalanceNote = tvReBalanceNote;
    this.tvStock = tvStock;
    this.tvStockPalace = tvStockPalace;
    this.viewDebtProgress = viewDebtProgress;
    this.viewStockProgress = viewStockProgress;
  }

  /**
   * Returns the same LinearLayout on every call, typed narrower than the View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlanBalanceChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePlanBalanceChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself and uses parent only
    // for layout params. The root is added by hand when asked, so bind still receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.include_plan_balance_chart, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePlanBalanceChartBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with id set to that child's id, for the error message.
    int id;
    // Lookups run in this fixed order, and the first null ends the block. Example: a layout
    // missing both rl_debt and tv_debt reports rl_debt, because its lookup comes first.
    missingId: {
      id = R.id.balance_view;
      BalanceView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.chart_view;
      PlanBalanceChartView planBalanceChartView = ViewBindings.findChildViewById(rootView, id);
      if (planBalanceChartView == null) {
        break missingId;
      }

      id = R.id.circle_debt_view;
      View circleDebtView = ViewBindings.findChildViewById(rootView, id);
      if (circleDebtView == null) {
        break missingId;
      }

      id = R.id.circle_stock_view;
      View circleStockView = ViewBindings.findChildViewById(rootView, id);
      if (circleStockView == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rl_debt;
      RelativeLayout rlDebt = ViewBindings.findChildViewById(rootView, id);
      if (rlDebt == null) {
        break missingId;
      }

      id = R.id.rl_stock;
      RelativeLayout rlStock = ViewBindings.findChildViewById(rootView, id);
      if (rlStock == null) {
        break missingId;
      }

      id = R.id.scaleTabLayout;
      BackIndicesScaleTabLayout scaleTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (scaleTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_10_percent;
      TextView tv10Percent = ViewBindings.findChildViewById(rootView, id);
      if (tv10Percent == null) {
        break missingId;
      }

      id = R.id.tv_15_percent;
      TextView tv15Percent = ViewBindings.findChildViewById(rootView, id);
      if (tv15Percent == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_5_percent;
      TextView tv5Percent = ViewBindings.findChildViewById(rootView, id);
      if (tv5Percent == null) {
        break missingId;
      }

      id = R.id.tv_adjust_stock_note;
      TextView tvAdjustStockNote = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustStockNote == null) {
        break missingId;
      }

      id = R.id.tv_debt;
      TextView tvDebt = ViewBindings.findChildViewById(rootView, id);
      if (tvDebt == null) {
        break missingId;
      }

      id = R.id.tv_debt_palace;
      TextView tvDebtPalace = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtPalace == null) {
        break missingId;
      }

      id = R.id.tv_re_balance;
      TextView tvReBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvReBalance == null) {
        break missingId;
      }

      id = R.id.tv_re_balance_note;
      TextView tvReBalanceNote = ViewBindings.findChildViewById(rootView, id);
      if (tvReBalanceNote == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_stock_palace;
      TextView tvStockPalace = ViewBindings.findChildViewById(rootView, id);
      if (tvStockPalace == null) {
        break missingId;
      }

      id = R.id.view_debt_progress;
      View viewDebtProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewDebtProgress == null) {
        break missingId;
      }

      id = R.id.view_stock_progress;
      View viewStockProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewStockProgress == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The LinearLayout cast fails with
      // ClassCastException if the layout's root is another type.
      return new IncludePlanBalanceChartBinding((LinearLayout) rootView, balanceView,
          planBalanceChartView, circleDebtView, circleStockView, recycleView, rlDebt, rlStock,
          scaleTabLayout, tv1, tv10Percent, tv15Percent, tv3, tv5Percent, tvAdjustStockNote, tvDebt,
          tvDebtPalace, tvReBalance, tvReBalanceNote, tvStock, tvStockPalace, viewDebtProgress,
          viewStockProgress);
    }
    // Converts the saved id into its resource name, so the message names the missing view as the
    // layout spells it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
