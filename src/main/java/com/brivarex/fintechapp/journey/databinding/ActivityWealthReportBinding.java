/*
 * Binds the activity_wealth_report layout. Its RelativeLayout root holds a top ConstraintLayout, a
 * ScrollView, image and text views, and four included sub-layouts. bind checks every required id
 * in a fixed order. For each include, it takes the include's root view and hands it to the
 * matching nested binding's bind, so callers reach those sub-layouts through nested binding fields
 * rather than direct view fields. If any lookup returns null, bind stops and throws with that id's
 * resource name, so a binding exists only when all lookups succeeded.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ActivityWealthReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * This and the next three fields are nested bindings that bind builds from the roots of the
   * include_report_bar_chart, include_report_circle, include_report_top and include_report_trend
   * views.
   */
  @NonNull
  public final IncludeWealthReportBarChartBinding barChartInclude;

  @NonNull
  public final IncludeWealthReportCircleBinding circleInclude;

  @NonNull
  public final IncludeWealthReportItem1Binding topInclude;

  @NonNull
  public final IncludeWealthReportFoldLineBinding trendInclude;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWealthBg;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBottomContent;

  /**
   * Set from the constructor's last argument, which is the view that bind finds for
   * R.id.mine_title_tv with ViewBindings.findChildViewById.
   */
  @NonNull
  public final TextView mineTitleTv;

  private ActivityWealthReportBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout topLayout,
      @NonNull IncludeWealthReportBarChartBinding barChartInclude,
      @NonNull IncludeWealthReportCircleBinding circleInclude,
      @NonNull IncludeWealthReportItem1Binding topInclude,
      @NonNull IncludeWealthReportFoldLineBinding trendInclude, @NonNull ImageView ivBack,
      @NonNull ImageView ivWealthBg, @NonNull TextView mineTitleTv,
      @NonNull ScrollView scrollView, @NonNull TextView tvBottomContent,
      @NonNull TextView mineTitleTvView) {
    // The field takes mineTitleTvView, the last parameter, not the ninth parameter named
    // mineTitleTv.
    this.mineTitleTv = mineTitleTvView;
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.barChartInclude = barChartInclude;
    this.circleInclude = circleInclude;
    this.topInclude = topInclude;
    this.trendInclude = trendInclude;
    this.ivBack = ivBack;
    this.ivWealthBg = ivWealthBg;
    this.scrollView = scrollView;
    this.tvBottomContent = tvBottomContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWealthReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWealthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflate call so the returned view is this layout's root, not
    // parent. The manual addView then attaches it, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wealth_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWealthReportBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's resource name.
    int id;
    missingId: {
      id = R.id.clTop;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.include_report_bar_chart;
      View includeReportBarChart = rootView.findViewById(id);
      if (includeReportBarChart == null) {
        break missingId;
      }
      // The include root goes straight to the nested binding before any later ids are checked. If
      // a later view is missing, this nested binding is built and then dropped when the exception
      // is thrown.
      IncludeWealthReportBarChartBinding barChartInclude =
          IncludeWealthReportBarChartBinding.bind(includeReportBarChart);

      id = R.id.include_report_circle;
      View includeReportCircle = rootView.findViewById(id);
      if (includeReportCircle == null) {
        break missingId;
      }
      IncludeWealthReportCircleBinding circleInclude =
          IncludeWealthReportCircleBinding.bind(includeReportCircle);

      id = R.id.include_report_top;
      View includeReportTop = rootView.findViewById(id);
      if (includeReportTop == null) {
        break missingId;
      }
      IncludeWealthReportItem1Binding topInclude =
          IncludeWealthReportItem1Binding.bind(includeReportTop);

      id = R.id.include_report_trend;
      View includeReportTrend = rootView.findViewById(id);
      if (includeReportTrend == null) {
        break missingId;
      }
      IncludeWealthReportFoldLineBinding trendInclude =
          IncludeWealthReportFoldLineBinding.bind(includeReportTrend);

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_wealth_bg;
      ImageView ivWealthBg = rootView.findViewById(id);
      if (ivWealthBg == null) {
        break missingId;
      }

      id = R.id.mine_title_tv;
      TextView mineTitleTv = rootView.findViewById(id);
      if (mineTitleTv == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_bottom_content;
      TextView tvBottomContent = rootView.findViewById(id);
      if (tvBottomContent == null) {
        break missingId;
      }

      // R.id.mine_title_tv is looked up a second time, this time through the root's children
      // rather than the root itself, and both lookups must succeed.
      id = R.id.mine_title_tv;
      TextView mineTitleTvView = ViewBindings.findChildViewById(rootView, id);
      if (mineTitleTvView == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so a view of another type throws ClassCastException only
      // after all lookups have passed.
      return new ActivityWealthReportBinding((RelativeLayout) rootView, topLayout, barChartInclude,
          circleInclude, topInclude, trendInclude, ivBack, ivWealthBg, mineTitleTv, scrollView,
          tvBottomContent, mineTitleTvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
