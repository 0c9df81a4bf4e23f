/*
 * Binds the item_help_center_answer_receive layout: a LinearLayoutCompat root holding two plain
 * Views and three TextViews. Inflate builds the tree and attaches it on request, then bind
 * resolves the five children in order. Bind throws with the resource name of the first child it
 * cannot find, and otherwise returns a binding whose final fields callers read.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemHelpCenterAnswerReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Filled from id spliter and typed as plain View, so any view class there is accepted without a
   * cast failure.
   */
  @NonNull
  public final View splitter;

  /**
   * Filled from id spliter_solve; like splitter, it accepts any view class.
   */
  @NonNull
  public final View solveSplitter;

  @NonNull
  public final TextView solved;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unsolved;

  private ItemHelpCenterAnswerReceiveBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View splitter, @NonNull View solveSplitter, @NonNull TextView solved,
      @NonNull TextView title, @NonNull TextView unsolved) {
    this.rootView = rootView;
    this.splitter = splitter;
    this.solveSplitter = solveSplitter;
    this.solved = solved;
    this.title = title;
    this.unsolved = unsolved;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpCenterAnswerReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpCenterAnswerReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the LinearLayoutCompat root;
    // the optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_help_center_answer_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpCenterAnswerReceiveBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The order is spliter, spliter_solve, tv_solved, tv_title, tv_unsolved; if spliter_solve and
    // tv_title are both absent, the message names spliter_solve.
    missingId: {
      id = R.id.spliter;
      View splitter = ViewBindings.findChildViewById(rootView, id);
      if (splitter == null) {
        break missingId;
      }

      id = R.id.spliter_solve;
      View solveSplitter = ViewBindings.findChildViewById(rootView, id);
      if (solveSplitter == null) {
        break missingId;
      }

      id = R.id.tv_solved;
      // Unlike the two splitter views, this lookup and the next two must find TextViews, or the
      // assignment throws ClassCastException.
      TextView solved = ViewBindings.findChildViewById(rootView, id);
      if (solved == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_unsolved;
      TextView unsolved = ViewBindings.findChildViewById(rootView, id);
      if (unsolved == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; a different root type throws ClassCastException.
      return new ItemHelpCenterAnswerReceiveBinding((LinearLayoutCompat) rootView, splitter,
          solveSplitter, solved, title, unsolved);
    }
    // Gives the failed id's resource name so the exception points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
