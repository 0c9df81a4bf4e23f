/*
 * Binds the dialog_center_pwp_desc layout's views to typed public fields. inflate turns the layout
 * into a view tree and passes its root to bind. bind looks up five required children and builds
 * the binding through the private constructor, or throws a NullPointerException naming the first
 * id it could not find. Here content is a plain TextView and the scroll container is found under
 * R.id.scroll_view.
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

public final class DialogCenterPwpDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView know;

  @NonNull
  public final MaxHeightScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewLine;

  private DialogCenterPwpDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull TextView know, @NonNull MaxHeightScrollView scrollView,
      @NonNull TextView title, @NonNull View viewLine) {
    this.rootView = rootView;
    this.content = content;
    this.know = know;
    this.scrollView = scrollView;
    this.title = title;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterPwpDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterPwpDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_center_pwp_desc, parent, false);
    // Adding the root by hand after a detached inflate gives the same tree as inflating with
    // attach set to true. The difference is that the return value stays the layout root rather
    // than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterPwpDescBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // The labelled block lets each failed lookup break straight to the throw below, carrying the
    // id of the absent view. Control cannot fall off the end of the block, because it ends in a
    // return.
    missingId: {
      id = R.id.scroll_view;
      MaxHeightScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_common_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all five lookups succeeded. The argument order follows the constructor,
      // not the lookup order.
      return new DialogCenterPwpDescBinding((ConstraintLayout) rootView, content, know, scrollView,
          title, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
