/*
 * Holds typed references to eleven children of the include_vip_achievement_task layout, whose root
 * is a LinearLayout. inflate builds the tree from R.layout.include_vip_achievement_task and passes
 * its root to bind. bind looks each child up by id in a fixed order and throws a
 * NullPointerException naming the first one absent. Nothing here sets content or adapters; the
 * binding only gathers the views once the tree exists.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for include_vip_achievement_task: the views of that layout that the code reaches, by id.
 */
public final class IncludeVipAchievementTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMonthTask;

  @NonNull
  public final ConstraintLayout clTaskList;

  /**
   * layoutExtra, layoutInfo, layoutTaskHeader and layoutTaskTitle are held only as plain View, so
   * a caller needing their real type must cast.
   */
  @NonNull
  public final View layoutExtra;

  @NonNull
  public final View layoutInfo;

  @NonNull
  public final View layoutTaskHeader;

  @NonNull
  public final View layoutTaskTitle;

  /**
   * Found as a RecyclerView but given no adapter or layout manager by this class; whatever uses
   * the binding must set them.
   */
  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final TextView tvAllWealth;

  @NonNull
  public final TextView tvContactManager;

  @NonNull
  public final TextView tvNowWealth;

  @NonNull
  public final TextView tvTaskEntry;

  /**
   * Four View and four TextView parameters sit in runs of the same type, so their order must match
   * bind's final call exactly or views are bound to the wrong fields without any compile error.
   */
  private IncludeVipAchievementTaskBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMonthTask,
      @NonNull ConstraintLayout clTaskList,
      @NonNull View layoutExtra,
      @NonNull View layoutInfo,
      @NonNull View layoutTaskHeader,
      @NonNull View layoutTaskTitle,
      @NonNull RecyclerView rvTask,
      @NonNull TextView tvAllWealth,
      @NonNull TextView tvContactManager,
      @NonNull TextView tvNowWealth,
      @NonNull TextView tvTaskEntry) {
    this.rootView = rootView;
    this.clMonthTask = clMonthTask;
    this.clTaskList = clTaskList;
    this.layoutExtra = layoutExtra;
    this.layoutInfo = layoutInfo;
    this.layoutTaskHeader = layoutTaskHeader;
    this.layoutTaskTitle = layoutTaskTitle;
    this.rvTask = rvTask;
    this.tvAllWealth = tvAllWealth;
    this.tvContactManager = tvContactManager;
    this.tvNowWealth = tvNowWealth;
    this.tvTaskEntry = tvTaskEntry;
  }

  /**
   * Returns the view bind received, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no LayoutParams from a parent.
   */
  @NonNull
  public static IncludeVipAchievementTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVipAchievementTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's own root for bind; parent, if given,
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.include_vip_achievement_task, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVipAchievementTaskBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this labelled block with id holding the id just tried.
    missingId: {
      id = R.id.cl_month_task;
      ConstraintLayout clMonthTask = ViewBindings.findChildViewById(rootView, id);
      if (clMonthTask == null) {
        break missingId;
      }

      id = R.id.cl_task_list;
      ConstraintLayout clTaskList = ViewBindings.findChildViewById(rootView, id);
      if (clTaskList == null) {
        break missingId;
      }

      id = R.id.layout_extra;
      View layoutExtra = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtra == null) {
        break missingId;
      }

      id = R.id.layout_info;
      View layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_task_header;
      View layoutTaskHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskHeader == null) {
        break missingId;
      }

      id = R.id.layout_task_title;
      View layoutTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskTitle == null) {
        break missingId;
      }

      id = R.id.rv_task;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.tv_all_wealth;
      TextView tvAllWealth = ViewBindings.findChildViewById(rootView, id);
      if (tvAllWealth == null) {
        break missingId;
      }

      id = R.id.tv_contact_manager;
      TextView tvContactManager = ViewBindings.findChildViewById(rootView, id);
      if (tvContactManager == null) {
        break missingId;
      }

      id = R.id.tv_now_wealth;
      TextView tvNowWealth = ViewBindings.findChildViewById(rootView, id);
      if (tvNowWealth == null) {
        break missingId;
      }

      id = R.id.tv_task_entry;
      TextView tvTaskEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskEntry == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires a LinearLayout root.
      return new IncludeVipAchievementTaskBinding((LinearLayout) rootView, clMonthTask, clTaskList, layoutExtra, layoutInfo, layoutTaskHeader, layoutTaskTitle, rvTask, tvAllWealth, tvContactManager, tvNowWealth, tvTaskEntry);
    }
    // Example: if rv_task is missing, id holds R.id.rv_task, the four TextView lookups after it
    // never run, and the message names rv_task.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
