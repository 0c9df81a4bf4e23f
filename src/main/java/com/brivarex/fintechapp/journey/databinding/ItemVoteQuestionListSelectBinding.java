/*
 * Binds the item_vote_question_list_select layout, whose ConstraintLayout root holds a
 * NoScrollRecyclerView and a title text view. inflate creates the views and calls bind. bind
 * resolves both children by ID and throws NullPointerException naming the first missing one, so a
 * returned binding never has null fields.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.NoScrollRecyclerView;

public final class ItemVoteQuestionListSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final NoScrollRecyclerView recyclerOptions;

  @NonNull
  public final TextView tvQuestionTitle;

  private ItemVoteQuestionListSelectBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull NoScrollRecyclerView recyclerOptions, @NonNull TextView tvQuestionTitle) {
    this.rootLayout = rootLayout;
    this.recyclerOptions = recyclerOptions;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemVoteQuestionListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteQuestionListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that attaching stays under the caller's control. When
    // attachToParent is true, addView is called on parent, which therefore must not be null.
    View root = inflater.inflate(R.layout.item_vote_question_list_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteQuestionListSelectBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order recycler_options, then tv_question_title. id records the one
    // being tried, so a break reports exactly that resource.
    missingId: {
      id = R.id.recycler_options;
      NoScrollRecyclerView recyclerOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOptions == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root of the layout is not a
      // ConstraintLayout.
      return new ItemVoteQuestionListSelectBinding((ConstraintLayout) rootView, recyclerOptions,
          tvQuestionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
