/*
 * Turns the activity_financial layout into a binding that holds its ConstraintLayout root and a
 * title TextView. Both inflate overloads end in bind. bind checks that the required child exists,
 * then either builds the binding or throws NullPointerException naming the missing id.
 */
package com.cyrorix.fintechapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrorix.fintechapp.R;

public final class ActivityFinancialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootFile;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, after the child lookup has succeeded.
   */
  private ActivityFinancialBinding(
      @NonNull ConstraintLayout rootFile,
      @NonNull TextView tvTitle
  ) {
    this.rootFile = rootFile;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootFile;
  }

  @NonNull
  public static ActivityFinancialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinancialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can take layout params from it; attaching is done by
    // the addView below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_financial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinancialBinding bind(@NonNull View rootFile) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.tv_title;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null when nothing matches.
      TextView tvTitle = ViewBindings.findChildViewById(rootFile, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityFinancialBinding((ConstraintLayout) rootFile, tvTitle);
    }
    String missingId = rootFile.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
