package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.sns.module.comment.input.InputCommentView;

/**
 * The layout's root is its only bound view, so rootView and inputComment always refer to the same
 * InputCommentView.
 */
public final class LayoutInputCommentDialogBinding implements ViewBinding {
  @NonNull
  private final InputCommentView rootView;

  @NonNull
  public final InputCommentView inputComment;

  private LayoutInputCommentDialogBinding(@NonNull InputCommentView rootView,
      @NonNull InputCommentView inputComment) {
    this.rootView = rootView;
    this.inputComment = inputComment;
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
    // With no child lookups, a null view is the only failure besides the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an InputCommentView.
    InputCommentView inputComment = (InputCommentView) rootView;

    return new LayoutInputCommentDialogBinding((InputCommentView) rootView, inputComment);
  }
}
