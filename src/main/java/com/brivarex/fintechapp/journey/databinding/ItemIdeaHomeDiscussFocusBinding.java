/*
 * View-binding holder for item_idea_home_discuss_focus that exposes its three text views alongside
 * the root ConstraintLayout. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, and pass the root to bind. bind looks up each child by id and
 * builds the holder only when all of them are found.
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

public final class ItemIdeaHomeDiscussFocusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView discussTitle;

  @NonNull
  public final TextView flagText;

  @NonNull
  public final TextView topicText;

  private ItemIdeaHomeDiscussFocusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView discussTitle, @NonNull TextView flagText, @NonNull TextView topicText) {
    this.rootView = rootView;
    this.discussTitle = discussTitle;
    this.flagText = flagText;
    this.topicText = topicText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdeaHomeDiscussFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdeaHomeDiscussFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params, and then adds
    // the view by hand; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_idea_home_discuss_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdeaHomeDiscussFocusBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view about to be searched, so breaking out leaves the
    // id of the first missing view. For example, a missing tv_flag gives a message ending in
    // id/tv_flag.
    missingId: {
      id = R.id.tv_discuss_title;
      TextView discussTitle = ViewBindings.findChildViewById(rootView, id);
      if (discussTitle == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView flagText = ViewBindings.findChildViewById(rootView, id);
      if (flagText == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView topicText = ViewBindings.findChildViewById(rootView, id);
      if (topicText == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ItemIdeaHomeDiscussFocusBinding((ConstraintLayout) rootView, discussTitle,
          flagText, topicText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
