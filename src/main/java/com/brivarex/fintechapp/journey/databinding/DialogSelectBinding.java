/*
 * Provides typed references to the dialog_select layout: a LinearLayout root with six TextViews
 * and three views kept as plain View. Creation goes through inflate, which builds the tree and
 * calls bind, or directly through bind on an existing tree. bind requires all nine children and
 * returns a binding only when each lookup succeeds. The first failure throws with the name of the
 * id that was not found.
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

public final class DialogSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLeftBold;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * vLine, view and viewSmall are typed as View, so the layout may use any View subclass under
   * these ids without a cast failure.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View view;

  @NonNull
  public final View viewSmall;

  /**
   * Private; bind is its only caller and passes only references that have already been
   * null-checked.
   */
  private DialogSelectBinding(@NonNull LinearLayout root, @NonNull TextView tvContent,
      @NonNull TextView tvLeft, @NonNull TextView tvLeftBold, @NonNull TextView tvRight,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull View vLine,
      @NonNull View view, @NonNull View viewSmall) {
    this.root = root;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvLeftBold = tvLeftBold;
    this.tvRight = tvRight;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.view = view;
    this.viewSmall = viewSmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Overload for a root with no parent, which is returned detached.
   */
  @NonNull
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the root, not the parent, is returned and bound. A true
    // attachToParent is honoured afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectBinding bind(@NonNull View rootView) {
    int id;
    // The ids are searched in the order tv_content, tv_left, tv_left_bold, tv_right, tv_sub_title,
    // tv_title, v_line, view, view_small. When several are missing, only the earliest in that list
    // appears in the message.
    missingId: {
      id = R.id.tv_content;
      // The generic lookup casts on assignment. A non-TextView under a TextView id throws
      // ClassCastException here, whereas the three View-typed lookups below cannot fail that way.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_left_bold;
      TextView tvLeftBold = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBold == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.view;
      // The local named view is the child found under R.id.view, not the root passed in as
      // rootView.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_small;
      View viewSmall = ViewBindings.findChildViewById(rootView, id);
      if (viewSmall == null) {
        break missingId;
      }

      // The LinearLayout cast rejects any other root type with ClassCastException, even after all
      // nine lookups have succeeded.
      return new DialogSelectBinding((LinearLayout) rootView, tvContent, tvLeft, tvLeftBold,
          tvRight, tvSubTitle, tvTitle, vLine, view, viewSmall);
    }
    // Only breaks reach here, so id is always the last one assigned before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
