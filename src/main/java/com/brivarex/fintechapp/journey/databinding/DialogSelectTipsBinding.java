/*
 * Inflates or wraps the dialog_select_tips layout, holding its LinearLayout root, four TextViews
 * (tv_content, tv_left, tv_right, tv_title) and three plain Views (v_line, view, view_small).
 * inflate creates the view tree and hands it to bind, which resolves all seven children in a fixed
 * order and either builds the binding or throws, naming the first absent ID.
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

public final class DialogSelectTipsBinding implements ViewBinding {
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
   * The three View fields are typed only as View, so callers get no widget-specific methods on
   * them; bind requests each of them from findChildViewById as a plain View.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final View mainView;

  @NonNull
  public final View smallView;

  private DialogSelectTipsBinding(@NonNull LinearLayout root, @NonNull TextView contentText,
      @NonNull TextView leftText, @NonNull TextView rightText, @NonNull TextView titleText,
      @NonNull View lineView, @NonNull View mainView, @NonNull View smallView) {
    this.root = root;
    this.contentText = contentText;
    this.leftText = leftText;
    this.rightText = rightText;
    this.titleText = titleText;
    this.lineView = lineView;
    this.mainView = mainView;
    this.smallView = smallView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSelectTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which
    // bind needs because it casts that view to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_select_tips, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTipsBinding bind(@NonNull View rootView) {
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

      id = R.id.view;
      View mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      // view_small is checked last, so when several IDs are missing the message names whichever
      // comes first in this order, tv_content before tv_left and so on down to view_small.
      id = R.id.view_small;
      View smallView = ViewBindings.findChildViewById(rootView, id);
      if (smallView == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new DialogSelectTipsBinding((LinearLayout) rootView, contentText, leftText, rightText,
          titleText, lineView, mainView, smallView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
