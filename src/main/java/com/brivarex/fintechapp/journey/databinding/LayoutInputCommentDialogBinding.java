/*
 * Binds a dialog layout whose top view is an InputCommentView, which serves both as the root and
 * as the inputComment field. inflate creates the tree from R.layout.layout_input_comment_dialog
 * and passes its root to bind. bind casts that root and looks up one EditText by id; if the
 * EditText is missing, it throws a NullPointerException naming its id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.sns.module.comment.input.InputCommentView;

public final class LayoutInputCommentDialogBinding implements ViewBinding {
  @NonNull
  private final InputCommentView rootView;

  /**
   * Same object as rootView; bind casts the one view and stores it in both fields.
   */
  @NonNull
  public final InputCommentView inputComment;

  @NonNull
  public final android.widget.EditText inputCommentView;

  private LayoutInputCommentDialogBinding(@NonNull InputCommentView rootView,
      @NonNull InputCommentView inputComment,
      @NonNull android.widget.EditText inputCommentView) {
    this.rootView = rootView;
    this.inputComment = inputComment;
    this.inputCommentView = inputCommentView;
  }

  @Override
  @NonNull
  public InputCommentView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_input_comment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputCommentDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast happens before any lookup, so a root that is not an InputCommentView fails with
    // ClassCastException even if the EditText is present.
    InputCommentView inputComment = (InputCommentView) rootView;

    int id;
    missingId: {
      id = R.id.input_comment_view;
      android.widget.EditText inputCommentView = ViewBindings.findChildViewById(rootView, id);
      if (inputCommentView == null) {
        break missingId;
      }

      return new LayoutInputCommentDialogBinding((InputCommentView) rootView, inputComment, inputCommentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
