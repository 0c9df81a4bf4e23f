/*
 * View binding for view_tab_plan_report, whose root is a ConstraintLayout holding four texts:
 * go-check, status description title and subtitle, and status name. The inflate overloads inflate
 * detached, attach to the parent only when asked, and finish in bind. bind resolves the four
 * children in order and throws a NullPointerException naming the first one missing. A holder
 * exists only when all four are found, so none of its fields is null.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewTabPlanReportBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goCheckText;

  @NonNull
  public final TextView statusDescSubTitle;

  @NonNull
  public final TextView statusDescTitle;

  @NonNull
  public final TextView statusName;

  private ViewTabPlanReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goCheckText, @NonNull TextView statusDescSubTitle,
      @NonNull TextView statusDescTitle, @NonNull TextView statusName) {
    this.rootView = rootView;
    this.goCheckText = goCheckText;
    this.statusDescSubTitle = statusDescSubTitle;
    this.statusDescTitle = statusDescTitle;
    this.statusName = statusName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabPlanReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabPlanReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.view_tab_plan_report, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabPlanReportBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // id is set before every lookup, so a break leaves it at the missing child. For example, if
    // tv_go_check and tv_status_desc_sub_title exist but tv_status_desc_title does not, the
    // message names tv_status_desc_title.
    missingId: {
      id = R.id.tv_go_check;
      // Only descendants of rootView are searched; the root itself never matches.
      TextView goCheckText = ViewBindings.findChildViewById(rootView, id);
      if (goCheckText == null) {
        break missingId;
      }

      id = R.id.tv_status_desc_sub_title;
      TextView statusDescSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusDescSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_status_desc_title;
      TextView statusDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_status_name;
      TextView statusName = ViewBindings.findChildViewById(rootView, id);
      if (statusName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewTabPlanReportBinding((ConstraintLayout) rootView, goCheckText,
          statusDescSubTitle, statusDescTitle, statusName);
    }
    // Resolves the int id to a resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
