/*
 * Binds the subtopic-list layout: a RelativeLayout root containing a nested ConstraintLayout, a
 * RecyclerView and two text views. inflate creates the tree and passes it to bind. bind finds the
 * four children by ID and stores them in the public fields. Callers fill the title, attach an
 * adapter to data, and handle the manual text view.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemHelpCenterSubtopicListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView data;

  @NonNull
  public final TextView manual;

  @NonNull
  public final ConstraintLayout subtopic;

  @NonNull
  public final TextView title;

  private ItemHelpCenterSubtopicListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView data, @NonNull TextView manual,
      @NonNull ConstraintLayout subtopic, @NonNull TextView title) {
    this.rootView = rootView;
    this.data = data;
    this.manual = manual;
    this.subtopic = subtopic;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpCenterSubtopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpCenterSubtopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root, but it uses parent for layout params; attaching is
    // done by hand and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_help_center_subtopic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpCenterSubtopicListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cl_subtopic is searched first, even though the constructor takes data before it. This
      // lookup order, not the argument order, decides which ID is named when several views are
      // missing.
      id = R.id.cl_subtopic;
      ConstraintLayout subtopic = ViewBindings.findChildViewById(rootView, id);
      if (subtopic == null) {
        break missingId;
      }

      // data is the RecyclerView with ID rv_data; binding only finds it, and setting an adapter or
      // layout manager is left to the caller.
      id = R.id.rv_data;
      RecyclerView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.tv_manual;
      TextView manual = ViewBindings.findChildViewById(rootView, id);
      if (manual == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The arguments are reordered to match the constructor signature, and the root must be a
      // RelativeLayout or the cast throws.
      return new ItemHelpCenterSubtopicListBinding((RelativeLayout) rootView, data, manual, subtopic,
          title);
    }
    // Example: if cl_subtopic and rv_data resolve but tv_manual does not, the message ends with
    // tv_manual's resource name, and tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
