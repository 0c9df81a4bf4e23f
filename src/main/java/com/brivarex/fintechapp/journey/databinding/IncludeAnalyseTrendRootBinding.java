/*
 * Binds the include_analyse_trend_root layout, whose root is a FrameLayout, to eleven typed child
 * views. inflate builds the layout and passes its root to bind. bind finds each view by ID in
 * order and either returns a full binding or throws, naming the first ID it could not find. The
 * fields are final and only the private constructor sets them, so a binding never changes which
 * views it points to.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.brivarex.fintechapp.journey.R;

public final class IncludeAnalyseTrendRootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up under R.id.end_time, an ID also read by IncludeAnalyseIncomeAllBinding. Each binding
   * searches only the root it is given, so the shared name does not mix the two layouts.
   */
  @NonNull
  public final TextView tvEndTime;

  /**
   * Found under R.id.hs_value, not an ID with the field's tv_ prefix.
   */
  @NonNull
  public final TextView tvHsValue;

  @NonNull
  public final LinearLayout llBottomLine;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTopLine;

  /**
   * Found under R.id.mine_value.
   */
  @NonNull
  public final TextView tvMineValue;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTrendNearlyDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFoldLineNoMsg;

  /**
   * Must be a LineChart under R.id.wrv_line; a view of another class there makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final LineChart wrvLine;

  /**
   * Reachable only from bind, which passes no null argument.
   */
  private IncludeAnalyseTrendRootBinding(@NonNull FrameLayout rootView, @NonNull TextView tvEndTime,
      @NonNull TextView tvHsValue, @NonNull LinearLayout llBottomLine,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llTopLine,
      @NonNull TextView tvMineValue, @NonNull TextView tvStartTime,
      @NonNull TextView tvTrendNearlyDate, @NonNull TextView tvDate, @NonNull TextView tvFoldLineNoMsg,
      @NonNull LineChart wrvLine) {
    this.rootView = rootView;
    this.tvEndTime = tvEndTime;
    this.tvHsValue = tvHsValue;
    this.llBottomLine = llBottomLine;
    this.llContent = llContent;
    this.llTopLine = llTopLine;
    this.tvMineValue = tvMineValue;
    this.tvStartTime = tvStartTime;
    this.tvTrendNearlyDate = tvTrendNearlyDate;
    this.tvDate = tvDate;
    this.tvFoldLineNoMsg = tvFoldLineNoMsg;
    this.wrvLine = wrvLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAnalyseTrendRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAnalyseTrendRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root rather than the parent, which bind
    // needs; attaching is left to addView below.
    View root = inflater.inflate(R.layout.include_analyse_trend_root, parent, false);
    // addView is called on parent without a null check, so attachToParent true needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAnalyseTrendRootBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // The check order is fixed, starting at end_time and ending at wrv_line. id holds the ID tried
    // last, so a break reports the first missing view in that order.
    missingId: {
      id = R.id.end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.hs_value;
      TextView tvHsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHsValue == null) {
        break missingId;
      }

      id = R.id.ll_bottom_line;
      LinearLayout llBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLine == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_top_line;
      LinearLayout llTopLine = ViewBindings.findChildViewById(rootView, id);
      if (llTopLine == null) {
        break missingId;
      }

      id = R.id.mine_value;
      TextView tvMineValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMineValue == null) {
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

      id = R.id.wrv_line;
      LineChart wrvLine = ViewBindings.findChildViewById(rootView, id);
      if (wrvLine == null) {
        break missingId;
      }

      // Every lookup succeeded. The root cast throws ClassCastException if the layout's root is
      // not a FrameLayout.
      return new IncludeAnalyseTrendRootBinding((FrameLayout) rootView, tvEndTime, tvHsValue,
          llBottomLine, llContent, llTopLine, tvMineValue, tvStartTime, tvTrendNearlyDate, tvDate,
          tvFoldLineNoMsg, wrvLine);
    }
    // The message uses the package:type/name form of the failing ID; an ID unknown to the
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
