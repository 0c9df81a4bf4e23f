/*
 * Inflates or wraps the view_leek_day_line_date layout and holds its five period text views as
 * final fields. ViewLeekDailyChartBinding.bind reuses this class's bind on its date_line child.
 * Either way bind returns a binding only when all five ids resolve; otherwise it throws
 * NullPointerException naming the first absent one.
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

/**
 * View binding for view_leek_day_line_date: the views of that layout that the code reaches, by id.
 */
public final class ViewLeekDayLineDateBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so the date_line view handed in from
   * the chart binding must be a LinearLayout too.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Text view found under R.id.five_year_text; the binding sets no text on it.
   */
  @NonNull
  public final TextView fiveYearText;

  @NonNull
  public final TextView oneMonthText;

  @NonNull
  public final TextView oneWeekText;

  @NonNull
  public final TextView oneYearText;

  @NonNull
  public final TextView threeYearText;

  /**
   * Private; reached only from bind once all five lookups succeed.
   */
  private ViewLeekDayLineDateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fiveYearText,
      @NonNull TextView oneMonthText,
      @NonNull TextView oneWeekText,
      @NonNull TextView oneYearText,
      @NonNull TextView threeYearText) {
    this.rootView = rootView;
    this.fiveYearText = fiveYearText;
    this.oneMonthText = oneMonthText;
    this.oneWeekText = oneWeekText;
    this.oneYearText = oneYearText;
    this.threeYearText = threeYearText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLeekDayLineDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeekDayLineDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it; otherwise
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.view_leek_day_line_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeekDayLineDateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Order is five_year_text, one_month_text, one_week_text, one_year_text, three_year_text; if
    // one_year_text is missing, three lookups have passed and the error names one_year_text.
    missingId: {
      id = R.id.five_year_text;
      TextView fiveYearText = ViewBindings.findChildViewById(rootView, id);
      if (fiveYearText == null) {
        break missingId;
      }

      id = R.id.one_month_text;
      TextView oneMonthText = ViewBindings.findChildViewById(rootView, id);
      if (oneMonthText == null) {
        break missingId;
      }

      id = R.id.one_week_text;
      TextView oneWeekText = ViewBindings.findChildViewById(rootView, id);
      if (oneWeekText == null) {
        break missingId;
      }

      id = R.id.one_year_text;
      TextView oneYearText = ViewBindings.findChildViewById(rootView, id);
      if (oneYearText == null) {
        break missingId;
      }

      id = R.id.three_year_text;
      TextView threeYearText = ViewBindings.findChildViewById(rootView, id);
      if (threeYearText == null) {
        break missingId;
      }

      // The cast follows all five checks; a root that is not a LinearLayout raises
      // ClassCastException here.
      return new ViewLeekDayLineDateBinding((LinearLayout) rootView, fiveYearText, oneMonthText, oneWeekText, oneYearText, threeYearText);
    }
    // Inside the chart binding, this exception escapes from its nested bind call, so the message
    // names the inner id, not date_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
