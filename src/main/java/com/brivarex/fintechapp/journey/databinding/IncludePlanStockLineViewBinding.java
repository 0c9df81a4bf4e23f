/*
 * Binds the include_plan_stock_line_view layout, rooted at a LinearLayout, to typed fields for
 * seventeen child views: a tab layout, a ViewPager2, two custom balance views, a RecyclerView, two
 * RelativeLayouts and eleven TextViews. Both inflate overloads end in bind, which looks up the
 * children one by one in a fixed order and throws NullPointerException naming the first id it
 * cannot find. A binding is built only when every lookup succeeds, so all its fields are non-null.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.planning.view.BackIndicesScaleTabLayout;

public final class IncludePlanStockLineViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A custom tab layout; if the view under id scaleTabLayout is of another type, the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BackIndicesScaleTabLayout scaleTabLayout;

  /**
   * Looked up under the id viewpager_stock, which does not match the field name.
   */
  @NonNull
  public final ViewPager2 stockPager;

  /**
   * This and the following field types are written fully qualified instead of imported; they name
   * the same classes an import would.
   */
  @NonNull
  public final com.brivarex.fintechapp.journey.planning.view.BalanceView balanceView;

  @NonNull
  public final com.brivarex.fintechapp.journey.planning.view.PlanBalanceChartView planBalanceChartView;

  /**
   * Looked up under the id recycle_view.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleView;

  @NonNull
  public final android.widget.RelativeLayout rlDebt;

  @NonNull
  public final android.widget.RelativeLayout rlStock;

  /**
   * tv10Percent, tv15Percent and tv5Percent are looked up in that order, 10 then 15 then 5, so a
   * missing-id error follows this order and not the numeric one.
   */
  @NonNull
  public final android.widget.TextView tv10Percent;

  @NonNull
  public final android.widget.TextView tv15Percent;

  @NonNull
  public final android.widget.TextView tv5Percent;

  @NonNull
  public final android.widget.TextView tvAdjustStockNote;

  @NonNull
  public final android.widget.TextView tvDebt;

  /**
   * tvDebtPalace and tvStockPalace come from ids tv_debt_palace and tv_stock_palace, each paired
   * with its tv_debt or tv_stock label.
   */
  @NonNull
  public final android.widget.TextView tvDebtPalace;

  @NonNull
  public final android.widget.TextView tvReBalance;

  @NonNull
  public final android.widget.TextView tvReBalanceNote;

  @NonNull
  public final android.widget.TextView tvStock;

  @NonNull
  public final android.widget.TextView tvStockPalace;

  /**
   * Takes the root and all seventeen children in the order bind passes them; the arguments are
   * positional, so swapping two of the same type still compiles but binds the wrong views.
   */
  private IncludePlanStockLineViewBinding(@NonNull LinearLayout rootView,
      @NonNull BackIndicesScaleTabLayout scaleTabLayout, @NonNull ViewPager2 stockPager,
      @NonNull com.brivarex.fintechapp.journey.planning.view.BalanceView balanceView,
      @NonNull com.brivarex.fintechapp.journey.planning.view.PlanBalanceChartView planBalanceChartView,
      @NonNull androidx.recyclerview.widget.RecyclerView recycleView,
      @NonNull android.widget.RelativeLayout rlDebt,
      @NonNull android.widget.RelativeLayout rlStock,
      @NonNull android.widget.TextView tv10Percent,
      @NonNull android.widget.TextView tv15Percent,
      @NonNull android.widget.TextView tv5Percent,
      @NonNull android.widget.TextView tvAdjustStockNote,
      @NonNull android.widget.TextView tvDebt,
      @NonNull android.widget.TextView tvDebtPalace,
      @NonNull android.widget.TextView tvReBalance,
      @NonNull android.widget.TextView tvReBalanceNote,
      @NonNull android.widget.TextView tvStock,
      @NonNull android.widget.TextView tvStockPalace) {
    this.rootView = rootView;
    this.scaleTabLayout = scaleTabLayout;
    this.stockPager = stockPager;
    this.balanceView = balanceView;
    this.planBalanceChartView = planBalanceChartView;
    this.recycleView = recycleView;
    this.rlDebt = rlDebt;
    this.rlStock = rlStock;
    this.tv10Percent = tv10Percent;
    this.tv15Percent = tv15Percent;
    this.tv5Percent = tv5Percent;
    this.tvAdjustStockNote = tvAdjustStockNote;
    this.tvDebt = tvDebt;
    this.tvDebtPalace = tvDebtPalace;
    this.tvReBalance = tvReBalance;
    this.tvReBalanceNote = tvReBalanceNote;
    this.tvStock = tvStock;
    this.tvStockPalace = tvStockPalace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlanStockLineViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePlanStockLineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added to it below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.include_plan_stock_line_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePlanStockLineViewBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Each lookup that returns null breaks to the throw after this block, with id still naming
    // that lookup.
    missingId: {
      id = R.id.scaleTabLayout;
      BackIndicesScaleTabLayout scaleTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (scaleTabLayout == null) {
        break missingId;
      }

      // The lookup order here decides which id is reported: with both viewpager_stock and tv_stock
      // absent, the error names viewpager_stock.
      id = R.id.viewpager_stock;
      ViewPager2 stockPager = ViewBindings.findChildViewById(rootView, id);
      if (stockPager == null) {
        break missingId;
      }

      id = R.id.balance_view;
      com.brivarex.fintechapp.journey.planning.view.BalanceView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.plan_balance_chart_view;
      com.brivarex.fintechapp.journey.planning.view.PlanBalanceChartView planBalanceChartView = ViewBindings.findChildViewById(rootView, id);
      if (planBalanceChartView == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      androidx.recyclerview.widget.RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rl_debt;
      android.widget.RelativeLayout rlDebt = ViewBindings.findChildViewById(rootView, id);
      if (rlDebt == null) {
        break missingId;
      }

      id = R.id.rl_stock;
      android.widget.RelativeLayout rlStock = ViewBindings.findChildViewById(rootView, id);
      if (rlStock == null) {
        break missingId;
      }

      // The ids start with tv10, tv15 and tv5, with the number fused to the tv prefix.
      id = R.id.tv10_percent;
      android.widget.TextView tv10Percent = ViewBindings.findChildViewById(rootView, id);
      if (tv10Percent == null) {
        break missingId;
      }

      id = R.id.tv15_percent;
      android.widget.TextView tv15Percent = ViewBindings.findChildViewById(rootView, id);
      if (tv15Percent == null) {
        break missingId;
      }

      id = R.id.tv5_percent;
      android.widget.TextView tv5Percent = ViewBindings.findChildViewById(rootView, id);
      if (tv5Percent == null) {
        break missingId;
      }

      id = R.id.tv_adjust_stock_note;
      android.widget.TextView tvAdjustStockNote = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustStockNote == null) {
        break missingId;
      }

      id = R.id.tv_debt;
      android.widget.TextView tvDebt = ViewBindings.findChildViewById(rootView, id);
      if (tvDebt == null) {
        break missingId;
      }

      id = R.id.tv_debt_palace;
      android.widget.TextView tvDebtPalace = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtPalace == null) {
        break missingId;
      }

      id = R.id.tv_re_balance;
      android.widget.TextView tvReBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvReBalance == null) {
        break missingId;
      }

      id = R.id.tv_re_balance_note;
      android.widget.TextView tvReBalanceNote = ViewBindings.findChildViewById(rootView, id);
      if (tvReBalanceNote == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      android.widget.TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_stock_palace;
      android.widget.TextView tvStockPalace = ViewBindings.findChildViewById(rootView, id);
      if (tvStockPalace == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new IncludePlanStockLineViewBinding((LinearLayout) rootView, scaleTabLayout,
          stockPager, balanceView, planBalanceChartView, recycleView, rlDebt, rlStock, tv10Percent, tv15Percent, tv5Percent, tvAdjustStockNote, tvDebt, tvDebtPalace, tvReBalance, tvReBalanceNote, tvStock, tvStockPalace);
    }
    // getResourceName turns the id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
