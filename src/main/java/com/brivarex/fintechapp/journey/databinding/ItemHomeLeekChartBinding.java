/*
 * Binds the item_home_leek_chart layout, rooted at a LinearLayoutCompat, to typed fields. inflate
 * builds the tree, attaches it to the parent only when asked, and returns bind's result. bind
 * turns the included chart layout into its own ViewLeekIndexChartBinding, finds the remaining
 * children by id, and reuses the root as the layout field. A missing child ends the lookups at
 * once with a NullPointerException naming that child's resource id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemHomeLeekChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ViewLeekIndexChartBinding leekTrendChart;

  @NonNull
  public final LinearLayoutCompat chart;

  /**
   * Holds the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final TextView subTitle;

  /**
   * Kept as a plain View, unlike leekTrendChart, which is the typed binding of an included layout.
   */
  @NonNull
  public final View includeLeekTrendChart;

  private ItemHomeLeekChartBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ViewLeekIndexChartBinding leekTrendChart, @NonNull LinearLayoutCompat chart,
      @NonNull LinearLayoutCompat layout, @NonNull TextView subTitle,
      @NonNull View includeLeekTrendChart) {
    this.rootView = rootView;
    this.leekTrendChart = leekTrendChart;
    this.chart = chart;
    this.layout = layout;
    this.subTitle = subTitle;
    this.includeLeekTrendChart = includeLeekTrendChart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLeekChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLeekChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params during inflation. Adding is done below, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_leek_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLeekChartBinding bind(@NonNull View rootView) {
    // A view that is not found breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.include_leek_trend_chart;
      View leekTrendChart = ViewBindings.findChildViewById(rootView, id);
      if (leekTrendChart == null) {
        break missingId;
      }
      // The included layout is bound before the later lookups run. An exception from
      // ViewLeekIndexChartBinding.bind therefore propagates ahead of any missing-id report for
      // ll_chart or tv_sub_title.
      ViewLeekIndexChartBinding binding_leekTrendChart = ViewLeekIndexChartBinding.bind(leekTrendChart);

      id = R.id.ll_chart;
      LinearLayoutCompat chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // No lookup here, so nothing can break out at this step. A root that is not a
      // LinearLayoutCompat fails with ClassCastException, after the first two lookups have already
      // succeeded.
      LinearLayoutCompat layout = (LinearLayoutCompat) rootView;

      id = R.id.tv_sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.include_leek_trend_chart;
      View includeLeekTrendChart = ViewBindings.findChildViewById(rootView, id);
      if (includeLeekTrendChart == null) {
        break missingId;
      }

      return new ItemHomeLeekChartBinding((LinearLayoutCompat) rootView, binding_leekTrendChart,
          chart, layout, subTitle, includeLeekTrendChart);
    }
    // The message names whichever id was assigned last before the failed lookup. For example, it
    // names tv_sub_title when the chart and ll_chart exist but the subtitle does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
