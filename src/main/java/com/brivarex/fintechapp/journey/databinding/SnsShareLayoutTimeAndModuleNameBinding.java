/*
 * Binds the views of R.layout.sns_share_layout_time_and_module_name to typed, final fields.
 * inflate creates the view tree without attaching it and passes it to bind. bind looks up each
 * required child by id in a fixed order, then either builds the binding or throws a
 * NullPointerException naming the first id not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class SnsShareLayoutTimeAndModuleNameBinding implements ViewBinding {
  /**
   * Same object as rootLayout, since bind passes the cast rootView for both.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Held as a plain FrameLayout, not wrapped in a nested binding the way includePkProgress is in
   * SnsShareLayoutPkInfoBinding. The view under R.id.include_view_card_line must therefore be a
   * FrameLayout, or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout includeViewCardLine;

  @NonNull
  public final LinearLayout llTimeView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeMonth;

  @NonNull
  public final TextView tvTimeYear;

  private SnsShareLayoutTimeAndModuleNameBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout includeViewCardLine, @NonNull LinearLayout llTimeView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvShareTitle,
      @NonNull TextView tvTime, @NonNull TextView tvTimeMonth, @NonNull TextView tvTimeYear) {
    this.root = root;
    this.includeViewCardLine = includeViewCardLine;
    this.llTimeView = llTimeView;
    this.rootLayout = rootLayout;
    this.tvShareTitle = tvShareTitle;
    this.tvTime = tvTime;
    this.tvTimeMonth = tvTimeMonth;
    this.tvTimeYear = tvTimeYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SnsShareLayoutTimeAndModuleNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it directly.
   * Otherwise it only supplies layout params during inflation.
   */
  @NonNull
  public static SnsShareLayoutTimeAndModuleNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sns_share_layout_time_and_module_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Assigns id before every lookup so the break reports the right view. For example, if
   * tv_time_month is absent, include_view_card_line, ll_time_view, tv_share_title and tv_time are
   * found first, then id is R.id.tv_time_month at the break and the message names it.
   */
  @NonNull
  public static SnsShareLayoutTimeAndModuleNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.include_view_card_line;
      FrameLayout includeViewCardLine = ViewBindings.findChildViewById(rootView, id);
      if (includeViewCardLine == null) {
        break missingId;
      }

      id = R.id.ll_time_view;
      LinearLayout llTimeView = ViewBindings.findChildViewById(rootView, id);
      if (llTimeView == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById searches only the children of
      // rootView. A root of another type throws ClassCastException here, after the first two
      // lookups.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_month;
      TextView tvTimeMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMonth == null) {
        break missingId;
      }

      id = R.id.tv_time_year;
      TextView tvTimeYear = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeYear == null) {
        break missingId;
      }

      // Four TextView parameters are adjacent in the constructor, so the argument order here must
      // match it exactly or the views bind to the wrong fields without a compile error.
      return new SnsShareLayoutTimeAndModuleNameBinding((ConstraintLayout) rootView,
          includeViewCardLine, llTimeView, rootLayout, tvShareTitle, tvTime, tvTimeMonth,
          tvTimeYear);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
