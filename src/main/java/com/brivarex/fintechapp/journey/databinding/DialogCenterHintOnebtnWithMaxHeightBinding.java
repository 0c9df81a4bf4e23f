/*
 * Binds the views of the dialog_center_hint_onebtn_with_max_height layout to typed fields, so
 * callers need no manual lookups. Both inflate overloads end in bind. bind finds five required
 * children under the root and passes them, with the root, to the private constructor. A missing
 * child stops the build with a NullPointerException naming its id. Callers get an instance only
 * through inflate or bind, then reach the views through the public final fields and getRoot.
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
import com.brivarex.fintechapp.journey.common.widget.MaxHeightScrollView;
import com.brivarex.fintechapp.journey.htmltextview.HtmlTextView;

public final class DialogCenterHintOnebtnWithMaxHeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HtmlTextView content;

  @NonNull
  public final TextView know;

  @NonNull
  public final MaxHeightScrollView maxScrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewLine;

  private DialogCenterHintOnebtnWithMaxHeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull HtmlTextView content, @NonNull TextView know,
      @NonNull MaxHeightScrollView maxScrollView, @NonNull TextView title,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.content = content;
    this.know = know;
    this.maxScrollView = maxScrollView;
    this.title = title;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterHintOnebtnWithMaxHeightBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no parent-derived layout params are created for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterHintOnebtnWithMaxHeightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand afterwards. The parent is
    // still passed so layout params are generated for the root. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_center_hint_onebtn_with_max_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterHintOnebtnWithMaxHeightBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.max_scroll_view;
      MaxHeightScrollView maxScrollView = ViewBindings.findChildViewById(rootView, id);
      if (maxScrollView == null) {
        break missingId;
      }

      id = R.id.tv_common_content;
      HtmlTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_common_dialog_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView know = ViewBindings.findChildViewById(rootView, id);
      if (know == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogCenterHintOnebtnWithMaxHeightBinding((ConstraintLayout) rootView, content,
          know, maxScrollView, title, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
