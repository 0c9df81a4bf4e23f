/*
 * View binding for view_tab_plan_activity_info, whose root is a RoundCornerFrameLayout holding a
 * cover image and status, time and title texts. Both inflate overloads inflate without attaching,
 * attach by hand when asked, and pass the root to bind. bind finds the four children, throws on
 * the first one that is missing, and otherwise builds the holder. The holder has no mutable state,
 * so callers just read the final fields after bind returns.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerFrameLayout;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

public final class ViewTabPlanActivityInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to
   * RoundCornerFrameLayout.
   */
  @NonNull
  private final RoundCornerFrameLayout rootView;

  @NonNull
  public final RoundCornerImageView ivCover;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimeInfo;

  @NonNull
  public final TextView tvTitle;

  private ViewTabPlanActivityInfoBinding(@NonNull RoundCornerFrameLayout rootView,
      @NonNull RoundCornerImageView ivCover, @NonNull TextView tvStatus,
      @NonNull TextView tvTimeInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvStatus = tvStatus;
    this.tvTimeInfo = tvTimeInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundCornerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabPlanActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabPlanActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies layout params; the attachment
    // happens in the next step.
    View root = inflater.inflate(R.layout.view_tab_plan_activity_info, parent, false);
    if (attachToParent) {
      // parent must be non-null here; passing true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabPlanActivityInfoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each id is assigned before its lookup, so a break leaves id holding the missing child. For
    // example, if tv_status is absent, id still equals R.id.tv_status when control leaves the
    // block.
    missingId: {
      id = R.id.iv_cover;
      // findChildViewById searches only the descendants of rootView and never matches rootView
      // itself.
      RoundCornerImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time_info;
      TextView tvTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must really be a RoundCornerFrameLayout, or this cast throws ClassCastException.
      return new ViewTabPlanActivityInfoBinding((RoundCornerFrameLayout) rootView, ivCover,
          tvStatus, tvTimeInfo, tvTitle);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
