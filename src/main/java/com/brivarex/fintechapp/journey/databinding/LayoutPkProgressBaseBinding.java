/*
 * Holds typed references to the views of R.layout.layout_pk_progress_base: a ConstraintLayout
 * root, two Groups, a Space and six TextViews. Both inflate overloads end in bind. bind looks up
 * every child by id in a fixed order and passes them to the private constructor, so an instance
 * exists only when all nine views were found. Callers reach the children through the public final
 * fields and the root through getRoot.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * Each field is assigned once in the constructor and never changes, so a binding keeps pointing at
 * the views of the inflation it came from.
 */
public final class LayoutPkProgressBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group groupVoteOptions;

  @NonNull
  public final Group groupVoteProgress;

  @NonNull
  public final Space spaceOptionMiddle;

  @NonNull
  public final TextView tvBtnVoteOptionsOne;

  @NonNull
  public final TextView tvBtnVoteOptionsTwo;

  @NonNull
  public final TextView tvVoteCountLeft;

  @NonNull
  public final TextView tvVoteCountRight;

  @NonNull
  public final TextView tvVoteProgressLeft;

  @NonNull
  public final TextView tvVoteProgressRight;

  /**
   * Private, so bind is the only way to create an instance and every field is known to be
   * non-null.
   */
  private LayoutPkProgressBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupVoteOptions, @NonNull Group groupVoteProgress,
      @NonNull Space spaceOptionMiddle, @NonNull TextView tvBtnVoteOptionsOne,
      @NonNull TextView tvBtnVoteOptionsTwo, @NonNull TextView tvVoteCountLeft,
      @NonNull TextView tvVoteCountRight, @NonNull TextView tvVoteProgressLeft,
      @NonNull TextView tvVoteProgressRight) {
    this.rootView = rootView;
    this.groupVoteOptions = groupVoteOptions;
    this.groupVoteProgress = groupVoteProgress;
    this.spaceOptionMiddle = spaceOptionMiddle;
    this.tvBtnVoteOptionsOne = tvBtnVoteOptionsOne;
    this.tvBtnVoteOptionsTwo = tvBtnVoteOptionsTwo;
    this.tvVoteCountLeft = tvVoteCountLeft;
    this.tvVoteCountRight = tvVoteCountRight;
    this.tvVoteProgressLeft = tvVoteProgressLeft;
    this.tvVoteProgressRight = tvVoteProgressRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPkProgressBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached; the
    // caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPkProgressBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching means the parent is used only to build layout params, and
    // addView below does the attaching. When attachToParent is true, parent must be non-null
    // because it is dereferenced.
    View root = inflater.inflate(R.layout.layout_pk_progress_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPkProgressBaseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets a failed lookup jump straight to the error path below, with id still
    // holding the id that failed. Reaching the return means all nine lookups succeeded.
    missingId: {
      id = R.id.group_vote_options;
      Group groupVoteOptions = ViewBindings.findChildViewById(rootView, id);
      if (groupVoteOptions == null) {
        break missingId;
      }

      id = R.id.group_vote_progress;
      Group groupVoteProgress = ViewBindings.findChildViewById(rootView, id);
      if (groupVoteProgress == null) {
        break missingId;
      }

      id = R.id.space_option_middle;
      Space spaceOptionMiddle = ViewBindings.findChildViewById(rootView, id);
      if (spaceOptionMiddle == null) {
        break missingId;
      }

      id = R.id.tv_btn_vote_options_one;
      TextView tvBtnVoteOptionsOne = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnVoteOptionsOne == null) {
        break missingId;
      }

      id = R.id.tv_btn_vote_options_two;
      TextView tvBtnVoteOptionsTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnVoteOptionsTwo == null) {
        break missingId;
      }

      id = R.id.tv_vote_count_left;
      TextView tvVoteCountLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteCountLeft == null) {
        break missingId;
      }

      id = R.id.tv_vote_count_right;
      TextView tvVoteCountRight = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteCountRight == null) {
        break missingId;
      }

      id = R.id.tv_vote_progress_left;
      TextView tvVoteProgressLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteProgressLeft == null) {
        break missingId;
      }

      id = R.id.tv_vote_progress_right;
      TextView tvVoteProgressRight = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteProgressRight == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new LayoutPkProgressBaseBinding((ConstraintLayout) rootView, groupVoteOptions,
          groupVoteProgress, spaceOptionMiddle, tvBtnVoteOptionsOne, tvBtnVoteOptionsTwo,
          tvVoteCountLeft, tvVoteCountRight, tvVoteProgressLeft, tvVoteProgressRight);
    }
    // Turns the numeric id into its resource name for the message, and the failure is thrown
    // rather than returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
