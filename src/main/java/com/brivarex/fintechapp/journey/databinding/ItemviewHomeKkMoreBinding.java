/*
 * Binds the itemview_home_kk_more layout, a ConstraintLayout with one ImageView ivMoreHint.
 * inflate creates the root, and bind checks that ivMoreHint exists before building the holder,
 * which exposes the root both through getRoot and through rootLayout.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemviewHomeKkMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of the root view rather than a child, set by casting in bind.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivMoreHint;

  private ItemviewHomeKkMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView ivMoreHint) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ivMoreHint = ivMoreHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewHomeKkMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewHomeKkMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below, and a true attachToParent with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.itemview_home_kk_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewHomeKkMoreBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Casting before any lookup means a root of a different type throws ClassCastException, not
      // the missing-view exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.ivMoreHint;
      ImageView ivMoreHint = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreHint == null) {
        break missingId;
      }

      return new ItemviewHomeKkMoreBinding((ConstraintLayout) rootView, rootLayout, ivMoreHint);
    }
    // Only reachable when ivMoreHint is absent, since that is the one id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
