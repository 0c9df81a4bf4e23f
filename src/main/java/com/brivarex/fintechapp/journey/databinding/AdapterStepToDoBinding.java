/*
 * Binds the adapter_step_to_do layout: a ConstraintLayout root holding an XQJustifyTextView under
 * tv_content and TextViews under tv_goaction and tv_main_title. inflate inflates the layout and
 * forwards it to bind, which resolves the three views in that order and builds the binding only if
 * all of them exist. Otherwise it throws a NullPointerException with the missing view's resource
 * name.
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
import com.brivarex.fintechapp.journey.common.widget.XQJustifyTextView;

public final class AdapterStepToDoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XQJustifyTextView content;

  @NonNull
  public final TextView goAction;

  @NonNull
  public final TextView mainTitle;

  private AdapterStepToDoBinding(@NonNull ConstraintLayout rootView,
      @NonNull XQJustifyTextView content, @NonNull TextView goAction,
      @NonNull TextView mainTitle) {
    this.rootView = rootView;
    this.content = content;
    this.goAction = goAction;
    this.mainTitle = mainTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStepToDoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStepToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent shapes the layout params only. Attachment happens just below and only if
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_step_to_do, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStepToDoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.tv_content;
      XQJustifyTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The id is looked up as tv_goaction, not tv_go_action as in AdapterPensionPreBinding. The
      // layout's id must match this spelling, or the lookup returns null.
      id = R.id.tv_goaction;
      TextView goAction = ViewBindings.findChildViewById(rootView, id);
      if (goAction == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view. The cast needs a ConstraintLayout root,
      // or it throws ClassCastException.
      return new AdapterStepToDoBinding((ConstraintLayout) rootView, content, goAction, mainTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
