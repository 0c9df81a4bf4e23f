/*
 * Gives typed access to the item_mine_integral_scroll_view layout, whose root is a RelativeLayout.
 * The eight child fields come in top and bottom pairs: an arrow ImageView, a PriorityLinearLayout
 * and two TextViews each. Both inflate overloads inflate the layout detached, optionally add it to
 * parent, then call bind. bind looks up all eight child views by ID and either returns a binding
 * holding them with the root, or throws a NullPointerException naming the first missing ID, so a
 * returned binding never has a null field.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.PriorityLinearLayout;

public final class ItemMineIntegralScrollViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBottomArrow;

  @NonNull
  public final ImageView ivTopArrow;

  @NonNull
  public final PriorityLinearLayout llBottom;

  @NonNull
  public final PriorityLinearLayout llTop;

  @NonNull
  public final TextView tvBottomTask;

  @NonNull
  public final TextView tvBottomTaskPoint;

  @NonNull
  public final TextView tvTopTask;

  @NonNull
  public final TextView tvTopTaskPoint;

  /**
   * Private: instances are built only by bind after every lookup has succeeded.
   */
  private ItemMineIntegralScrollViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBottomArrow, @NonNull ImageView ivTopArrow,
      @NonNull PriorityLinearLayout llBottom, @NonNull PriorityLinearLayout llTop,
      @NonNull TextView tvBottomTask, @NonNull TextView tvBottomTaskPoint,
      @NonNull TextView tvTopTask, @NonNull TextView tvTopTaskPoint) {
    this.rootView = rootView;
    this.ivBottomArrow = ivBottomArrow;
    this.ivTopArrow = ivTopArrow;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.tvBottomTask = tvBottomTask;
    this.tvBottomTaskPoint = tvBottomTaskPoint;
    this.tvTopTask = tvTopTask;
    this.tvTopTaskPoint = tvTopTaskPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineIntegralScrollViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes produce no layout parameters until the root
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineIntegralScrollViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root; attaching, if
    // requested, happens next.
    View root = inflater.inflate(R.layout.item_mine_integral_scroll_view, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineIntegralScrollViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each check breaks out of this labeled block on the first null; falling through to the return
    // requires all eight views.
    missingId: {
      // Lookups run through the bottom pair before the top pair; if ll_top and tv_top_task are
      // both absent, the break at ll_top leaves id at that ID and the message names ll_top.
      id = R.id.iv_bottom_arrow;
      ImageView ivBottomArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomArrow == null) {
        break missingId;
      }

      id = R.id.iv_top_arrow;
      ImageView ivTopArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTopArrow == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      // findChildViewById is generic, so its result is assigned straight to PriorityLinearLayout;
      // a view of another type under this ID fails with a ClassCastException.
      PriorityLinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_top;
      PriorityLinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_bottom_task;
      TextView tvBottomTask = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTask == null) {
        break missingId;
      }

      id = R.id.tv_bottom_task_point;
      TextView tvBottomTaskPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTaskPoint == null) {
        break missingId;
      }

      id = R.id.tv_top_task;
      TextView tvTopTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTask == null) {
        break missingId;
      }

      id = R.id.tv_top_task_point;
      TextView tvTopTaskPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTaskPoint == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new ItemMineIntegralScrollViewBinding((RelativeLayout) rootView, ivBottomArrow,
          ivTopArrow, llBottom, llTop, tvBottomTask, tvBottomTaskPoint, tvTopTask, tvTopTaskPoint);
    }
    // id still holds the failed lookup's ID, which getResourceName turns into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
