/*
 * Gives typed access to the text views of the include_wealth_report_living_left layout. inflate
 * inflates that layout without attaching and hands the root to bind. bind checks nine ids in order
 * and throws on the first missing one. On success it casts the root to LinearLayout and passes the
 * found views to the private constructor, whose final fields callers then read.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class IncludeWealthReportLivingLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView trendNearlyDate;

  @NonNull
  public final TextView tvAccountYieldTitle;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvComparedIncomeTitle;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeRate;

  @NonNull
  public final TextView tvIndexName;

  @NonNull
  public final TextView tvShrate;

  /**
   * Called only by bind, after every lookup succeeded, so none of the arguments is null.
   */
  private IncludeWealthReportLivingLeftBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlCompared, @NonNull TextView trendNearlyDate,
      @NonNull TextView tvAccountYieldTitle, @NonNull TextView tvComment,
      @NonNull TextView tvComparedIncomeTitle, @NonNull TextView tvIncome,
      @NonNull TextView tvIncomeRate, @NonNull TextView tvIndexName, @NonNull TextView tvShrate) {
    this.rootView = rootView;
    this.trendNearlyDate = trendNearlyDate;
    this.tvAccountYieldTitle = tvAccountYieldTitle;
    this.tvComment = tvComment;
    this.tvComparedIncomeTitle = tvComparedIncomeTitle;
    this.tvIncome = tvIncome;
    this.tvIncomeRate = tvIncomeRate;
    this.tvIndexName = tvIndexName;
    this.tvShrate = tvShrate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWealthReportLivingLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWealthReportLivingLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the layout's top view, not the parent. A given parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.include_wealth_report_living_left, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWealthReportLivingLeftBinding bind(@NonNull View rootView) {
    // Keeps the last attempted id, so a break leaves it naming the view that was missing.
    int id;
    missingId: {
      // rl_compared is required like the other ids: a layout without it makes bind throw before
      // any text view is checked.
      id = R.id.rl_compared;
      RelativeLayout rlCompared = rootView.findViewById(id);
      if (rlCompared == null) {
        break missingId;
      }

      id = R.id.trend_nearly_date;
      TextView trendNearlyDate = rootView.findViewById(id);
      if (trendNearlyDate == null) {
        break missingId;
      }

      id = R.id.tv_account_yield_title;
      TextView tvAccountYieldTitle = rootView.findViewById(id);
      if (tvAccountYieldTitle == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_compared_income_title;
      TextView tvComparedIncomeTitle = rootView.findViewById(id);
      if (tvComparedIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      // The generated R.id constant must match the id in the layout exactly, including mixed
      // casing such as tv_incomeRate. Renaming one without the other makes bind throw here.
      id = R.id.tv_incomeRate;
      TextView tvIncomeRate = rootView.findViewById(id);
      if (tvIncomeRate == null) {
        break missingId;
      }

      id = R.id.tv_indexName;
      TextView tvIndexName = rootView.findViewById(id);
      if (tvIndexName == null) {
        break missingId;
      }

      id = R.id.tv_shrate;
      TextView tvShrate = rootView.findViewById(id);
      if (tvShrate == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The cast throws ClassCastException
      // unless the layout root is a LinearLayout.
      return new IncludeWealthReportLivingLeftBinding((LinearLayout) rootView, rlCompared,
          trendNearlyDate, tvAccountYieldTitle, tvComment, tvComparedIncomeTitle, tvIncome,
          tvIncomeRate, tvIndexName, tvShrate);
    }
    // Builds the message from the full resource name of the failed id, for example one ending in
    // id/tv_shrate, and throws rather than returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
