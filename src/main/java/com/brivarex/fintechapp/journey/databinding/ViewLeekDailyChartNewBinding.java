/*
 * Inflates or wraps the view_leek_daily_chart_new layout and exposes its chart, nested date-line
 * binding, containers and text views as final fields. It checks more children than
 * ViewLeekDailyChartBinding, and its date line goes through ViewLeekDayLineDateNewBinding. Both
 * inflate overloads end in bind, which looks up each id in turn and builds the binding only when
 * every lookup succeeds. Otherwise it throws NullPointerException naming the first absent id,
 * while any exception from the nested bind leaves this method uncaught.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.databinding.ViewLeekDayLineDateNewBinding;
import com.github.mikephil.charting.charts.CombinedChart;

/**
 * View binding for view_leek_daily_chart_new: the views of that layout that the code reaches, by id.
 */
public final class ViewLeekDailyChartNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * MPAndroidChart CombinedChart under R.id.chart; the binding does not configure it.
   */
  @NonNull
  public final CombinedChart chart;

  /**
   * The binding ViewLeekDayLineDateNewBinding.bind builds from the date_line child, not that child
   * view itself.
   */
  @NonNull
  public final ViewLeekDayLineDateNewBinding dateLine;

  /**
   * A plain View; no narrower type is required for indicator_dot.
   */
  @NonNull
  public final View indicatorDot;

  @NonNull
  public final LinearLayout llAccuracy;

  @NonNull
  public final LinearLayout llDateLabels;

  /**
   * One of the two containers that ViewLeekDailyChartBinding does not have; its absence makes bind
   * throw.
   */
  @NonNull
  public final LinearLayout llEntryInfo;

  @NonNull
  public final LinearLayout llIndexSelect;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvEntryDate;

  @NonNull
  public final TextView tvIndexName;

  @NonNull
  public final TextView tvIndexValue;

  @NonNull
  public final TextView tvLeekIndex;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Private; bind is the only caller and passes fourteen children plus the root, all checked
   * non-null.
   */
  private ViewLeekDailyChartNewBinding(@NonNull LinearLayout rootView,
      @NonNull CombinedChart chart,
      @NonNull ViewLeekDayLineDateNewBinding dateLine,
      @NonNull View indicatorDot,
      @NonNull LinearLayout llAccuracy,
      @NonNull LinearLayout llDateLabels,
      @NonNull LinearLayout llEntryInfo,
      @NonNull LinearLayout llIndexSelect,
      @NonNull TextView tvAccuracy,
      @NonNull TextView tvEntryDate,
      @NonNull TextView tvIndexName,
      @NonNull TextView tvIndexValue,
      @NonNull TextView tvLeekIndex,
      @NonNull TextView tvTips,
      @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.chart = chart;
    this.dateLine = dateLine;
    this.indicatorDot = indicatorDot;
    this.llAccuracy = llAccuracy;
    this.llDateLabels = llDateLabels;
    this.llEntryInfo = llEntryInfo;
    this.llIndexSelect = llIndexSelect;
    this.tvAccuracy = tvAccuracy;
    this.tvEntryDate = tvEntryDate;
    this.tvIndexName = tvIndexName;
    this.tvIndexValue = tvIndexValue;
    this.tvLeekIndex = tvLeekIndex;
    this.tvTips = tvTips;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLeekDailyChartNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeekDailyChartNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToParent true it must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.view_leek_daily_chart_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeekDailyChartNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Thirteen direct lookups run in id order; after a break, id holds the failed one, so a layout
    // lacking tv_tips passes the first eleven lookups and then reports tv_tips.
    missingId: {
      id = R.id.chart;
      CombinedChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.date_line;
      View dateLine = ViewBindings.findChildViewById(rootView, id);
      if (dateLine == null) {
        break missingId;
      }
      // Called right after date_line is found, so a fault inside the nested layout surfaces from
      // the nested bind before indicator_dot is even looked up.
      ViewLeekDayLineDateNewBinding binding_dateLine = ViewLeekDayLineDateNewBinding.bind(dateLine);

      id = R.id.indicator_dot;
      View indicatorDot = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDot == null) {
        break missingId;
      }

      id = R.id.ll_accuracy;
      LinearLayout llAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (llAccuracy == null) {
        break missingId;
      }

      id = R.id.ll_date_labels;
      LinearLayout llDateLabels = ViewBindings.findChildViewById(rootView, id);
      if (llDateLabels == null) {
        break missingId;
      }

      // Checked between ll_date_labels and ll_index_select, so a missing ll_entry_info is reported
      // only when the three checks before it have passed.
      id = R.id.ll_entry_info;
      LinearLayout llEntryInfo = ViewBindings.findChildViewById(rootView, id);
      if (llEntryInfo == null) {
        break missingId;
      }

      id = R.id.ll_index_select;
      LinearLayout llIndexSelect = ViewBindings.findChildViewById(rootView, id);
      if (llIndexSelect == null) {
        break missingId;
      }

      id = R.id.tv_accuracy;
      TextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tv_entry_date;
      TextView tvEntryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryDate == null) {
        break missingId;
      }

      id = R.id.tv_index_name;
      TextView tvIndexName = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexName == null) {
        break missingId;
      }

      id = R.id.tv_index_value;
      TextView tvIndexValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexValue == null) {
        break missingId;
      }

      id = R.id.tv_leek_index;
      TextView tvLeekIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvLeekIndex == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // The cast to LinearLayout follows all checks, so a root of another type throws
      // ClassCastException, not the missing-view message.
      return new ViewLeekDailyChartNewBinding((LinearLayout) rootView, chart, binding_dateLine, indicatorDot, llAccuracy, llDateLabels, llEntryInfo, llIndexSelect, tvAccuracy, tvEntryDate, tvIndexName, tvIndexValue, tvLeekIndex, tvTips, tvUpdateTime);
    }
    // The resource name is looked up only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
