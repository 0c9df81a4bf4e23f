/*
 * Binds the dialog_clip_board_select layout, whose root is a LinearLayout, to four TextViews and
 * two plain Views. inflate builds the tree and delegates to bind. bind looks up the six children
 * by id in turn and passes them to the private constructor, or throws a NullPointerException with
 * the resource name of the first absent id. The root cast and getRoot use LinearLayout rather than
 * ConstraintLayout.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class DialogClipBoardSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView title;

  /**
   * vLine and view are kept as plain View, so only View methods are available on them without a
   * cast. They come from R.id.v_line and R.id.view.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View view;

  private DialogClipBoardSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull TextView left, @NonNull TextView right,
      @NonNull TextView title, @NonNull View vLine, @NonNull View view) {
    this.rootView = rootView;
    this.content = content;
    this.left = left;
    this.right = right;
    this.title = title;
    this.vLine = vLine;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClipBoardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClipBoardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so this method, not the inflater, decides whether to call
    // addView. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_clip_board_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClipBoardSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // R.id.view is the last lookup; reaching the return below means all six children were found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout, for example when
      // bind is given a view from another layout.
      return new DialogClipBoardSelectBinding((LinearLayout) rootView, content, left, right, title,
          vLine, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
