/*
 * Gives typed access to three TextViews of the discussion info layout, which sit under a
 * ConstraintLayout root. Both inflate overloads funnel into bind, which looks the three views up
 * by id and returns an immutable binding, or throws naming the id it could not find.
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

public final class LayoutDiscussBaseInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBtnPublishIdea;

  @NonNull
  public final TextView tvDiscussTitle;

  @NonNull
  public final TextView tvFollowAndIdeaCount;

  /**
   * All three child arguments are TextViews, so the order in bind's constructor call must match
   * this list; a swap would still compile.
   */
  private LayoutDiscussBaseInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBtnPublishIdea, @NonNull TextView tvDiscussTitle,
      @NonNull TextView tvFollowAndIdeaCount) {
    this.rootView = rootView;
    this.tvBtnPublishIdea = tvBtnPublishIdea;
    this.tvDiscussTitle = tvDiscussTitle;
    this.tvFollowAndIdeaCount = tvFollowAndIdeaCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscussBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscussBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, so layout params come from parent and addView does
    // the attach; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_discuss_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscussBaseInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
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

      id = R.id.tv_follow_and_idea_count;
      TextView tvFollowAndIdeaCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowAndIdeaCount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root view throws
      // ClassCastException here, after all lookups have passed.
      return new LayoutDiscussBaseInfoBinding((ConstraintLayout) rootView, tvBtnPublishIdea,
          tvDiscussTitle, tvFollowAndIdeaCount);
    }
    // id still holds the id of the failed lookup, such as tv_discuss_title, and getResourceName
    // gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
