/*
 * Binds the help-center options row: a RelativeLayout root with three text views for all
 * questions, comments and manual contact. inflate creates the tree from the layout resource, and
 * bind finds the three views in turn and exposes them as allQuestion, comment and manual. Callers
 * typically attach click handling or text to these fields and show getRoot.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemHelpCenterOtherOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allQuestion;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView manual;

  private ItemHelpCenterOtherOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allQuestion, @NonNull TextView comment, @NonNull TextView manual) {
    this.rootView = rootView;
    this.allQuestion = allQuestion;
    this.comment = comment;
    this.manual = manual;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpCenterOtherOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpCenterOtherOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params without the inflater attaching it; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_help_center_other_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpCenterOtherOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run tv_all_question, tv_comment, tv_manual. The first that returns null ends the
      // block, so when several are missing only the earliest is reported.
      id = R.id.tv_all_question;
      TextView allQuestion = ViewBindings.findChildViewById(rootView, id);
      if (allQuestion == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.tv_manual;
      TextView manual = ViewBindings.findChildViewById(rootView, id);
      if (manual == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; otherwise a ClassCastException is thrown
      // instead of the missing-view error.
      return new ItemHelpCenterOtherOptionsBinding((RelativeLayout) rootView, allQuestion, comment,
          manual);
    }
    // id still holds the ID that failed, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
