/*
 * Binds money_manager_collect_layout_item, whose root is a ConstraintLayout, to thirteen required
 * children: TextViews, ImageViews, a Group, a nested ConstraintLayout and two plain Views, dash
 * and divider. Both inflate overloads end in bind. bind resolves the children in a fixed order and
 * either returns a fully populated holder or throws a NullPointerException naming the first id it
 * could not find. Several fields drop the id's m prefix, for example doneGroup from mDoneGroup and
 * rightLabel from mRightLabel.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class MoneyManagerCollectLayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so only View methods are available on it without a cast; divider is the
   * same.
   */
  @NonNull
  public final View dash;

  @NonNull
  public final TextView mCompletedTagLabel;

  @NonNull
  public final Group doneGroup;

  @NonNull
  public final TextView planAmountLabel;

  @NonNull
  public final TextView planDateLabel;

  @NonNull
  public final TextView planNameLabel;

  @NonNull
  public final TextView planProgressLabel;

  @NonNull
  public final TextView rightLabel;

  @NonNull
  public final ImageView mStatusCompletedImg;

  /**
   * A nested ConstraintLayout found by R.id.mStatusLayout, distinct from rootView, which is the
   * item's own root.
   */
  @NonNull
  public final ConstraintLayout mStatusLayout;

  @NonNull
  public final ImageView mTodoImg;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView todoImage;

  /**
   * Only bind calls this, after checking each argument for null, so every field of an instance is
   * non-null.
   */
  private MoneyManagerCollectLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dash, @NonNull TextView mCompletedTagLabel, @NonNull Group doneGroup,
      @NonNull TextView planAmountLabel, @NonNull TextView planDateLabel,
      @NonNull TextView planNameLabel, @NonNull TextView planProgressLabel,
      @NonNull TextView rightLabel, @NonNull ImageView mStatusCompletedImg,
      @NonNull ConstraintLayout mStatusLayout, @NonNull ImageView mTodoImg,
      @NonNull View divider,
      @NonNull ImageView todoImage) {
    this.divider = divider;
    this.todoImage = todoImage;
    this.rootView = rootView;
    this.dash = dash;
    this.mCompletedTagLabel = mCompletedTagLabel;
    this.doneGroup = doneGroup;
    this.planAmountLabel = planAmountLabel;
    this.planDateLabel = planDateLabel;
    this.planNameLabel = planNameLabel;
    this.planProgressLabel = planProgressLabel;
    this.rightLabel = rightLabel;
    this.mStatusCompletedImg = mStatusCompletedImg;
    this.mStatusLayout = mStatusLayout;
    this.mTodoImg = mTodoImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyManagerCollectLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, since
    // there is no container to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyManagerCollectLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the item root rather than parent. If attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.money_manager_collect_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyManagerCollectLayoutItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup jumps past the return straight to the throw, and the id assigned last
    // names the missing view. With dash present but mCompletedTagLabel absent, the message carries
    // mCompletedTagLabel's resource name.
    missingId: {
      View dash = ViewBindings.findChildViewById(rootView, id = R.id.dash);
      if (dash == null) {
        break missingId;
      }

      TextView mCompletedTagLabel = ViewBindings.findChildViewById(rootView, id = R.id.mCompletedTagLabel);
      if (mCompletedTagLabel == null) {
        break missingId;
      }

      Group doneGroup = ViewBindings.findChildViewById(rootView, id = R.id.mDoneGroup);
      if (doneGroup == null) {
        break missingId;
      }

      TextView planAmountLabel = ViewBindings.findChildViewById(rootView, id = R.id.mPlanAmountLabel);
      if (planAmountLabel == null) {
        break missingId;
      }

      TextView planDateLabel = ViewBindings.findChildViewById(rootView, id = R.id.mPlanDateLabel);
      if (planDateLabel == null) {
        break missingId;
      }

      TextView planNameLabel = ViewBindings.findChildViewById(rootView, id = R.id.mPlanNameLabel);
      if (planNameLabel == null) {
        break missingId;
      }

      TextView planProgressLabel = ViewBindings.findChildViewById(rootView, id = R.id.mPlanProgressLabel);
      if (planProgressLabel == null) {
        break missingId;
      }

      TextView rightLabel = ViewBindings.findChildViewById(rootView, id = R.id.mRightLabel);
      if (rightLabel == null) {
        break missingId;
      }

      ImageView mStatusCompletedImg = ViewBindings.findChildViewById(rootView, id = R.id.mStatusCompletedImg);
      if (mStatusCompletedImg == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so a view with this id that is not a
      // ConstraintLayout fails at this assignment with ClassCastException rather than reaching the
      // null check.
      ConstraintLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id = R.id.mStatusLayout);
      if (mStatusLayout == null) {
        break missingId;
      }

      ImageView mTodoImg = ViewBindings.findChildViewById(rootView, id = R.id.mTodoImg);
      if (mTodoImg == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.todo_image;
      ImageView todoImage = ViewBindings.findChildViewById(rootView, id);
      if (todoImage == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type is reported only after every child lookup has
      // succeeded.
      return new MoneyManagerCollectLayoutItemBinding((ConstraintLayout) rootView, dash,
          mCompletedTagLabel, doneGroup, planAmountLabel, planDateLabel, planNameLabel,
          planProgressLabel, rightLabel, mStatusCompletedImg, mStatusLayout, mTodoImg, divider, todoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
