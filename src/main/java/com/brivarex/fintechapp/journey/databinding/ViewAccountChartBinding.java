/*
 * Binds the view_account_chart layout to a root LinearLayout and twenty-four required children.
 * Among them are a CheckBox, a RecyclerView, two LinearLayouts, four views typed only as View and
 * six axis TextViews numbered 0 to 5. inflate creates the tree detached, adds it to the parent
 * only when asked and passes it to bind. bind walks the ids in alphabetical order of their names
 * and stops at the first missing one, throwing. Otherwise it passes all twenty-four views to the
 * private constructor, giving a holder whose fields are final and all non-null.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for view_account_chart: the views of that layout that the code reaches, by id.
 */
public final class ViewAccountChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed CheckBox, so the view under iv_expand must be a CheckBox or a subclass; any other class
   * fails at the assignment in bind with ClassCastException.
   */
  @NonNull
  public final CheckBox ivExpand;

  /**
   * This and the next three layout fields are typed only as View, so bind checks that their ids
   * exist but not what class the views are.
   */
  @NonNull
  public final View layoutChart;

  @NonNull
  public final View layoutExceed;

  @NonNull
  public final View layoutReminder;

  @NonNull
  public final View layoutUnInvested;

  @NonNull
  public final LinearLayout llHLine;

  @NonNull
  public final LinearLayout llVLine;

  @NonNull
  public final RecyclerView rvChart;

  @NonNull
  public final TextView tvAllMonths;

  /**
   * The six axis labels tvAxis0 to tvAxis5 are separate fields, not an array, so code that updates
   * them all must name each of the six.
   */
  @NonNull
  public final TextView tvAxis0;

  @NonNull
  public final TextView tvAxis1;

  @NonNull
  public final TextView tvAxis2;

  @NonNull
  public final TextView tvAxis3;

  @NonNull
  public final TextView tvAxis4;

  @NonNull
  public final TextView tvAxis5;

  @NonNull
  public final TextView tvCurrentExceed;

  @NonNull
  public final TextView tvCurrentMonth;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvNewPlan;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvSixMonths;

  @NonNull
  public final TextView tvThreeMonths;

  @NonNull
  public final TextView tvUn;

  /**
   * Called only from bind after every lookup has succeeded, so no argument is null here; it only
   * stores each argument in the field of the same name.
   */
  private ViewAccountChartBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox ivExpand,
      @NonNull View layoutChart,
      @NonNull View layoutExceed,
      @NonNull View layoutReminder,
      @NonNull View layoutUnInvested,
      @NonNull LinearLayout llHLine,
      @NonNull LinearLayout llVLine,
      @NonNull RecyclerView rvChart,
      @NonNull TextView tvAllMonths,
      @NonNull TextView tvAxis0,
      @NonNull TextView tvAxis1,
      @NonNull TextView tvAxis2,
      @NonNull TextView tvAxis3,
      @NonNull TextView tvAxis4,
      @NonNull TextView tvAxis5,
      @NonNull TextView tvCurrentExceed,
      @NonNull TextView tvCurrentMonth,
      @NonNull TextView tvExpand,
      @NonNull TextView tvMonth,
      @NonNull TextView tvNewPlan,
      @NonNull TextView tvReminder,
      @NonNull TextView tvSixMonths,
      @NonNull TextView tvThreeMonths,
      @NonNull TextView tvUn) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.layoutChart = layoutChart;
    this.layoutExceed = layoutExceed;
    this.layoutReminder = layoutReminder;
    this.layoutUnInvested = layoutUnInvested;
    this.llHLine = llHLine;
    this.llVLine = llVLine;
    this.rvChart = rvChart;
    this.tvAllMonths = tvAllMonths;
    this.tvAxis0 = tvAxis0;
    this.tvAxis1 = tvAxis1;
    this.tvAxis2 = tvAxis2;
    this.tvAxis3 = tvAxis3;
    this.tvAxis4 = tvAxis4;
    this.tvAxis5 = tvAxis5;
    this.tvCurrentExceed = tvCurrentExceed;
    this.tvCurrentMonth = tvCurrentMonth;
    this.tvExpand = tvExpand;
    this.tvMonth = tvMonth;
    this.tvNewPlan = tvNewPlan;
    this.tvReminder = tvReminder;
    this.tvSixMonths = tvSixMonths;
    this.tvThreeMonths = tvThreeMonths;
    this.tvUn = tvUn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): the result is detached and has no parent to
    // derive layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so even when attachToParent is true the returned
    // root is the inflated view itself, not the parent.
    View root = inflater.inflate(R.layout.view_account_chart, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountChartBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Only the return inside this block produces a binding; the code after the block runs solely
    // after a break, when id holds the id that came back null. The twenty-four checks run in
    // sequence, so a view late in the list, such as tv_un, is reached only after the twenty-three
    // before it resolve.
    missingId: {
      id = R.id.iv_expand;
      CheckBox ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.layout_chart;
      View layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.layout_exceed;
      View layoutExceed = ViewBindings.findChildViewById(rootView, id);
      if (layoutExceed == null) {
        break missingId;
      }

      id = R.id.layout_reminder;
      View layoutReminder = ViewBindings.findChildViewById(rootView, id);
      if (layoutReminder == null) {
        break missingId;
      }

      id = R.id.layout_un_invested;
      View layoutUnInvested = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnInvested == null) {
        break missingId;
      }

      id = R.id.ll_h_line;
      LinearLayout llHLine = ViewBindings.findChildViewById(rootView, id);
      if (llHLine == null) {
        break missingId;
      }

      id = R.id.ll_v_line;
      LinearLayout llVLine = ViewBindings.findChildViewById(rootView, id);
      if (llVLine == null) {
        break missingId;
      }

      id = R.id.rv_chart;
      RecyclerView rvChart = ViewBindings.findChildViewById(rootView, id);
      if (rvChart == null) {
        break missingId;
      }

      id = R.id.tv_all_months;
      TextView tvAllMonths = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMonths == null) {
        break missingId;
      }

      id = R.id.tv_axis0;
      // The axis lookups run in index order 0 to 5; if tv_axis3 is missing, tv_axis0 to tv_axis2
      // have already been found and the message names tv_axis3.
      TextView tvAxis0 = ViewBindings.findChildViewById(rootView, id);
      if (tvAxis0 == null) {
        break missingId;
      }

      id = R.id.tv_axis1;
      TextView tvAxis1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAxis1 == null) {
        break missingId;
      }

      id = R.id.tv_axis2;
      TextView tvAxis2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAxis2 == null) {
        break missingId;
      }

      id = R.id.tv_axis3;
      TextView tvAxis3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAxis3 == null) {
        break missingId;
      }

      id = R.id.tv_axis4;
      TextView tvAxis4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAxis4 == null) {
        break missingId;
      }

      id = R.id.tv_axis5;
      TextView tvAxis5 = ViewBindings.findChildViewById(rootView, id);
      if (tvAxis5 == null) {
        break missingId;
      }

      id = R.id.tv_current_exceed;
      TextView tvCurrentExceed = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentExceed == null) {
        break missingId;
      }

      id = R.id.tv_current_month;
      TextView tvCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMonth == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_new_plan;
      TextView tvNewPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPlan == null) {
        break missingId;
      }

      id = R.id.tv_reminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.tv_six_months;
      TextView tvSixMonths = ViewBindings.findChildViewById(rootView, id);
      if (tvSixMonths == null) {
        break missingId;
      }

      id = R.id.tv_three_months;
      TextView tvThreeMonths = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeMonths == null) {
        break missingId;
      }

      id = R.id.tv_un;
      TextView tvUn = ViewBindings.findChildViewById(rootView, id);
      if (tvUn == null) {
        break missingId;
      }

      // Twenty-four children plus the cast root; argument order must match the constructor's
      // parameters, and since most are TextViews a swap would compile silently and bind the wrong
      // views.
      return new ViewAccountChartBinding((LinearLayout) rootView, ivExpand, layoutChart, layoutExceed, layoutReminder, layoutUnInvested, llHLine, llVLine, rvChart, tvAllMonths, tvAxis0, tvAxis1, tvAxis2, tvAxis3, tvAxis4, tvAxis5, tvCurrentExceed, tvCurrentMonth, tvExpand, tvMonth, tvNewPlan, tvReminder, tvSixMonths, tvThreeMonths, tvUn);
    }
    // getResourceName turns the int id into a string of the form package:type/name, for example
    // package:id/tv_current_month, and throws Resources.NotFoundException for an id these
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and bind declare no exceptions and a missing
    // child propagates to the caller unless caught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
