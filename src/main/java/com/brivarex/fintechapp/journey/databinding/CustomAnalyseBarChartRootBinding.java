/*
 * Binds custom_analyse_bar_chart_root: a RecyclerView and four TextViews under a LinearLayout
 * root. inflate always ends in bind, which looks up all five children by id. bind either returns a
 * binding with every field set or throws before construction, naming the first id it could not
 * find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for custom_analyse_bar_chart_root: the views of that layout that the code reaches, by id.
 */
public final class CustomAnalyseBarChartRootBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout; any other root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final TextView tvSelectedIncome;

  @NonNull
  public final TextView tvStartDate;

  private CustomAnalyseBarChartRootBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView tvEndDate,
      @NonNull TextView tvSelectedDate,
      @NonNull TextView tvSelectedIncome,
      @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvEndDate = tvEndDate;
    this.tvSelectedDate = tvSelectedDate;
    this.tvSelectedIncome = tvSelectedIncome;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAnalyseBarChartRootBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAnalyseBarChartRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachToRoot is false so that attaching follows the
    // flag.
    View root = inflater.inflate(R.layout.custom_analyse_bar_chart_root, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAnalyseBarChartRootBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The order of the lookups decides which id is reported. Example: with recycler_view and
    // tv_end_date present but tv_selected_date and tv_start_date missing, id is
    // R.id.tv_selected_date at the break, and tv_start_date is never looked up.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_selected_date;
      TextView tvSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDate == null) {
        break missingId;
      }

      id = R.id.tv_selected_income;
      TextView tvSelectedIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedIncome == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      return new CustomAnalyseBarChartRootBinding((LinearLayout) rootView, recyclerView, tvEndDate, tvSelectedDate, tvSelectedIncome, tvStartDate);
    }
    // Runs only after a break, so id is one of the five ids above; getResourceName turns it into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
