/*
 * Wraps an inflated NestedScrollView layout and exposes three of its descendants as typed fields:
 * two nested include bindings for a circle section and a trend section, and a bottom TextView.
 * Callers get an instance from an inflate overload, which inflates the layout and passes the root
 * to bind, or they call bind directly on a tree inflated elsewhere. bind looks up each required id
 * in a fixed order and either returns a complete instance or throws.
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

public final class FragmentWealthReportInvestmentMoneyRightBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView bottomContent;

  @NonNull
  public final IncludeWealthReportCircleSecondBinding reportCircle;

  @NonNull
  public final IncludeWealthReportFoldLine2Binding reportTrend;

  /**
   * Parameter order differs from field order because bottomContent comes last. This matches the
   * argument order of the call in bind, so any reorder must be made in both places.
   */
  private FragmentWealthReportInvestmentMoneyRightBinding(@NonNull NestedScrollView rootView,
      @NonNull IncludeWealthReportCircleSecondBinding reportCircle,
      @NonNull IncludeWealthReportFoldLine2Binding reportTrend,
      @NonNull TextView bottomContent) {
    this.rootView = rootView;
    this.reportCircle = reportCircle;
    this.reportTrend = reportTrend;
    this.bottomContent = bottomContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWealthReportInvestmentMoneyRightBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWealthReportInvestmentMoneyRightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, so parent only supplies layout params.
    // Attaching is left to addView below, which throws NullPointerException if attachToParent is
    // true while parent is null.
    View root = inflater.inflate(R.layout.fragment_wealth_report_investment_money_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWealthReportInvestmentMoneyRightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.include_report_circle;
      View reportCircle = rootView.findViewById(id);
      if (reportCircle == null) {
        break missingId;
      }
      // The nested binding is built right after its root view is found, before
      // include_report_trend and tv_bottom_content are looked up.
      IncludeWealthReportCircleSecondBinding binding_reportCircle = IncludeWealthReportCircleSecondBinding.bind(reportCircle);

      id = R.id.include_report_trend;
      View reportTrend = rootView.findViewById(id);
      if (reportTrend == null) {
        break missingId;
      }
      IncludeWealthReportFoldLine2Binding binding_reportTrend = IncludeWealthReportFoldLine2Binding.bind(reportTrend);

      id = R.id.tv_bottom_content;
      TextView bottomContent = rootView.findViewById(id);
      if (bottomContent == null) {
        break missingId;
      }

      return new FragmentWealthReportInvestmentMoneyRightBinding((NestedScrollView) rootView,
          binding_reportCircle, binding_reportTrend, bottomContent);
    }
    // For example, if tv_bottom_content is absent, id still holds R.id.tv_bottom_content at the
    // break, so the message ends with a resource name in package:id/tv_bottom_content form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
