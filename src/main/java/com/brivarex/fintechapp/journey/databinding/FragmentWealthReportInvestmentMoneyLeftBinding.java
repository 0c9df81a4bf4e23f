/*
 * Wraps the inflated fragment_wealth_report_investment_money_left layout, whose root must be a
 * NestedScrollView, in a typed holder. Four report sections (red-black, profit, top and a second
 * fold-line trend) are exposed as their own binding objects, plus a bottom text view. inflate
 * inflates the layout and passes the root to bind, or bind runs on an existing view. bind finds
 * each ID in order, wraps each include and throws naming the first ID it cannot find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class FragmentWealthReportInvestmentMoneyLeftBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final IncludeWealthReportRedBlackBinding includeReportRedBlack;

  /**
   * Bound from the ID include_report_red_profit, yet typed IncludeWealthReportProfitBinding, so
   * the field name and the binding type do not match word for word.
   */
  @NonNull
  public final IncludeWealthReportProfitBinding includeReportRedProfit;

  /**
   * The same include_report_top ID as in the other report layouts, here typed
   * IncludeWealthReportLivingLeftBinding; each layout pairs this ID with its own binding type.
   */
  @NonNull
  public final IncludeWealthReportLivingLeftBinding includeReportTop;

  /**
   * Uses IncludeWealthReportFoldLine2Binding, while the all-report layout binds
   * include_report_trend as IncludeWealthReportFoldLineBinding.
   */
  @NonNull
  public final IncludeWealthReportFoldLine2Binding includeReportTrend;

  @NonNull
  public final TextView tvBottomContent;

  private FragmentWealthReportInvestmentMoneyLeftBinding(@NonNull NestedScrollView rootView,
      @NonNull IncludeWealthReportRedBlackBinding includeReportRedBlack,
      @NonNull IncludeWealthReportProfitBinding includeReportRedProfit,
      @NonNull IncludeWealthReportLivingLeftBinding includeReportTop,
      @NonNull IncludeWealthReportFoldLine2Binding includeReportTrend,
      @NonNull TextView tvBottomContent) {
    this.rootView = rootView;
    this.includeReportRedBlack = includeReportRedBlack;
    this.includeReportRedProfit = includeReportRedProfit;
    this.includeReportTop = includeReportTop;
    this.includeReportTrend = includeReportTrend;
    this.tvBottomContent = tvBottomContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWealthReportInvestmentMoneyLeftBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWealthReportInvestmentMoneyLeftBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns this layout's root instead of the parent; attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.fragment_wealth_report_investment_money_left, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWealthReportInvestmentMoneyLeftBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the exception naming its ID.
    int id;
    // id holds the ID being looked up; if include_report_red_black is found but
    // include_report_red_profit is not, the break leaves id equal to
    // R.id.include_report_red_profit and the message names it.
    missingId: {
      id = R.id.include_report_red_black;
      View includeReportRedBlack = rootView.findViewById(id);
      if (includeReportRedBlack == null) {
        break missingId;
      }
      // Wrapped at once, before later IDs are checked; the constructor receives this binding, not
      // the view.
      IncludeWealthReportRedBlackBinding binding_includeReportRedBlack = IncludeWealthReportRedBlackBinding.bind(includeReportRedBlack);

      id = R.id.include_report_red_profit;
      View includeReportRedProfit = rootView.findViewById(id);
      if (includeReportRedProfit == null) {
        break missingId;
      }
      IncludeWealthReportProfitBinding binding_includeReportRedProfit = IncludeWealthReportProfitBinding.bind(includeReportRedProfit);

      id = R.id.include_report_top;
      View includeReportTop = rootView.findViewById(id);
      if (includeReportTop == null) {
        break missingId;
      }
      IncludeWealthReportLivingLeftBinding binding_includeReportTop = IncludeWealthReportLivingLeftBinding.bind(includeReportTop);

      id = R.id.include_report_trend;
      View includeReportTrend = rootView.findViewById(id);
      if (includeReportTrend == null) {
        break missingId;
      }
      IncludeWealthReportFoldLine2Binding binding_includeReportTrend = IncludeWealthReportFoldLine2Binding.bind(includeReportTrend);

      id = R.id.tv_bottom_content;
      TextView tvBottomContent = rootView.findViewById(id);
      if (tvBottomContent == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new FragmentWealthReportInvestmentMoneyLeftBinding((NestedScrollView) rootView,
          binding_includeReportRedBlack, binding_includeReportRedProfit, binding_includeReportTop,
          binding_includeReportTrend, tvBottomContent);
    }
    // getResourceName turns the failed numeric ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
