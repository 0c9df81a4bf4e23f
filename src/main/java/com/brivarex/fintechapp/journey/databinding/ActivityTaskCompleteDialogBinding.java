/*
 * Binds the activity_task_complete_dialog layout, which has a ConstraintLayout root, to eight
 * typed references. These cover a title, a lottery tip text, two text-view buttons, and horizontal
 * and vertical line views, along with a Barrier and a Group, which are ConstraintLayout helpers.
 * inflate builds the tree and calls bind. bind checks all eight ids in declaration order and
 * either returns the populated instance or throws NullPointerException naming the first missing
 * id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ActivityTaskCompleteDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Although the Barrier is a layout helper rather than visible content, it is looked up and
   * required like any other child, so removing it from the layout makes bind fail.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * The view under btn_left is assigned to TextView, so it must be a TextView or a subclass such
   * as Button, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Callers can
   * therefore show or hide that set through this one field.
   */
  @NonNull
  public final Group groupBtn;

  @NonNull
  public final TextView tvGetLotteryTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any view class carrying v_btn_horizontal_line satisfies the lookup.
   */
  @NonNull
  public final View vBtnHorizontalLine;

  @NonNull
  public final View vBtnVerticalLine;

  private ActivityTaskCompleteDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView btnLeft, @NonNull TextView btnRight,
      @NonNull Group groupBtn, @NonNull TextView tvGetLotteryTip, @NonNull TextView tvTitle,
      @NonNull View vBtnHorizontalLine, @NonNull View vBtnVerticalLine) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.groupBtn = groupBtn;
    this.tvGetLotteryTip = tvGetLotteryTip;
    this.tvTitle = tvTitle;
    this.vBtnHorizontalLine = vBtnHorizontalLine;
    this.vBtnVerticalLine = vBtnVerticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskCompleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskCompleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's own root. When attachToParent is true,
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_task_complete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskCompleteDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order the fields are declared and stop at the first one that returns
    // null.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.group_btn;
      Group groupBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupBtn == null) {
        break missingId;
      }

      id = R.id.tv_get_lottery_tip;
      TextView tvGetLotteryTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGetLotteryTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_btn_horizontal_line;
      View vBtnHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (vBtnHorizontalLine == null) {
        break missingId;
      }

      id = R.id.v_btn_vertical_line;
      View vBtnVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (vBtnVerticalLine == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new ActivityTaskCompleteDialogBinding((ConstraintLayout) rootView, barrier, btnLeft,
          btnRight, groupBtn, tvGetLotteryTip, tvTitle, vBtnHorizontalLine, vBtnVerticalLine);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
