/*
 * Wraps the views of the view_fund_wrapper layout so callers reach them as typed fields instead of
 * repeated lookups. inflate puts the layout's views straight into a parent that the caller
 * supplies. bind then searches that parent with twenty-four lookups in a fixed order and stops at
 * the first id that is absent. When every lookup succeeds, the private constructor stores the
 * views in final fields. Otherwise bind turns the absent id into its resource name and throws.
 * Because the parent itself becomes the root, getRoot returns the same ViewGroup that was passed
 * to inflate.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.linechart.FundView;
import com.brivarex.fintechapp.journey.common.widget.linechart.IncomeExpendDateIntervalView;
import com.brivarex.fintechapp.journey.common.widget.loading.SmallLoadingView;

/**
 * Every field is assigned once in the constructor, and only bind calls that constructor, so a
 * constructed binding has all of its views present.
 */
public final class ViewFundWrapperBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given. After inflate this is the caller's parent container, not a
   * view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final IncomeExpendDateIntervalView dateInterval;

  @NonNull
  public final FundView fundView;

  @NonNull
  public final ImageView ivColor1;

  @NonNull
  public final ImageView ivColor2;

  @NonNull
  public final ImageView ivEarningChange;

  @NonNull
  public final ImageView ivPropertyChange;

  @NonNull
  public final LinearLayout llChart;

  @NonNull
  public final LinearLayout llEarningsChange;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final LinearLayout llLineChart;

  @NonNull
  public final LinearLayout llPropertyChange;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final SmallLoadingView smallLoading;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEarningChange;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvPackUp;

  @NonNull
  public final TextView tvPropertyChange;

  @NonNull
  public final TextView tvRate1;

  @NonNull
  public final TextView tvRate2;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final View dateInter;

  /**
   * Private so that instances come only from bind, which has already null-checked each argument.
   * The arguments arrive in the order bind looks them up, with rootView first.
   */
  private ViewFundWrapperBinding(@NonNull View rootView,
      @NonNull IncomeExpendDateIntervalView dateInterval, @NonNull FundView fundView,
      @NonNull ImageView ivColor1, @NonNull ImageView ivColor2, @NonNull ImageView ivEarningChange,
      @NonNull ImageView ivPropertyChange, @NonNull LinearLayout llChart,
      @NonNull LinearLayout llEarningsChange, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llLine, @NonNull LinearLayout llLineChart,
      @NonNull LinearLayout llPropertyChange, @NonNull RecyclerView rvColor,
      @NonNull SmallLoadingView smallLoading, @NonNull TextView tvDate,
      @NonNull TextView tvEarningChange, @NonNull TextView tvEmpty, @NonNull TextView tvPackUp,
      @NonNull TextView tvPropertyChange, @NonNull TextView tvRate1, @NonNull TextView tvRate2,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull View dateInter) {
    this.dateInter = dateInter;
    this.rootView = rootView;
    this.dateInterval = dateInterval;
    this.fundView = fundView;
    this.ivColor1 = ivColor1;
    this.ivColor2 = ivColor2;
    this.ivEarningChange = ivEarningChange;
    this.ivPropertyChange = ivPropertyChange;
    this.llChart = llChart;
    this.llEarningsChange = llEarningsChange;
    this.llInfo = llInfo;
    this.llLine = llLine;
    this.llLineChart = llLineChart;
    this.llPropertyChange = llPropertyChange;
    this.rvColor = rvColor;
    this.smallLoading = smallLoading;
    this.tvDate = tvDate;
    this.tvEarningChange = tvEarningChange;
    this.tvEmpty = tvEmpty;
    this.tvPackUp = tvPackUp;
    this.tvPropertyChange = tvPropertyChange;
    this.tvRate1 = tvRate1;
    this.tvRate2 = tvRate2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout into parent and binds against parent, so the new views become parent's
   * children rather than a separate subtree. parent is required because the children have nowhere
   * else to go.
   */
  @NonNull
  public static ViewFundWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, with a message naming the argument, before the inflater is
    // used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the two-argument inflate attaches the inflated
    // views to parent. Its return value is not needed because the lookups below run on parent.
    inflater.inflate(R.layout.view_fund_wrapper, parent);
    return bind(parent);
  }

  /**
   * Works on any view whose descendants carry the expected ids, not only one produced by inflate,
   * so a container that already includes this layout can be bound directly.
   */
  @NonNull
  public static ViewFundWrapperBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step writes id before searching, so a break leaves id holding the id that could not be
    // found, and the code after the block reports it. Lookups after the first missing view are
    // never attempted, so each call reports only one absent view.
    missingId: {
      id = R.id.date_inter;
      // findChildViewById searches rootView's descendants and returns null when none has the id.
      // The result is typed by the assignment, so a view with the right id but a different class
      // fails with a cast error rather than at this null check.
      IncomeExpendDateIntervalView dateInterval = ViewBindings.findChildViewById(rootView, id);
      if (dateInterval == null) {
        break missingId;
      }

      id = R.id.fund_view;
      FundView fundView = ViewBindings.findChildViewById(rootView, id);
      if (fundView == null) {
        break missingId;
      }

      id = R.id.iv_color1;
      ImageView ivColor1 = ViewBindings.findChildViewById(rootView, id);
      if (ivColor1 == null) {
        break missingId;
      }

      id = R.id.iv_color2;
      ImageView ivColor2 = ViewBindings.findChildViewById(rootView, id);
      if (ivColor2 == null) {
        break missingId;
      }

      id = R.id.iv_earning_change;
      ImageView ivEarningChange = ViewBindings.findChildViewById(rootView, id);
      if (ivEarningChange == null) {
        break missingId;
      }

      id = R.id.iv_property_change;
      ImageView ivPropertyChange = ViewBindings.findChildViewById(rootView, id);
      if (ivPropertyChange == null) {
        break missingId;
      }

      id = R.id.ll_chart;
      LinearLayout llChart = ViewBindings.findChildViewById(rootView, id);
      if (llChart == null) {
        break missingId;
      }

      id = R.id.ll_earnings_change;
      LinearLayout llEarningsChange = ViewBindings.findChildViewById(rootView, id);
      if (llEarningsChange == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_line;
      LinearLayout llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.ll_line_chart;
      LinearLayout llLineChart = ViewBindings.findChildViewById(rootView, id);
      if (llLineChart == null) {
        break missingId;
      }

      id = R.id.ll_property_change;
      LinearLayout llPropertyChange = ViewBindings.findChildViewById(rootView, id);
      if (llPropertyChange == null) {
        break missingId;
      }

      id = R.id.rv_color;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.small_loading;
      SmallLoadingView smallLoading = ViewBindings.findChildViewById(rootView, id);
      if (smallLoading == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_earning_change;
      TextView tvEarningChange = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningChange == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_pack_up;
      TextView tvPackUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPackUp == null) {
        break missingId;
      }

      id = R.id.tv_property_change;
      TextView tvPropertyChange = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyChange == null) {
        break missingId;
      }

      id = R.id.tv_rate1;
      TextView tvRate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRate1 == null) {
        break missingId;
      }

      id = R.id.tv_rate2;
      TextView tvRate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRate2 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.date_inter;
      View dateInter = ViewBindings.findChildViewById(rootView, id);
      if (dateInter == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned a view, so every constructor argument
      // is non-null.
      return new ViewFundWrapperBinding(rootView, dateInterval, fundView, ivColor1, ivColor2,
          ivEarningChange, ivPropertyChange, llChart, llEarningsChange, llInfo, llLine, llLineChart,
          llPropertyChange, rvColor, smallLoading, tvDate, tvEarningChange, tvEmpty, tvPackUp,
          tvPropertyChange, tvRate1, tvRate2, tvTitle1, tvTitle2, dateInter);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, ending for
    // example in id/tv_empty when that view is missing. The message therefore points to the layout
    // entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
