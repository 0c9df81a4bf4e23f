/*
 * Gives typed access to the three TextViews of the item_recommend_discuss layout under its
 * ConstraintLayout root. The inflate overloads create the tree and hand it to bind. bind checks
 * the three ids in order and either builds the binding or throws a NullPointerException naming the
 * first id not found.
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

public final class ItemRecommendDiscussBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBtnPublishIdea;

  @NonNull
  public final TextView tvDiscussTitle;

  @NonNull
  public final TextView tvDiscussViewAndIdeaCount;

  private ItemRecommendDiscussBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBtnPublishIdea, @NonNull TextView tvDiscussTitle,
      @NonNull TextView tvDiscussViewAndIdeaCount) {
    this.rootView = rootView;
    this.tvBtnPublishIdea = tvBtnPublishIdea;
    this.tvDiscussTitle = tvDiscussTitle;
    this.tvDiscussViewAndIdeaCount = tvDiscussViewAndIdeaCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, since attaching is false here; a true attachToParent
    // requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_recommend_discuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendDiscussBinding bind(@NonNull View rootView) {
    int id;
    // The break target lets each failed lookup skip straight to the exception with id still
    // holding its value. For example, if tv_discuss_title is missing,
    // tv_discuss_view_and_idea_count is never looked up.
    missingId: {
      id = R.id.tv_btn_publish_idea;
      TextView tvBtnPublishIdea = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPublishIdea == null) {
        break missingId;
      }

      id = R.id.tv_discuss_title;
      TextView tvDiscussTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscussTitle == null) {
        break missingId;
      }

      id = R.id.tv_discuss_view_and_idea_count;
      TextView tvDiscussViewAndIdeaCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscussViewAndIdeaCount == null) {
        break missingId;
      }

      // A root of another layout class fails this cast with ClassCastException, but only after all
      // three lookups have passed.
      return new ItemRecommendDiscussBinding((ConstraintLayout) rootView, tvBtnPublishIdea,
          tvDiscussTitle, tvDiscussViewAndIdeaCount);
    }
    // getResourceName turns the leftover numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
