/*
 * Binds the include_vip_task_layout layout to typed fields under a LinearLayout root: a RadioGroup
 * with two RadioButtons, a RecyclerView, a nested ConstraintLayout and five text views. Both
 * inflate overloads create the view and hand it to bind, which finds the children one by one in a
 * fixed order. The first absent child ends the search with a NullPointerException naming its
 * resource; when all are present the root is cast and the instance built, so callers never see a
 * partly bound object.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class IncludeVipTaskLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rb0;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final TextView taskPlaceholder;

  @NonNull
  public final TextView tvMoreTask;

  /**
   * Looked up by the id vipTask, not by a name matching this field.
   */
  @NonNull
  public final ConstraintLayout vipTaskLayout;

  /**
   * Three text fields with similar names map to different ids, vipTaskMore, vipTaskTv and
   * vip_task_more_text, so keep them paired by id when editing.
   */
  @NonNull
  public final TextView vipTaskMore;

  @NonNull
  public final TextView vipTaskTv;

  @NonNull
  public final TextView vipTaskMoreText;

  private IncludeVipTaskLayoutBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rb0,
      @NonNull RadioButton rb1, @NonNull RecyclerView rvTask, @NonNull RadioGroup rgType,
      @NonNull TextView taskPlaceholder, @NonNull TextView tvMoreTask,
      @NonNull ConstraintLayout vipTaskLayout, @NonNull TextView vipTaskMore,
      @NonNull TextView vipTaskTv,
      @NonNull TextView vipTaskMoreText) {
    this.rootView = rootView;
    this.rb0 = rb0;
    this.rb1 = rb1;
    this.rvTask = rvTask;
    this.rgType = rgType;
    this.taskPlaceholder = taskPlaceholder;
    this.tvMoreTask = tvMoreTask;
    this.vipTaskLayout = vipTaskLayout;
    this.vipTaskMore = vipTaskMore;
    this.vipTaskTv = vipTaskTv;
    this.vipTaskMoreText = vipTaskMoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVipTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVipTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; the view is attached below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.include_vip_task_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVipTaskLayoutBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; after a break it is the one that failed and feeds the
    // error message.
    int id;
    missingId: {
      // Lookups run rb_0, rb_1, rg_type, then the rest; the radio buttons are searched for from
      // the root, not through rgType.
      id = R.id.rb_0;
      RadioButton rb0 = ViewBindings.findChildViewById(rootView, id);
      if (rb0 == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.rv_task;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.task_placeholder;
      TextView taskPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (taskPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_more_task;
      TextView tvMoreTask = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTask == null) {
        break missingId;
      }

      id = R.id.vipTask;
      ConstraintLayout vipTaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipTaskLayout == null) {
        break missingId;
      }

      id = R.id.vipTaskMore;
      TextView vipTaskMore = ViewBindings.findChildViewById(rootView, id);
      if (vipTaskMore == null) {
        break missingId;
      }

      id = R.id.vipTaskTv;
      TextView vipTaskTv = ViewBindings.findChildViewById(rootView, id);
      if (vipTaskTv == null) {
        break missingId;
      }

      id = R.id.vip_task_more_text;
      TextView vipTaskMoreText = ViewBindings.findChildViewById(rootView, id);
      if (vipTaskMoreText == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only after every child is found, so a root of
      // another type fails here with ClassCastException.
      return new IncludeVipTaskLayoutBinding((LinearLayout) rootView, rb0, rb1, rvTask, rgType,
          taskPlaceholder, tvMoreTask, vipTaskLayout, vipTaskMore, vipTaskTv, vipTaskMoreText);
    }
    // For example, a layout lacking both rv_task and vipTaskTv reports only rv_task, the earlier
    // of the two in the lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
