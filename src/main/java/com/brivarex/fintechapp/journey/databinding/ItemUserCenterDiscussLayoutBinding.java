/*
 * Binds the item_user_center_discuss_layout layout, exposing a discussion title text view and a
 * like-count text view from a ConstraintLayout root. Callers either inflate a new tree, which is
 * then passed to bind, or call bind directly on an existing root.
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

public final class ItemUserCenterDiscussLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDiscussTitle;

  @NonNull
  public final TextView tvIdeaLikeCount;

  private ItemUserCenterDiscussLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDiscussTitle, @NonNull TextView tvIdeaLikeCount) {
    this.rootView = rootView;
    this.tvDiscussTitle = tvDiscussTitle;
    this.tvIdeaLikeCount = tvIdeaLikeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCenterDiscussLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCenterDiscussLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by the addView call after inflation rather than by the inflater,
    // and the same root is returned either way. With attachToParent false, the caller must add
    // getRoot() itself.
    View root = inflater.inflate(R.layout.item_user_center_discuss_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCenterDiscussLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_discuss_title;
      TextView tvDiscussTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscussTitle == null) {
        break missingId;
      }

      id = R.id.tv_idea_like_count;
      TextView tvIdeaLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIdeaLikeCount == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout, so binding a root of another
      // type fails here with ClassCastException even when both child ids were found.
      return new ItemUserCenterDiscussLayoutBinding((ConstraintLayout) rootView, tvDiscussTitle,
          tvIdeaLikeCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
