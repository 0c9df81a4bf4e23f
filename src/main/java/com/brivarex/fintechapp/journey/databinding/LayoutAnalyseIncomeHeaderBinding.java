/*
 * Wraps layout_analyse_income_header, a LinearLayout root holding six children: an ImageView, a
 * nested LinearLayout and four TextViews. bind resolves them one by one in a fixed order and stops
 * at the first gap, throwing with that id. Otherwise it hands all six to the private constructor
 * in that same order. Both inflate overloads end in bind.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for layout_analyse_income_header: the views of that layout that the code reaches, by id.
 */
public final class LayoutAnalyseIncomeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTodayUpdate;

  /**
   * A LinearLayout below the root, found by id like the other children; it is not the root itself.
   */
  @NonNull
  public final LinearLayout latestIncomeLayout;

  @NonNull
  public final TextView tvLatestIncome;

  @NonNull
  public final TextView tvLatestIncomeLabel;

  @NonNull
  public final TextView tvYearIncome;

  @NonNull
  public final TextView tvYearIncomeRate;

  /**
   * Parameter order must match the lookups in bind and the call at its end. The four TextView
   * parameters share a type, so swapping two of them still compiles but puts views in the wrong
   * fields.
   */
  private LayoutAnalyseIncomeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTodayUpdate,
      @NonNull LinearLayout latestIncomeLayout,
      @NonNull TextView tvLatestIncome,
      @NonNull TextView tvLatestIncomeLabel,
      @NonNull TextView tvYearIncome,
      @NonNull TextView tvYearIncomeRate) {
    this.rootView = rootView;
    this.ivTodayUpdate = ivTodayUpdate;
    this.latestIncomeLayout = latestIncomeLayout;
    this.tvLatestIncome = tvLatestIncome;
    this.tvLatestIncomeLabel = tvLatestIncomeLabel;
    this.tvYearIncome = tvYearIncome;
    this.tvYearIncomeRate = tvYearIncomeRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnalyseIncomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnalyseIncomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; attachToParent true adds it below, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_analyse_income_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnalyseIncomeHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches below rootView and returns null when no view has
      // the id.
      id = R.id.iv_today_update;
      ImageView ivTodayUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivTodayUpdate == null) {
        break missingId;
      }

      id = R.id.latest_income_layout;
      LinearLayout latestIncomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (latestIncomeLayout == null) {
        break missingId;
      }

      // Example: if tv_latest_income and tv_year_income are both absent, the break here leaves id
      // at R.id.tv_latest_income. The later lookup never runs, so only that name is reported.
      id = R.id.tv_latest_income;
      TextView tvLatestIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestIncome == null) {
        break missingId;
      }

      id = R.id.tv_latest_income_label;
      TextView tvLatestIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestIncomeLabel == null) {
        break missingId;
      }

      id = R.id.tv_year_income;
      TextView tvYearIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvYearIncome == null) {
        break missingId;
      }

      id = R.id.tv_year_income_rate;
      TextView tvYearIncomeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvYearIncomeRate == null) {
        break missingId;
      }

      return new LayoutAnalyseIncomeHeaderBinding((LinearLayout) rootView, ivTodayUpdate, latestIncomeLayout, tvLatestIncome, tvLatestIncomeLabel, tvYearIncome, tvYearIncomeRate);
    }
    // Resolves the failed id to its full resource name, so the message points at the exact view in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
