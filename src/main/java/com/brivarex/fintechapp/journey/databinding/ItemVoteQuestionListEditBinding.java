/*
 * Binds the item_vote_question_list_edit layout to typed fields: an editable answer field and two
 * text views inside a ConstraintLayout root. The inflate overloads create the view tree and
 * delegate to bind. bind looks up each required child by ID and builds the object only when all
 * three exist. Otherwise it throws and names the first ID it could not find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemVoteQuestionListEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatEditText etAnswer;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvTextCount;

  private ItemVoteQuestionListEditBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatEditText etAnswer, @NonNull TextView tvQuestionTitle,
      @NonNull TextView tvTextCount) {
    this.rootLayout = rootLayout;
    this.etAnswer = etAnswer;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvTextCount = tvTextCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemVoteQuestionListEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and nothing
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteQuestionListEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent only to obtain matching layout params. Attaching happens
    // in a separate step, which calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vote_question_list_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteQuestionListEditBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the current ID in id. For example, if et_answer and tv_question_title
    // resolve but tv_text_count does not, the exception reports tv_text_count.
    missingId: {
      id = R.id.et_answer;
      AppCompatEditText etAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etAnswer == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tv_text_count;
      TextView tvTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root type fails here with
      // ClassCastException rather than the missing-view error.
      return new ItemVoteQuestionListEditBinding((ConstraintLayout) rootView, etAnswer,
          tvQuestionTitle, tvTextCount);
    }
    // getResourceName returns the fully qualified package:id/entry form, which is appended to the
    // fixed prefix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
