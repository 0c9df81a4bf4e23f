/*
 * Binds the view_task_score_show layout, whose root is a ConstraintLayout, to six view fields.
 * inflate creates the tree and passes its root to bind. bind takes the root itself for clTaskTip
 * and finds the other five views by ID in order, throwing a NullPointerException that names the
 * first ID not found.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewTaskScoreShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTaskTip;

  @NonNull
  public final HorizontalScrollView contentLayout;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final TextView tvTaskCompleteTip;

  @NonNull
  public final TextView completeTipText;

  @NonNull
  public final TextView tipScroll;

  private ViewTaskScoreShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTaskTip, @NonNull HorizontalScrollView contentLayout,
      @NonNull ImageView ivCoins, @NonNull TextView tvTaskCompleteTip,
      @NonNull TextView completeTipText,
      @NonNull TextView tipScroll) {
    this.rootView = rootView;
    this.clTaskTip = clTaskTip;
    this.contentLayout = contentLayout;
    this.ivCoins = ivCoins;
    this.tvTaskCompleteTip = tvTaskCompleteTip;
    this.completeTipText = completeTipText;
    this.tipScroll = tipScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTaskScoreShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTaskScoreShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself; attaching happens
    // below only when asked for.
    View root = inflater.inflate(R.layout.view_task_score_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTaskScoreShowBinding bind(@NonNull View rootView) {
    int id;
    // A break from any null check leaves this block with id still set to the ID that failed.
    missingId: {
      // No lookup is done for this field: the root is cast and stored directly. It can never take
      // the missing-view path, but a root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout clTaskTip = (ConstraintLayout) rootView;

      id = R.id.cl_task_tip;
      HorizontalScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_coins;
      ImageView ivCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.tv_task_complete_tip;
      TextView tvTaskCompleteTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskCompleteTip == null) {
        break missingId;
      }

      id = R.id.complete_tip_text;
      TextView completeTipText = ViewBindings.findChildViewById(rootView, id);
      if (completeTipText == null) {
        break missingId;
      }

      id = R.id.tip_scroll;
      TextView tipScroll = ViewBindings.findChildViewById(rootView, id);
      if (tipScroll == null) {
        break missingId;
      }

      // rootView is passed twice, so getRoot() and clTaskTip return the same object.
      return new ViewTaskScoreShowBinding((ConstraintLayout) rootView, clTaskTip, contentLayout,
          ivCoins, tvTaskCompleteTip, completeTipText, tipScroll);
    }
    // Builds the message from the full resource name. For example, the message ends in id/iv_coins
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
