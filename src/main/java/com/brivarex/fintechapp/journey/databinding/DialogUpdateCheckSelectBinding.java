/*
 * Inflates or wraps the dialog_update_check_select layout, holding its LinearLayout root, four
 * TextViews (tv_content, tv_left, tv_right, tv_title) and two plain Views (v_line and view). The
 * six children are resolved by bind, which both inflate overloads call, and the private
 * constructor runs only once every one of them has been found.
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

public final class DialogUpdateCheckSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  /**
   * lineView and mainView are exposed only as View, matching the plain View type bind requests for
   * v_line and view.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final View mainView;

  private DialogUpdateCheckSelectBinding(@NonNull LinearLayout root, @NonNull TextView contentText,
      @NonNull TextView leftText, @NonNull TextView rightText, @NonNull TextView titleText,
      @NonNull View lineView, @NonNull View mainView) {
    this.root = root;
    this.contentText = contentText;
    this.leftText = leftText;
    this.rightText = rightText;
    this.titleText = titleText;
    this.lineView = lineView;
    this.mainView = mainView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Same as calling the three-argument overload with a null parent and no attaching; the root then
   * carries no parent-derived layout params.
   */
  @NonNull
  public static DialogUpdateCheckSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateCheckSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root instead of parent; bind relies on
    // that to cast the result to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_update_check_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateCheckSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // view is the last lookup; getting past it means all six children exist.
      id = R.id.view;
      View mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      return new DialogUpdateCheckSelectBinding((LinearLayout) rootView, contentText, leftText,
          rightText, titleText, lineView, mainView);
    }
    // Example: with tv_title absent, the lookups for tv_content, tv_left and tv_right succeed, the
    // break leaves id at tv_title, and the message ends with a name of the form
    // package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
