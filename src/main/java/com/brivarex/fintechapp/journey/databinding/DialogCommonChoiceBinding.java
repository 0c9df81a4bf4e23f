/*
 * Holds typed references to the title, content and two button texts of the dialog_common_choice
 * layout, whose root is a LinearLayout. Both inflate methods end in bind, which finds every child
 * by ID and builds the instance only when all four exist, otherwise throwing.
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

public final class DialogCommonChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeftButton;

  @NonNull
  public final TextView tvRightButton;

  @NonNull
  public final TextView tvTitle;

  private DialogCommonChoiceBinding(@NonNull LinearLayout rootLayout, @NonNull TextView tvContent,
      @NonNull TextView tvLeftButton, @NonNull TextView tvRightButton, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.tvContent = tvContent;
    this.tvLeftButton = tvLeftButton;
    this.tvRightButton = tvRightButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogCommonChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root its layout params, while false leaves attaching to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.dialog_common_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonChoiceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break leaves id on the first child not found: with tv_left_button absent, the block exits
    // after that search, later IDs go unchecked, and the error names tv_left_button.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_left_button;
      TextView tvLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftButton == null) {
        break missingId;
      }

      id = R.id.tv_right_button;
      TextView tvRightButton = ViewBindings.findChildViewById(rootView, id);
      if (tvRightButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even when every child exists.
      return new DialogCommonChoiceBinding((LinearLayout) rootView, tvContent, tvLeftButton,
          tvRightButton, tvTitle);
    }
    // Reached only by a break; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
