/*
 * View-binding holder for item_idea_home_focus_layout that exposes a Group, a RecyclerView and two
 * text views from a ConstraintLayout root. inflate creates the layout detached, adds it to the
 * parent only when asked, and then calls bind. bind resolves all four children by id in a fixed
 * order and either builds the holder or throws, naming the first id it cannot find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemIdeaHomeFocusLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so changing its visibility shows or hides every view it references
   * together.
   */
  @NonNull
  public final Group topicGroup;

  @NonNull
  public final RecyclerView focusRecycler;

  @NonNull
  public final TextView ideaFocusText;

  @NonNull
  public final TextView lookAllText;

  private ItemIdeaHomeFocusLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group topicGroup, @NonNull RecyclerView focusRecycler,
      @NonNull TextView ideaFocusText, @NonNull TextView lookAllText) {
    this.rootView = rootView;
    this.topicGroup = topicGroup;
    this.focusRecycler = focusRecycler;
    this.ideaFocusText = ideaFocusText;
    this.lookAllText = lookAllText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdeaHomeFocusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdeaHomeFocusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_idea_home_focus_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdeaHomeFocusLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.group_topic;
      // findChildViewById searches the descendants of rootView; a null result jumps past the end
      // of the labelled block.
      Group topicGroup = ViewBindings.findChildViewById(rootView, id);
      if (topicGroup == null) {
        break missingId;
      }

      id = R.id.recycler_focus;
      RecyclerView focusRecycler = ViewBindings.findChildViewById(rootView, id);
      if (focusRecycler == null) {
        break missingId;
      }

      id = R.id.tv_idea_focus;
      TextView ideaFocusText = ViewBindings.findChildViewById(rootView, id);
      if (ideaFocusText == null) {
        break missingId;
      }

      id = R.id.tv_look_all;
      TextView lookAllText = ViewBindings.findChildViewById(rootView, id);
      if (lookAllText == null) {
        break missingId;
      }

      return new ItemIdeaHomeFocusLayoutBinding((ConstraintLayout) rootView, topicGroup,
          focusRecycler, ideaFocusText, lookAllText);
    }
    // id still holds the identifier that failed. For example, it is R.id.recycler_focus when
    // group_topic was found but the recycler was not, and getResourceName turns it into its full
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
