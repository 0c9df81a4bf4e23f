/*
 * Binds the views of the plan investment fragment layout to typed fields so callers can reach them
 * without their own lookups. Callers either call inflate, which inflates the layout and hands its
 * root to bind, or call bind directly on a root they inflated themselves. bind looks up each
 * required child by id in a fixed order, wraps the five included sub-layouts in their own binding
 * classes, and passes everything to the private constructor. If any lookup returns null it throws
 * before an instance exists, so every field of a returned binding is non-null.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.planning.view.TabMessageView;

public final class FragmentPlanInvestmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TabMessageView demandAssureMessage;
    @NonNull
    public final IncludePlan5YearProfitBinding includePlan5YearProfit;
    @NonNull
    public final IncludePlanBalanceChartBinding includePlanBalanceChart;
    @NonNull
    public final IncludePlanInvestBottomNoteBinding includeInvestBottomNote;
    @NonNull
    public final IncludePlanStockLineViewBinding includePlanStockLineView;
    @NonNull
    public final IncludePlanStockRiskViewBinding includeStockRiskView;
    @NonNull
    public final LinearLayout indexView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvBalanceInvest;
    @NonNull
    public final TextView tvBalanceMore;
    @NonNull
    public final TextView tvLongHold;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Only bind calls this, after every lookup has succeeded; arguments are stored in the same
     * order as the fields are declared.
     */
    private FragmentPlanInvestmentBinding(@NonNull ConstraintLayout rootLayout, @NonNull TabMessageView demandAssureMessageView, @NonNull IncludePlan5YearProfitBinding include5YearProfitBinding, @NonNull IncludePlanBalanceChartBinding includeBalanceChartBinding, @NonNull IncludePlanInvestBottomNoteBinding includeInvestBottomNoteBinding, @NonNull IncludePlanStockLineViewBinding includeStockLineViewBinding, @NonNull IncludePlanStockRiskViewBinding includeStockRiskViewBinding, @NonNull LinearLayout indexViewLayout, @NonNull NestedScrollView scrollViewLayout, @NonNull TextView tvBalanceInvestView, @NonNull TextView tvBalanceMoreView, @NonNull TextView tvLongHoldView, @NonNull ViewPager2 viewPagerView) {
        this.rootLayout = rootLayout;
        this.demandAssureMessage = demandAssureMessageView;
        this.includePlan5YearProfit = include5YearProfitBinding;
        this.includePlanBalanceChart = includeBalanceChartBinding;
        this.includeInvestBottomNote = includeInvestBottomNoteBinding;
        this.includePlanStockLineView = includeStockLineViewBinding;
        this.includeStockRiskView = includeStockRiskViewBinding;
        this.indexView = indexViewLayout;
        this.scrollView = scrollViewLayout;
        this.tvBalanceInvest = tvBalanceInvestView;
        this.tvBalanceMore = tvBalanceMoreView;
        this.tvLongHold = tvLongHoldView;
        this.viewPager = viewPagerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static FragmentPlanInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes from the XML are not resolved
        // against any container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlanInvestmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that LayoutInflater returns the inflated layout
        // root itself rather than the parent; the parent is still passed so the root gets layout
        // params generated for that container, and attaching is done by hand below.
        View view = inflater.inflate(R.layout.fragment_plan_investment, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, since it is dereferenced here.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentPlanInvestmentBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup being tried, so when a check fails and control
        // drops out of the nested ifs, the error below names that id; lookups stop at the first
        // miss and later views are not checked.
        int id = R.id.demand_assure_message;
        TabMessageView demandAssureMessage = (TabMessageView) ViewBindings.findChildViewById(rootView, id);
        if (demandAssureMessage != null) {
            id = R.id.include_plan_5_year_profit;
            View include5YearProfitView = ViewBindings.findChildViewById(rootView, id);
            if (include5YearProfitView != null) {
                // Each included layout's root is passed to that layout's own binding class right
                // after it is found, before the next id is tried.
                IncludePlan5YearProfitBinding includePlan5YearProfit = IncludePlan5YearProfitBinding.bind(include5YearProfitView);
                id = R.id.include_plan_balance_chart;
                View iBC = ViewBindings.findChildViewById(rootView, id);
                if (iBC != null) {
                    IncludePlanBalanceChartBinding includePlanBalanceChart = IncludePlanBalanceChartBinding.bind(iBC);
                    id = R.id.include_plan_invest_bottom_note;
                    View iBB = ViewBindings.findChildViewById(rootView, id);
                    if (iBB != null) {
                        IncludePlanInvestBottomNoteBinding includeInvestBottomNote = IncludePlanInvestBottomNoteBinding.bind(iBB);
                        id = R.id.include_plan_stock_line_view;
                        View iSLV = ViewBindings.findChildViewById(rootView, id);
                        if (iSLV != null) {
                            IncludePlanStockLineViewBinding includePlanStockLineView = IncludePlanStockLineViewBinding.bind(iSLV);
                            id = R.id.include_plan_stock_risk_view;
                            View iSLR = ViewBindings.findChildViewById(rootView, id);
                            if (iSLR != null) {
                                IncludePlanStockRiskViewBinding includeStockRiskView = IncludePlanStockRiskViewBinding.bind(iSLR);
                                id = R.id.index_view;
                                LinearLayout indexView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (indexView != null) {
                                    id = R.id.scroll_view;
                                    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                    if (scrollView != null) {
                                        id = R.id.tv_balance_invest;
                                        TextView tvBalanceInvest = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvBalanceInvest != null) {
                                            id = R.id.tv_balance_more;
                                            TextView tvBalanceMore = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvBalanceMore != null) {
                                                id = R.id.tv_long_hold;
                                                TextView tvLongHold = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvLongHold != null) {
                                                    id = R.id.viewPager;
                                                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                                                    if (viewPager != null) {
                                                        // Reached only when all twelve lookups returned
                                                        // non-null; rootView is cast to ConstraintLayout
                                                        // because that is the declared root type.
                                                        return new FragmentPlanInvestmentBinding((ConstraintLayout) rootView, demandAssureMessage, includePlan5YearProfit, includePlanBalanceChart, includeInvestBottomNote, includePlanStockLineView, includeStockRiskView, indexView, scrollView, tvBalanceInvest, tvBalanceMore, tvLongHold, viewPager);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tv_balance_more is absent, id still equals R.id.tv_balance_more here,
        // getResourceName gives its full name in package:id/tv_balance_more form, and the message
        // reads Missing required view with ID: followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
