/*
 * Binds the include_plan_new_demand_assure_report layout, rooted at a ConstraintLayout, to typed
 * fields for four TextViews, an ImageView and a RecyclerView. inflate builds the tree and passes
 * it to bind, which can also wrap a tree inflated elsewhere. bind resolves six child ids in order
 * and throws NullPointerException naming the first one it cannot find, so a returned binding never
 * has a null field.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class IncludePlanNewDemandAssureReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView reportName;

  /**
   * Bound from the id imageView, not an id matching the field name.
   */
  @NonNull
  public final ImageView reportImage;

  @NonNull
  public final TextView report;

  /**
   * Looked up under plan_new_assure_report_rv; the TextView in report is a separate view under
   * plan_new_assure_report.
   */
  @NonNull
  public final RecyclerView planNewAssureReportRv;

  @NonNull
  public final TextView tvReportTitle;

  @NonNull
  public final TextView tvTitle;

  private IncludePlanNewDemandAssureReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView reportName, @NonNull ImageView reportImage, @NonNull TextView report,
      @NonNull RecyclerView planNewAssureReportRv,
      @NonNull TextView tvReportTitle,
      @NonNull TextView tvTitle) {
    // The constructor sets each final field once; the order of these assignments has no effect on
    // the result.
    this.tvReportTitle = tvReportTitle;
    this.tvTitle = tvTitle;
    this.rootView = rootView;
    this.reportName = reportName;
    this.reportImage = reportImage;
    this.report = report;
    this.planNewAssureReportRv = planNewAssureReportRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlanNewDemandAssureReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePlanNewDemandAssureReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching is a separate step below.
    View root = inflater.inflate(R.layout.include_plan_new_demand_assure_report, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePlanNewDemandAssureReportBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    // A failed lookup breaks out here with id still set to the view that was not found.
    missingId: {
      id = R.id.demand_assure_report_name;
      TextView reportName = ViewBindings.findChildViewById(rootView, id);
      if (reportName == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView reportImage = ViewBindings.findChildViewById(rootView, id);
      if (reportImage == null) {
        break missingId;
      }

      id = R.id.plan_new_assure_report;
      TextView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.plan_new_assure_report_rv;
      RecyclerView planNewAssureReportRv = ViewBindings.findChildViewById(rootView, id);
      if (planNewAssureReportRv == null) {
        break missingId;
      }

      id = R.id.tv_report_title;
      TextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new IncludePlanNewDemandAssureReportBinding((ConstraintLayout) rootView, reportName,
          reportImage, report, planNewAssureReportRv, tvReportTitle, tvTitle);
    }
    // Example: a layout without tv_title passes the first five lookups, then breaks at tv_title,
    // and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
