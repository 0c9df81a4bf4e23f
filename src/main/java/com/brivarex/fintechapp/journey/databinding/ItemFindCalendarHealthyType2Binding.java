/*
 * Binds the item_find_calendar_healthy_type2 layout, whose root is a ConstraintLayout. inflate
 * builds the view, may attach it to a parent, and passes it to bind. bind resolves fifteen child
 * ids in a fixed order, including the app's HealthProgressBar, and throws on the first one that is
 * absent. Thirteen views are stored as public fields, most under names shorter than their layout
 * ids. The views with ids constraintLayout5 and textView2 only have to be present.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.HealthProgressBar;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

public final class ItemFindCalendarHealthyType2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view with id cv_find_calendar_healthy_progress. Field names here drop the
   * find_calendar_healthy part of the ids, so trace a field back to the layout through the
   * constructor's assignments.
   */
  @NonNull
  public final ConstraintLayout progressContainer;

  @NonNull
  public final RoundCornerImageView ivHealthy;

  @NonNull
  public final ImageView ivHealthyEventBtn;

  /**
   * This and the next two fields are TextViews, matching the types bind looks them up as, despite
   * the iv prefix.
   */
  @NonNull
  public final TextView ivTasksDoneNum;

  @NonNull
  public final TextView ivTasksStatus;

  @NonNull
  public final TextView ivTotalTasks;

  @NonNull
  public final LinearLayout lvTitle;

  /**
   * Holds lv_healthy_action_btn, the container for the view kept in tvActionBtnText.
   */
  @NonNull
  public final LinearLayout lvActionBtn;

  /**
   * findViewById's generic result is cast to HealthProgressBar at the assignment in bind. A
   * different view type under the progressBar id would throw ClassCastException there.
   */
  @NonNull
  public final HealthProgressBar progressBar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHealthyTitle;

  @NonNull
  public final TextView tvTitlePrefix;

  @NonNull
  public final TextView tvActionBtnText;

  /**
   * Sixteen parameters arrive in bind's lookup order, and thirteen are assigned under renamed
   * fields. cvFindCalendarHealthy and textView2 are not kept, and rootView is stored as the root.
   */
  private ItemFindCalendarHealthyType2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvFindCalendarHealthy,
      @NonNull ConstraintLayout cvFindCalendarHealthyProgress,
      @NonNull RoundCornerImageView ivFindCalendarHealthy,
      @NonNull ImageView ivFindCalendarHealthyEventBtn,
      @NonNull TextView ivFindCalendarHealthyTasksDoneNum,
      @NonNull TextView ivFindCalendarHealthyTasksStatus,
      @NonNull TextView ivFindCalendarHealthyTotalTasks,
      @NonNull LinearLayout lvFindCalendarHealthyTitle, @NonNull LinearLayout lvHealthyActionBtn,
      @NonNull HealthProgressBar progressBar, @NonNull TextView textView2,
      @NonNull TextView tvFindCalendarHealthyDesc, @NonNull TextView tvFindCalendarHealthyTitle,
      @NonNull TextView tvFindCalendarHealthyTitlePrefix,
      @NonNull TextView tvHealthyActionBtnText) {
    this.rootView = rootView;
    this.progressContainer = cvFindCalendarHealthyProgress;
    this.ivHealthy = ivFindCalendarHealthy;
    this.ivHealthyEventBtn = ivFindCalendarHealthyEventBtn;
    this.ivTasksDoneNum = ivFindCalendarHealthyTasksDoneNum;
    this.ivTasksStatus = ivFindCalendarHealthyTasksStatus;
    this.ivTotalTasks = ivFindCalendarHealthyTotalTasks;
    this.lvTitle = lvFindCalendarHealthyTitle;
    this.lvActionBtn = lvHealthyActionBtn;
    this.progressBar = progressBar;
    this.tvDesc = tvFindCalendarHealthyDesc;
    this.tvHealthyTitle = tvFindCalendarHealthyTitle;
    this.tvTitlePrefix = tvFindCalendarHealthyTitlePrefix;
    this.tvActionBtnText = tvHealthyActionBtnText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindCalendarHealthyType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindCalendarHealthyType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so the returned view is the
    // layout root that bind casts.
    View root = inflater.inflate(R.layout.item_find_calendar_healthy_type2, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindCalendarHealthyType2Binding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Each absent view breaks out of this block with id still set to its lookup. Later lookups are
    // skipped, and the first gap in this order is the one reported.
    missingId: {
      // The id constraintLayout5 is looked up into cvFindCalendarHealthy. Like textView2, it must
      // exist but is not stored.
      id = R.id.constraintLayout5;
      ConstraintLayout cvFindCalendarHealthy = rootView.findViewById(id);
      if (cvFindCalendarHealthy == null) {
        break missingId;
      }

      id = R.id.cv_find_calendar_healthy_progress;
      ConstraintLayout cvFindCalendarHealthyProgress = rootView.findViewById(id);
      if (cvFindCalendarHealthyProgress == null) {
        break missingId;
      }

      id = R.id.iv_find_calendar_healthy;
      RoundCornerImageView ivFindCalendarHealthy = rootView.findViewById(id);
      if (ivFindCalendarHealthy == null) {
        break missingId;
      }

      id = R.id.iv_find_calendar_healthy_event_btn;
      ImageView ivFindCalendarHealthyEventBtn = rootView.findViewById(id);
      if (ivFindCalendarHealthyEventBtn == null) {
        break missingId;
      }

      id = R.id.iv_find_calendar_healthy_tasks_done_num;
      TextView ivFindCalendarHealthyTasksDoneNum = rootView.findViewById(id);
      if (ivFindCalendarHealthyTasksDoneNum == null) {
        break missingId;
      }

      id = R.id.iv_find_calendar_healthy_tasks_status;
      TextView ivFindCalendarHealthyTasksStatus = rootView.findViewById(id);
      if (ivFindCalendarHealthyTasksStatus == null) {
        break missingId;
      }

      id = R.id.iv_find_calendar_healthy_total_tasks;
      TextView ivFindCalendarHealthyTotalTasks = rootView.findViewById(id);
      if (ivFindCalendarHealthyTotalTasks == null) {
        break missingId;
      }

      // This id has a doubled underscore after lv, and the layout must use exactly that id or bind
      // throws.
      id = R.id.lv__find_calendar_healthy_title;
      LinearLayout lvFindCalendarHealthyTitle = rootView.findViewById(id);
      if (lvFindCalendarHealthyTitle == null) {
        break missingId;
      }

      id = R.id.lv_healthy_action_btn;
      LinearLayout lvHealthyActionBtn = rootView.findViewById(id);
      if (lvHealthyActionBtn == null) {
        break missingId;
      }

      // The lookup for progressBar comes after the two container lookups, so a layout missing both
      // lv_healthy_action_btn and progressBar reports the container.
      id = R.id.progressBar;
      HealthProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_find_calendar_healthy_desc;
      TextView tvFindCalendarHealthyDesc = rootView.findViewById(id);
      if (tvFindCalendarHealthyDesc == null) {
        break missingId;
      }

      id = R.id.tv_find_calendar_healthy_title;
      TextView tvFindCalendarHealthyTitle = rootView.findViewById(id);
      if (tvFindCalendarHealthyTitle == null) {
        break missingId;
      }

      id = R.id.tv_find_calendar_healthy_title_prefix;
      TextView tvFindCalendarHealthyTitlePrefix = rootView.findViewById(id);
      if (tvFindCalendarHealthyTitlePrefix == null) {
        break missingId;
      }

      id = R.id.tv_healthy_action_btn_text;
      TextView tvHealthyActionBtnText = rootView.findViewById(id);
      if (tvHealthyActionBtnText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException.
      return new ItemFindCalendarHealthyType2Binding((ConstraintLayout) rootView,
          cvFindCalendarHealthy, cvFindCalendarHealthyProgress, ivFindCalendarHealthy,
          ivFindCalendarHealthyEventBtn, ivFindCalendarHealthyTasksDoneNum,
          ivFindCalendarHealthyTasksStatus, ivFindCalendarHealthyTotalTasks,
          lvFindCalendarHealthyTitle, lvHealthyActionBtn, progressBar, textView2,
          tvFindCalendarHealthyDesc, tvFindCalendarHealthyTitle, tvFindCalendarHealthyTitlePrefix,
          tvHealthyActionBtnText);
    }
    // The saved id is converted to its resource name so the message names the view. For example, a
    // missing textView2 gives a message ending in id/textView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
