/*
 * Wraps the inflated fragment_wealth_report_all layout, whose root must be a NestedScrollView, in
 * a typed holder. Four report sections (bar chart, circle, top item and trend fold line) are
 * exposed as their own binding objects, plus a bottom text view. inflate inflates the layout and
 * passes the root to bind, or bind runs on an existing view. bind finds each ID in order, wraps
 * each include in its binding and throws naming the first ID it cannot find.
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

public final class FragmentWealthReportAllBinding implements ViewBinding {
  /**
   * The view given to bind, cast to NestedScrollView and returned by getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final IncludeWealthReportBarChartBinding includeReportBarChart;

  @NonNull
  public final IncludeWealthReportCircleBinding includeReportCircle;

  /**
   * Named after the include ID include_report_top, but typed IncludeWealthReportItem1Binding; the
   * investment-money report layouts bind the same ID to other binding types, so go by the type.
   */
  @NonNull
  public final IncludeWealthReportItem1Binding includeReportTop;

  @NonNull
  public final IncludeWealthReportFoldLineBinding includeReportTrend;

  @NonNull
  public final TextView tvBottomContent;

  private FragmentWealthReportAllBinding(@NonNull NestedScrollView rootView,
      @NonNull IncludeWealthReportBarChartBinding includeReportBarChart,
      @NonNull IncludeWealthReportCircleBinding includeReportCircle,
      @NonNull IncludeWealthReportItem1Binding includeReportTop,
      @NonNull IncludeWealthReportFoldLineBinding includeReportTrend,
      @NonNull TextView tvBottomContent) {
    this.rootView = rootView;
    this.includeReportBarChart = includeReportBarChart;
    this.includeReportCircle = includeReportCircle;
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
  public static FragmentWealthReportAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWealthReportAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns this layout's root instead of the parent; attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.fragment_wealth_report_all, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWealthReportAllBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the exception naming its ID.
    int id;
    // id holds the ID of the lookup in progress; if include_report_bar_chart is found but
    // include_report_circle is not, the break leaves id equal to R.id.include_report_circle and
    // the message names it.
    missingId: {
      id = R.id.include_report_bar_chart;
      View includeReportBarChart = rootView.findViewById(id);
      if (includeReportBarChart == null) {
        break missingId;
      }
      // Wrapped at once, before later IDs are checked; the constructor receives this binding, not
      // the view.
      IncludeWealthReportBarChartBinding binding_includeReportBarChart = IncludeWealthReportBarChartBinding.bind(includeReportBarChart);

      id = R.id.include_report_circle;
      View includeReportCircle = rootView.findViewById(id);
      if (includeReportCircle == null) {
        break missingId;
      }
      IncludeWealthReportCircleBinding binding_includeReportCircle = IncludeWealthReportCircleBinding.bind(includeReportCircle);

      id = R.id.include_report_top;
      View includeReportTop = rootView.findViewById(id);
      if (includeReportTop == null) {
        break missingId;
      }
      IncludeWealthReportItem1Binding binding_includeReportTop = IncludeWealthReportItem1Binding.bind(includeReportTop);

      id = R.id.include_report_trend;
      View includeReportTrend = rootView.findViewById(id);
      if (includeReportTrend == null) {
        break missingId;
      }
      IncludeWealthReportFoldLineBinding binding_includeReportTrend = IncludeWealthReportFoldLineBinding.bind(includeReportTrend);

      id = R.id.tv_bottom_content;
      TextView tvBottomContent = rootView.findViewById(id);
      if (tvBottomContent == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new FragmentWealthReportAllBinding((NestedScrollView) rootView,
          binding_includeReportBarChart, binding_includeReportCircle, binding_includeReportTop,
          binding_includeReportTrend, tvBottomContent);
    }
    // getResourceName turns the failed numeric ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
