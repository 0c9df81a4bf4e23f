/*
 * Binds the popup_planning_time_selected layout to typed fields. inflate builds the view tree and
 * hands its root to bind. bind then looks up the reset and confirm buttons, an included top
 * section, the start and end time texts and four preset range labels, in a fixed order. An
 * instance is built only after every lookup succeeds, so each public field is non-null on any
 * object that exists. The included section gets its own IncludeHistoryPlanningTopBinding, so its
 * child views are reached through includeTopTime and not from this class.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class PopupPlanningTimeSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final IncludeHistoryPlanningTopBinding includeTopTime;

  /**
   * Bound to R.id.tv_end_time, not to an id matching the field name; startTime below maps to
   * R.id.tv_start_time in the same way.
   */
  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView tvLastHalfYear;

  @NonNull
  public final TextView tvLastMonth;

  @NonNull
  public final TextView tvLastWeek;

  @NonNull
  public final TextView tvLastYear;

  @NonNull
  public final TextView startTime;

  /**
   * Private, so instances come only from bind, which has already found every view; the root is
   * held apart from the named children and is returned by getRoot.
   */
  private PopupPlanningTimeSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnReset, @NonNull Button btnSure,
      @NonNull IncludeHistoryPlanningTopBinding includeTopTime, @NonNull TextView endTime,
      @NonNull TextView tvLastHalfYear, @NonNull TextView tvLastMonth, @NonNull TextView tvLastWeek,
      @NonNull TextView tvLastYear, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSure = btnSure;
    this.includeTopTime = includeTopTime;
    this.endTime = endTime;
    this.tvLastHalfYear = tvLastHalfYear;
    this.tvLastMonth = tvLastMonth;
    this.tvLastWeek = tvLastWeek;
    this.tvLastYear = tvLastYear;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPlanningTimeSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPlanningTimeSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not parent,
    // which is what bind needs; attaching is then done by hand, and that needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_planning_time_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPlanningTimeSelectedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labelled block lets any failed lookup break straight to the exception below while id
    // still holds that view's id; only a full pass reaches the return inside the block.
    missingId: {
      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.include_top_time;
      View includeTopTime = ViewBindings.findChildViewById(rootView, id);
      if (includeTopTime == null) {
        break missingId;
      }
      // The include is found by its own id, and its root is then passed to the nested binding,
      // which resolves that section's children from there.
      IncludeHistoryPlanningTopBinding binding_includeTopTime = IncludeHistoryPlanningTopBinding.bind(includeTopTime);

      id = R.id.tv_end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.tv_last_half_year;
      TextView tvLastHalfYear = ViewBindings.findChildViewById(rootView, id);
      if (tvLastHalfYear == null) {
        break missingId;
      }

      id = R.id.tv_last_month;
      TextView tvLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMonth == null) {
        break missingId;
      }

      id = R.id.tv_last_week;
      TextView tvLastWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvLastWeek == null) {
        break missingId;
      }

      id = R.id.tv_last_year;
      TextView tvLastYear = ViewBindings.findChildViewById(rootView, id);
      if (tvLastYear == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a root of any other type fails with
      // ClassCastException even if every id is present.
      return new PopupPlanningTimeSelectedBinding((LinearLayout) rootView, btnReset, btnSure,
          binding_includeTopTime, endTime, tvLastHalfYear, tvLastMonth, tvLastWeek, tvLastYear,
          startTime);
    }
    // getResourceName turns the numeric id into its package:type/name form; for example, a missing
    // end time view is reported by its tv_end_time entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
