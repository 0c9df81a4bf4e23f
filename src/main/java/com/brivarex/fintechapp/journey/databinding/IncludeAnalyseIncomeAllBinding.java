/*
 * Binds the include_analyse_income_all layout, whose root is a FrameLayout, to typed fields.
 * inflate creates the layout, bind finds eight child views by ID, and the private constructor
 * stores them with the root. Several fields are named differently from their IDs, so renaming an
 * ID in the layout means changing the matching lookup in bind, not just the field.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.brivarex.fintechapp.journey.R;

public final class IncludeAnalyseIncomeAllBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from R.id.end_time; the ID does not follow the field's tv_ naming.
   */
  @NonNull
  public final TextView tvEndTime;

  /**
   * Filled from R.id.start_time.
   */
  @NonNull
  public final TextView tvStartTime;

  /**
   * Filled from R.id.trend_nearly_date.
   */
  @NonNull
  public final TextView tvTrendNearlyDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFoldLineNoMsg;

  @NonNull
  public final TextView tvLiveMoney;

  /**
   * Found under R.id.wrv_line. The lookup's type comes from this declaration, so the layout must
   * hold a LineChart there, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LineChart wrvLine;

  @NonNull
  public final TextView tvNearlyDate;

  private IncludeAnalyseIncomeAllBinding(@NonNull FrameLayout rootView, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartTime, @NonNull TextView tvTrendNearlyDate,
      @NonNull TextView tvDate, @NonNull TextView tvFoldLineNoMsg,
      @NonNull TextView tvLiveMoney, @NonNull LineChart wrvLine,
      @NonNull TextView tvNearlyDate) {
    // Assignment order has no effect; each parameter goes to the field of the same name.
    this.tvNearlyDate = tvNearlyDate;
    this.rootView = rootView;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTrendNearlyDate = tvTrendNearlyDate;
    this.tvDate = tvDate;
    this.tvFoldLineNoMsg = tvFoldLineNoMsg;
    this.tvLiveMoney = tvLiveMoney;
    this.wrvLine = wrvLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAnalyseIncomeAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is neither attached nor given parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAnalyseIncomeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated root, not the parent. Any
    // attaching is done by the optional addView below, and bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.include_analyse_income_all, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAnalyseIncomeAllBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // Each lookup sets id first, so on a break it names the failing view. For example, with
    // end_time present but start_time absent, the error reports start_time.
    missingId: {
      id = R.id.end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.trend_nearly_date;
      TextView tvTrendNearlyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendNearlyDate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_fold_line_no_msg;
      TextView tvFoldLineNoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvFoldLineNoMsg == null) {
        break missingId;
      }

      id = R.id.tv_live_money;
      TextView tvLiveMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveMoney == null) {
        break missingId;
      }

      id = R.id.wrv_line;
      LineChart wrvLine = ViewBindings.findChildViewById(rootView, id);
      if (wrvLine == null) {
        break missingId;
      }

      id = R.id.tv_nearly_date;
      TextView tvNearlyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNearlyDate == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a layout whose root is another type fails here with
      // ClassCastException.
      return new IncludeAnalyseIncomeAllBinding((FrameLayout) rootView, tvEndTime, tvStartTime,
          tvTrendNearlyDate, tvDate, tvFoldLineNoMsg, tvLiveMoney, wrvLine, tvNearlyDate);
    }
    // getResourceName gives the readable resource name for the message, and throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
